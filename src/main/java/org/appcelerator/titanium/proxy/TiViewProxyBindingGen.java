/*
 * Exposes TiViewProxy's view API to JavaScript over the Kroll bridge by answering name lookups
 * with binding objects. The constructor registers each supported name in the inherited bindings
 * map with a null value. getBinding builds the real object the first time a name is asked for,
 * stores it in place of that null, and returns the stored object on later lookups. Three kinds of
 * binding are built: dynamic properties whose get and set call TiViewProxy directly; KrollMethod
 * wrappers that convert JavaScript arguments, record them on the invocation and then call the
 * proxy; and generic accessor methods made by KrollBindingUtils. Names not matched here fall
 * through to the superclass.
 */
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.util.Log;

// org.appcelerator.titanium.proxy.TiViewProxy
public class TiViewProxyBindingGen extends KrollProxyBindingGen
{
	/**
	 * Log tag for the warnings that the read-only dynamic properties write when JavaScript assigns
	 * to them; no other code here logs.
	 */
	private static final String TAG = "TiViewProxyBindingGen";

	/**
	 * Names of the dynamic properties. Each string is both a bindings key and the property name
	 * given to the KrollDynamicProperty built for it in getBinding. Only height and width forward
	 * writes to the proxy; center, parent, children and size log a warning instead.
	 */
	private static final String DYNPROP_center = "center";
	private static final String DYNPROP_height = "height";
	private static final String DYNPROP_width = "width";
	private static final String DYNPROP_parent = "parent";
	private static final String DYNPROP_children = "children";
	private static final String DYNPROP_size = "size";
	/**
	 * Names of the callable methods. Each string is the bindings key and the KrollMethod name,
	 * and, for methods that check arity, the name passed to assertRequiredArgs. Several match a
	 * dynamic property (getCenter and center, getHeight and height, getWidth and width, getParent
	 * and parent, getChildren and children, getSize and size) and call the same TiViewProxy
	 * method, so both forms return the same value.
	 */
	private static final String METHOD_addClass = "addClass";
	private static final String METHOD_getCenter = "getCenter";
	private static final String METHOD_animate = "animate";
	private static final String METHOD_remove = "remove";
	private static final String METHOD_getParent = "getParent";
	private static final String METHOD_getChildren = "getChildren";
	private static final String METHOD_show = "show";
	private static final String METHOD_blur = "blur";
	private static final String METHOD_add = "add";
	private static final String METHOD_getHeight = "getHeight";
	private static final String METHOD_hide = "hide";
	private static final String METHOD_setHeight = "setHeight";
	private static final String METHOD_toImage = "toImage";
	private static final String METHOD_focus = "focus";
	private static final String METHOD_getWidth = "getWidth";
	private static final String METHOD_setWidth = "setWidth";
	private static final String METHOD_getSize = "getSize";
	/**
	 * Each plain property has three strings: the ACCESSOR_ name passed to createAccessorMethod,
	 * and the PROP_GET_ and PROP_SET_ names used as bindings keys. The ACCESSOR_ name is never a
	 * key and no branch in getBinding tests it, so a lookup of backgroundImage by itself is left
	 * to the superclass; only getBackgroundImage and setBackgroundImage are built here.
	 */
	private static final String ACCESSOR_backgroundImage = "backgroundImage";
	private static final String PROP_GET_backgroundImage = "getBackgroundImage";
	private static final String PROP_SET_backgroundImage = "setBackgroundImage";
	private static final String ACCESSOR_backgroundSelectedImage = "backgroundSelectedImage";
	private static final String PROP_GET_backgroundSelectedImage = "getBackgroundSelectedImage";
	private static final String PROP_SET_backgroundSelectedImage = "setBackgroundSelectedImage";
	private static final String ACCESSOR_backgroundFocusedImage = "backgroundFocusedImage";
	private static final String PROP_GET_backgroundFocusedImage = "getBackgroundFocusedImage";
	private static final String PROP_SET_backgroundFocusedImage = "setBackgroundFocusedImage";
	private static final String ACCESSOR_backgroundDisabledImage = "backgroundDisabledImage";
	private static final String PROP_GET_backgroundDisabledImage = "getBackgroundDisabledImage";
	private static final String PROP_SET_backgroundDisabledImage = "setBackgroundDisabledImage";
	private static final String ACCESSOR_backgroundColor = "backgroundColor";
	private static final String PROP_GET_backgroundColor = "getBackgroundColor";
	private static final String PROP_SET_backgroundColor = "setBackgroundColor";
	private static final String ACCESSOR_backgroundSelectedColor = "backgroundSelectedColor";
	private static final String PROP_GET_backgroundSelectedColor = "getBackgroundSelectedColor";
	private static final String PROP_SET_backgroundSelectedColor = "setBackgroundSelectedColor";
	private static final String ACCESSOR_backgroundFocusedColor = "backgroundFocusedColor";
	private static final String PROP_GET_backgroundFocusedColor = "getBackgroundFocusedColor";
	private static final String PROP_SET_backgroundFocusedColor = "setBackgroundFocusedColor";
	private static final String ACCESSOR_backgroundDisabledColor = "backgroundDisabledColor";
	private static final String PROP_GET_backgroundDisabledColor = "getBackgroundDisabledColor";
	private static final String PROP_SET_backgroundDisabledColor = "setBackgroundDisabledColor";
	private static final String ACCESSOR_backgroundPadding = "backgroundPadding";
	private static final String PROP_GET_backgroundPadding = "getBackgroundPadding";
	private static final String PROP_SET_backgroundPadding = "setBackgroundPadding";
	private static final String ACCESSOR_borderColor = "borderColor";
	private static final String PROP_GET_borderColor = "getBorderColor";
	private static final String PROP_SET_borderColor = "setBorderColor";
	private static final String ACCESSOR_borderRadius = "borderRadius";
	private static final String PROP_GET_borderRadius = "getBorderRadius";
	private static final String PROP_SET_borderRadius = "setBorderRadius";
	private static final String ACCESSOR_borderWidth = "borderWidth";
	private static final String PROP_GET_borderWidth = "getBorderWidth";
	private static final String PROP_SET_borderWidth = "setBorderWidth";
	private static final String ACCESSOR_left = "left";
	private static final String PROP_GET_left = "getLeft";
	private static final String PROP_SET_left = "setLeft";
	private static final String ACCESSOR_top = "top";
	private static final String PROP_GET_top = "getTop";
	private static final String PROP_SET_top = "setTop";
	private static final String ACCESSOR_right = "right";
	private static final String PROP_GET_right = "getRight";
	private static final String PROP_SET_right = "setRight";
	private static final String ACCESSOR_bottom = "bottom";
	private static final String PROP_GET_bottom = "getBottom";
	private static final String PROP_SET_bottom = "setBottom";
	private static final String ACCESSOR_layout = "layout";
	private static final String PROP_GET_layout = "getLayout";
	private static final String PROP_SET_layout = "setLayout";
	private static final String ACCESSOR_zIndex = "zIndex";
	private static final String PROP_GET_zIndex = "getZIndex";
	private static final String PROP_SET_zIndex = "setZIndex";
	private static final String ACCESSOR_focusable = "focusable";
	private static final String PROP_GET_focusable = "getFocusable";
	private static final String PROP_SET_focusable = "setFocusable";
	private static final String ACCESSOR_touchEnabled = "touchEnabled";
	private static final String PROP_GET_touchEnabled = "getTouchEnabled";
	private static final String PROP_SET_touchEnabled = "setTouchEnabled";
	private static final String ACCESSOR_visible = "visible";
	private static final String PROP_GET_visible = "getVisible";
	private static final String PROP_SET_visible = "setVisible";
	private static final String ACCESSOR_enabled = "enabled";
	private static final String PROP_GET_enabled = "getEnabled";
	private static final String PROP_SET_enabled = "setEnabled";
	private static final String ACCESSOR_opacity = "opacity";
	private static final String PROP_GET_opacity = "getOpacity";
	private static final String PROP_SET_opacity = "setOpacity";
	private static final String ACCESSOR_softKeyboardOnFocus = "softKeyboardOnFocus";
	private static final String PROP_GET_softKeyboardOnFocus = "getSoftKeyboardOnFocus";
	private static final String PROP_SET_softKeyboardOnFocus = "setSoftKeyboardOnFocus";
	private static final String ACCESSOR_transform = "transform";
	private static final String PROP_GET_transform = "getTransform";
	private static final String PROP_SET_transform = "setTransform";

	/**
	 * Used in the read-only warning text, for example "Property TiView.center isn't writable", and
	 * returned by getShortAPIName. FULL_API_NAME holds the same text and is what getAPIName
	 * returns.
	 */
	private static final String SHORT_API_NAME = "TiView";
	private static final String FULL_API_NAME = "TiView";
	/**
	 * Fully qualified name of the proxy class these bindings serve; it is returned by getId and
	 * names the same class that getProxyClass returns.
	 */
	private static final String ID = "org.appcelerator.titanium.proxy.TiViewProxy";
	
	/**
	 * Reserves every name this class answers with a null placeholder in the inherited bindings
	 * map, so all keys are present from construction while no binding object exists yet.
	 * getBinding reads null as "not built yet" and replaces it on the first lookup.
	 */
	public TiViewProxyBindingGen()
	{
		super();

		bindings.put(DYNPROP_center, null);
		bindings.put(DYNPROP_height, null);
		bindings.put(DYNPROP_width, null);
		bindings.put(DYNPROP_parent, null);
		bindings.put(DYNPROP_children, null);
		bindings.put(DYNPROP_size, null);
		// Method keys, in the same order as their constants; the order has no effect on lookup.
		bindings.put(METHOD_addClass, null);
		bindings.put(METHOD_getCenter, null);
		bindings.put(METHOD_animate, null);
		bindings.put(METHOD_remove, null);
		bindings.put(METHOD_getParent, null);
		bindings.put(METHOD_getChildren, null);
		bindings.put(METHOD_show, null);
		bindings.put(METHOD_blur, null);
		bindings.put(METHOD_add, null);
		bindings.put(METHOD_getHeight, null);
		bindings.put(METHOD_hide, null);
		bindings.put(METHOD_setHeight, null);
		bindings.put(METHOD_toImage, null);
		bindings.put(METHOD_focus, null);
		bindings.put(METHOD_getWidth, null);
		bindings.put(METHOD_setWidth, null);
		bindings.put(METHOD_getSize, null);
		// Only the get and set forms of each accessor become keys, with 25 properties giving 50
		// entries. A placeholder here only makes the key present in the map. A new accessor also
		// needs its own branch in getBinding, because that is the only place an accessor object is
		// created.
		bindings.put(PROP_GET_backgroundImage, null);
		bindings.put(PROP_SET_backgroundImage, null);
		bindings.put(PROP_GET_backgroundSelectedImage, null);
		bindings.put(PROP_SET_backgroundSelectedImage, null);
		bindings.put(PROP_GET_backgroundFocusedImage, null);
		bindings.put(PROP_SET_backgroundFocusedImage, null);
		bindings.put(PROP_GET_backgroundDisabledImage, null);
		bindings.put(PROP_SET_backgroundDisabledImage, null);
		bindings.put(PROP_GET_backgroundColor, null);
		bindings.put(PROP_SET_backgroundColor, null);
		bindings.put(PROP_GET_backgroundSelectedColor, null);
		bindings.put(PROP_SET_backgroundSelectedColor, null);
		bindings.put(PROP_GET_backgroundFocusedColor, null);
		bindings.put(PROP_SET_backgroundFocusedColor, null);
		bindings.put(PROP_GET_backgroundDisabledColor, null);
		bindings.put(PROP_SET_backgroundDisabledColor, null);
		bindings.put(PROP_GET_backgroundPadding, null);
		bindings.put(PROP_SET_backgroundPadding, null);
		bindings.put(PROP_GET_borderColor, null);
		bindings.put(PROP_SET_borderColor, null);
		bindings.put(PROP_GET_borderRadius, null);
		bindings.put(PROP_SET_borderRadius, null);
		bindings.put(PROP_GET_borderWidth, null);
		bindings.put(PROP_SET_borderWidth, null);
		bindings.put(PROP_GET_left, null);
		bindings.put(PROP_SET_left, null);
		bindings.put(PROP_GET_top, null);
		bindings.put(PROP_SET_top, null);
		bindings.put(PROP_GET_right, null);
		bindings.put(PROP_SET_right, null);
		bindings.put(PROP_GET_bottom, null);
		bindings.put(PROP_SET_bottom, null);
		bindings.put(PROP_GET_layout, null);
		bindings.put(PROP_SET_layout, null);
		bindings.put(PROP_GET_zIndex, null);
		bindings.put(PROP_SET_zIndex, null);
		bindings.put(PROP_GET_focusable, null);
		bindings.put(PROP_SET_focusable, null);
		bindings.put(PROP_GET_touchEnabled, null);
		bindings.put(PROP_SET_touchEnabled, null);
		bindings.put(PROP_GET_visible, null);
		bindings.put(PROP_SET_visible, null);
		bindings.put(PROP_GET_enabled, null);
		bindings.put(PROP_SET_enabled, null);
		bindings.put(PROP_GET_opacity, null);
		bindings.put(PROP_SET_opacity, null);
		bindings.put(PROP_GET_softKeyboardOnFocus, null);
		bindings.put(PROP_SET_softKeyboardOnFocus, null);
		bindings.put(PROP_GET_transform, null);
		bindings.put(PROP_SET_transform, null);
	}

	/**
	 * Adds nothing per bridge. Every binding here is built by getBinding and takes its proxy from
	 * the invocation at call time, so the cached objects hold no bridge or proxy of their own.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{

	}

	/**
	 * Returns a cached object if one is stored for the name. Otherwise it finds the matching
	 * branch, builds the object, stores it under the same key and returns it. For example, the
	 * first getBinding("animate") finds the constructor's null, builds a KrollMethod and stores
	 * it; a second call returns that same instance at the early return. Built bodies cast
	 * __invocation.getProxy() to TiViewProxy on every call, so one cached object serves whatever
	 * proxy each invocation carries.
	 */
	@Override
	public Object getBinding(String name)
	{
		// A non-null value means the object was built by an earlier call or put there by the
		// superclass. Null covers both the constructor placeholders and names missing from the
		// map, and both go on to the name checks below.
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		// Read-only property. Each read returns getCenter's KrollDict passed through
		// convertNative, and a write only logs.
		if (name.equals(DYNPROP_center)) {
			// The second constructor flag is false here and for the other read-only properties
			// (parent, children, size). It is true only for height and width, the two whose
			// dynamicSet forwards the value to the proxy.
			KrollDynamicProperty center_property = new KrollDynamicProperty(DYNPROP_center, true, false, false) {
				// Runs on every JavaScript read and asks the proxy afresh each time, so the
				// property object itself stores no value between reads.
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getCenter_converter = KrollConverter.getInstance();
					KrollDict __retVal = ((TiViewProxy) __invocation.getProxy()).getCenter();
					return __getCenter_converter.convertNative(__invocation, __retVal);
				}

				// The assigned value is dropped and a warning naming TiView.center is logged.
				// Nothing is thrown, so the script carries on and later reads still return the
				// proxy's center.
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_center + " isn't writable");
				}
			};
			// The property's converters are set to KrollConverter.getInstance(), the same call the
			// get body uses for its own conversion.
			center_property.setJavascriptConverter(KrollConverter.getInstance());
			center_property.setNativeConverter(KrollConverter.getInstance());
			// Replaces the constructor's null, so the next lookup of center returns this object at
			// the early return instead of building another.
			bindings.put(DYNPROP_center, center_property);
			return center_property;
		}
		if (name.equals(DYNPROP_height)) {
			// Writable property. A read returns getHeight converted for JavaScript. A write
			// converts the value to a plain Object and passes it to setHeight, the same call the
			// setHeight method makes with its first argument.
			KrollDynamicProperty height_property = new KrollDynamicProperty(DYNPROP_height, true, true, false) {
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getHeight_converter = KrollConverter.getInstance();
					Object __retVal = ((TiViewProxy) __invocation.getProxy()).getHeight();
					return __getHeight_converter.convertNative(__invocation, __retVal);
				}

				// Builds a required KrollArgument named height, sets its value and records it on
				// the invocation before calling setHeight, so the invocation already lists the
				// argument while the proxy runs.
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					KrollArgument __height_argument = new KrollArgument("height");
					__height_argument.setOptional(false);
					// Converting to Object.class applies no type constraint, so numbers, strings
					// or other values all reach setHeight. There is no assertRequiredArgs here
					// because dynamicSet receives the value directly rather than an argument
					// array.
					Object height = KrollConverter.getInstance().convertJavascript(__invocation, __value, Object.class);
					__height_argument.setValue(height);
					__invocation.addArgument(__height_argument);

					((TiViewProxy) __invocation.getProxy()).setHeight(height);
				}				
			};
			// The converters are set the same way as on the read-only properties; dynamicSet still
			// fetches KrollConverter.getInstance() itself for its conversion.
			height_property.setJavascriptConverter(KrollConverter.getInstance());
			height_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_height, height_property);
			return height_property;
		}
		if (name.equals(DYNPROP_width)) {
			// Same shape as height, with the value going through getWidth and setWidth instead.
			KrollDynamicProperty width_property = new KrollDynamicProperty(DYNPROP_width, true, true, false) {
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getWidth_converter = KrollConverter.getInstance();
					Object __retVal = ((TiViewProxy) __invocation.getProxy()).getWidth();
					return __getWidth_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					KrollArgument __width_argument = new KrollArgument("width");
					__width_argument.setOptional(false);
					Object width = KrollConverter.getInstance().convertJavascript(__invocation, __value, Object.class);
					__width_argument.setValue(width);
					__invocation.addArgument(__width_argument);

					((TiViewProxy) __invocation.getProxy()).setWidth(width);
				}				
			};
			width_property.setJavascriptConverter(KrollConverter.getInstance());
			width_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_width, width_property);
			return width_property;
		}
		if (name.equals(DYNPROP_parent)) {
			// Read-only. A read passes the TiViewProxy from getParent through convertNative, so
			// JavaScript receives whatever form that converter gives a proxy; a write only logs.
			KrollDynamicProperty parent_property = new KrollDynamicProperty(DYNPROP_parent, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getParent_converter = KrollConverter.getInstance();
					TiViewProxy __retVal = ((TiViewProxy) __invocation.getProxy()).getParent();
					return __getParent_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_parent + " isn't writable");
				}
			};
			parent_property.setJavascriptConverter(KrollConverter.getInstance());
			parent_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_parent, parent_property);
			return parent_property;
		}
		if (name.equals(DYNPROP_children)) {
			// Read-only. A read converts the TiViewProxy array from getChildren. Assigning
			// children logs a warning and leaves the proxy untouched.
			KrollDynamicProperty children_property = new KrollDynamicProperty(DYNPROP_children, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getChildren_converter = KrollConverter.getInstance();
					TiViewProxy[] __retVal = ((TiViewProxy) __invocation.getProxy()).getChildren();
					return __getChildren_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_children + " isn't writable");
				}
			};
			children_property.setJavascriptConverter(KrollConverter.getInstance());
			children_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_children, children_property);
			return children_property;
		}
		if (name.equals(DYNPROP_size)) {
			// Read-only, built like center but reading getSize's KrollDict.
			KrollDynamicProperty size_property = new KrollDynamicProperty(DYNPROP_size, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getSize_converter = KrollConverter.getInstance();
					KrollDict __retVal = ((TiViewProxy) __invocation.getProxy()).getSize();
					return __getSize_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_size + " isn't writable");
				}
			};
			size_property.setJavascriptConverter(KrollConverter.getInstance());
			size_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_size, size_property);
			return size_property;
		}
		// Collects every JavaScript argument from index 0 onward as classNames through getVarArgs
		// and passes the whole array to addClass. No assertRequiredArgs runs first, so a call with
		// no arguments still reaches addClass with whatever getVarArgs yields for an empty tail.
		if (name.equals(METHOD_addClass)) {
			KrollMethod addClass_method = new KrollMethod(METHOD_addClass) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					// Unlike the other recorded arguments, classNames is never marked optional or
					// required; only its value is set before it is recorded.
					KrollArgument __classNames_argument = new KrollArgument("classNames");
					Object[] classNames = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__classNames_argument.setValue(classNames);
					__invocation.addArgument(__classNames_argument);

					((TiViewProxy) __invocation.getProxy()).addClass(classNames);
					// addClass yields nothing to JavaScript. KrollProxy.UNDEFINED is the value
					// every method here returns when the proxy call returns void.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_addClass, addClass_method);
			return addClass_method;
		}
		// Method form of the center property: the same getCenter call and conversion. Any
		// arguments passed are ignored.
		if (name.equals(METHOD_getCenter)) {
			KrollMethod getCenter_method = new KrollMethod(METHOD_getCenter) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollConverter __getCenter_converter = KrollConverter.getInstance();
					KrollDict __retVal = ((TiViewProxy) __invocation.getProxy()).getCenter();
					return __getCenter_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getCenter, getCenter_method);
			return getCenter_method;
		}
		// One required argument of any type and an optional callback. With animate(spec),
		// __args.length is 1, so the callback is the converter's default for KrollCallback and is
		// flagged as defaulted. With animate(spec, fn), the length is 2 and __args[1] is converted
		// and cast. Arguments past the second are ignored.
		if (name.equals(METHOD_animate)) {
			KrollMethod animate_method = new KrollMethod(METHOD_animate) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					// Called before __args[0] is read below. Moving it later would let a
					// zero-argument call reach the array index before this check runs.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_animate);

					KrollArgument __arg_argument = new KrollArgument("arg");
					__arg_argument.setOptional(false);
					// The animation argument is converted as a plain Object, so a dictionary or
					// any other value reaches TiViewProxy.animate without a type check in this
					// body.
					Object arg = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
					__arg_argument.setValue(arg);
					__invocation.addArgument(__arg_argument);

					KrollArgument __callback_argument = new KrollArgument("callback");
					__callback_argument.setOptional(true);
					KrollCallback callback;
					if (__args.length < 2) {
						// Marks the recorded callback as not supplied by the caller, so it can be
						// told apart from an explicit one.
						__callback_argument.setValueDefault(true);
						callback = (KrollCallback) KrollConverter.getInstance().getDefaultValue(KrollCallback.class);
					} else {
						Object __animate_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollCallback.class);
						// The cast is what rejects a converted value of the wrong type. The
						// ClassCastException is rewrapped as an IllegalArgumentException naming
						// the expected type, the argument and the method. A null converted value
						// passes the cast unchanged.
						try {
							callback = (KrollCallback) __animate_tmp;
						} catch (ClassCastException __cce) {
							throw new IllegalArgumentException(
								"Expected org.appcelerator.titanium.kroll.KrollCallback " +
								"type for argument \"callback\" in \"animate" +
								"\", but got " + __animate_tmp);
						}
					}
					// Runs after either branch, so the invocation carries the callback argument,
					// defaulted or explicit, before animate is called.
					__callback_argument.setValue(callback);
					__invocation.addArgument(__callback_argument);

					((TiViewProxy) __invocation.getProxy()).animate(arg, callback);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_animate, animate_method);
			return animate_method;
		}
		// Requires one argument that must convert to a TiViewProxy. The converted child is
		// recorded on the invocation and passed to remove on the proxy that received the call.
		if (name.equals(METHOD_remove)) {
			KrollMethod remove_method = new KrollMethod(METHOD_remove) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_remove);

					KrollArgument __child_argument = new KrollArgument("child");
					__child_argument.setOptional(false);
					// Conversion is requested for TiViewProxy.class, but the result is typed
					// Object; the cast below is where a non-view argument becomes an
					// IllegalArgumentException.
					Object __remove_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], TiViewProxy.class);
					TiViewProxy child;
					try {
						child = (TiViewProxy) __remove_tmp;
					} catch (ClassCastException __cce) {
						throw new IllegalArgumentException(
							"Expected org.appcelerator.titanium.proxy.TiViewProxy " +
							"type for argument \"child\" in \"remove" +
							"\", but got " + __remove_tmp);					}
					// Reached only after the cast succeeds, so a rejected argument leaves no child
					// entry on the invocation and remove is never called.
					__child_argument.setValue(child);
					__invocation.addArgument(__child_argument);

					((TiViewProxy) __invocation.getProxy()).remove(child);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_remove, remove_method);
			return remove_method;
		}
		// Method form of the parent property; the same getParent call and conversion, with
		// arguments ignored.
		if (name.equals(METHOD_getParent)) {
			KrollMethod getParent_method = new KrollMethod(METHOD_getParent) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollConverter __getParent_converter = KrollConverter.getInstance();
					TiViewProxy __retVal = ((TiViewProxy) __invocation.getProxy()).getParent();
					return __getParent_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getParent, getParent_method);
			return getParent_method;
		}
		// Method form of the children property; returns the converted TiViewProxy array from
		// getChildren.
		if (name.equals(METHOD_getChildren)) {
			KrollMethod getChildren_method = new KrollMethod(METHOD_getChildren) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollConverter __getChildren_converter = KrollConverter.getInstance();
					TiViewProxy[] __retVal = ((TiViewProxy) __invocation.getProxy()).getChildren();
					return __getChildren_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getChildren, getChildren_method);
			return getChildren_method;
		}
		// Takes an optional options dictionary. show() uses the converter's default for KrollDict
		// and flags it as defaulted. show(opts) converts __args[0] to KrollDict and casts it, and
		// a type mismatch fails with IllegalArgumentException.
		if (name.equals(METHOD_show)) {
			KrollMethod show_method = new KrollMethod(METHOD_show) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollArgument __options_argument = new KrollArgument("options");
					__options_argument.setOptional(true);
					KrollDict options;
					// The test is on the array length, so an explicit undefined or null first
					// argument takes the conversion branch, not the default one.
					if (__args.length < 1) {
						__options_argument.setValueDefault(true);
						options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					} else {
						Object __show_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], KrollDict.class);
						try {
							options = (KrollDict) __show_tmp;
						} catch (ClassCastException __cce) {
							throw new IllegalArgumentException(
								"Expected org.appcelerator.kroll.KrollDict " +
								"type for argument \"options\" in \"show" +
								"\", but got " + __show_tmp);
						}
					}
					__options_argument.setValue(options);
					__invocation.addArgument(__options_argument);

					((TiViewProxy) __invocation.getProxy()).show(options);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_show, show_method);
			return show_method;
		}
		// Takes no arguments, ignores any passed and records nothing on the invocation before
		// calling blur.
		if (name.equals(METHOD_blur)) {
			KrollMethod blur_method = new KrollMethod(METHOD_blur) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					((TiViewProxy) __invocation.getProxy()).blur();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_blur, blur_method);
			return blur_method;
		}
		// Mirrors remove: the same required-argument check, TiViewProxy conversion and cast error,
		// but the child goes to add. A null produced by conversion passes the cast and reaches
		// add.
		if (name.equals(METHOD_add)) {
			KrollMethod add_method = new KrollMethod(METHOD_add) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_add);

					KrollArgument __child_argument = new KrollArgument("child");
					__child_argument.setOptional(false);
					Object __add_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], TiViewProxy.class);
					TiViewProxy child;
					try {
						child = (TiViewProxy) __add_tmp;
					} catch (ClassCastException __cce) {
						throw new IllegalArgumentException(
							"Expected org.appcelerator.titanium.proxy.TiViewProxy " +
							"type for argument \"child\" in \"add" +
							"\", but got " + __add_tmp);					}
					__child_argument.setValue(child);
					__invocation.addArgument(__child_argument);

					((TiViewProxy) __invocation.getProxy()).add(child);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_add, add_method);
			return add_method;
		}
		// Method form of the height property read.
		if (name.equals(METHOD_getHeight)) {
			KrollMethod getHeight_method = new KrollMethod(METHOD_getHeight) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollConverter __getHeight_converter = KrollConverter.getInstance();
					Object __retVal = ((TiViewProxy) __invocation.getProxy()).getHeight();
					return __getHeight_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getHeight, getHeight_method);
			return getHeight_method;
		}
		// Follows the same defaulting rule as show: hide() receives the default dictionary flagged
		// as defaulted, and hide(x) converts and casts x.
		if (name.equals(METHOD_hide)) {
			KrollMethod hide_method = new KrollMethod(METHOD_hide) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollArgument __options_argument = new KrollArgument("options");
					__options_argument.setOptional(true);
					KrollDict options;
					if (__args.length < 1) {
						__options_argument.setValueDefault(true);
						options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
					} else {
						Object __hide_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], KrollDict.class);
						try {
							options = (KrollDict) __hide_tmp;
						} catch (ClassCastException __cce) {
							throw new IllegalArgumentException(
								"Expected org.appcelerator.kroll.KrollDict " +
								"type for argument \"options\" in \"hide" +
								"\", but got " + __hide_tmp);
						}
					}
					__options_argument.setValue(options);
					__invocation.addArgument(__options_argument);

					((TiViewProxy) __invocation.getProxy()).hide(options);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_hide, hide_method);
			return hide_method;
		}
		// Method form of writing height. The first argument is required, converted as an Object
		// and passed to setHeight; any later arguments are ignored.
		if (name.equals(METHOD_setHeight)) {
			KrollMethod setHeight_method = new KrollMethod(METHOD_setHeight) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setHeight);

					KrollArgument __height_argument = new KrollArgument("height");
					__height_argument.setOptional(false);
					Object height = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
					__height_argument.setValue(height);
					__invocation.addArgument(__height_argument);

					((TiViewProxy) __invocation.getProxy()).setHeight(height);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setHeight, setHeight_method);
			return setHeight_method;
		}
		// Reads no arguments and returns the KrollDict from toImage, converted for JavaScript.
		if (name.equals(METHOD_toImage)) {
			KrollMethod toImage_method = new KrollMethod(METHOD_toImage) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollConverter __toImage_converter = KrollConverter.getInstance();
					KrollDict __retVal = ((TiViewProxy) __invocation.getProxy()).toImage();
					return __toImage_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_toImage, toImage_method);
			return toImage_method;
		}
		// Takes no arguments and records none; it calls focus on the proxy and returns UNDEFINED.
		if (name.equals(METHOD_focus)) {
			KrollMethod focus_method = new KrollMethod(METHOD_focus) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					((TiViewProxy) __invocation.getProxy()).focus();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_focus, focus_method);
			return focus_method;
		}
		// Method form of the width property read.
		if (name.equals(METHOD_getWidth)) {
			KrollMethod getWidth_method = new KrollMethod(METHOD_getWidth) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollConverter __getWidth_converter = KrollConverter.getInstance();
					Object __retVal = ((TiViewProxy) __invocation.getProxy()).getWidth();
					return __getWidth_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getWidth, getWidth_method);
			return getWidth_method;
		}
		// Method form of writing width, with the same checks and conversion as setHeight.
		if (name.equals(METHOD_setWidth)) {
			KrollMethod setWidth_method = new KrollMethod(METHOD_setWidth) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setWidth);

					KrollArgument __width_argument = new KrollArgument("width");
					__width_argument.setOptional(false);
					Object width = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
					__width_argument.setValue(width);
					__invocation.addArgument(__width_argument);

					((TiViewProxy) __invocation.getProxy()).setWidth(width);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setWidth, setWidth_method);
			return setWidth_method;
		}
		// Method form of the size property; returns getSize's KrollDict, converted.
		if (name.equals(METHOD_getSize)) {
			KrollMethod getSize_method = new KrollMethod(METHOD_getSize) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					KrollConverter __getSize_converter = KrollConverter.getInstance();
					KrollDict __retVal = ((TiViewProxy) __invocation.getProxy()).getSize();
					return __getSize_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getSize, getSize_method);
			return getSize_method;
		}
		// Setter form of backgroundImage: createAccessorMethod receives the property name and
		// true. Across all accessor branches below, the flag is true for each PROP_SET_ key and
		// false for each PROP_GET_ key. The result is cached like every other binding.
		if (name.equals(PROP_SET_backgroundImage)) {
			KrollMethod backgroundImage_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundImage, true);
			bindings.put(PROP_SET_backgroundImage, backgroundImage_set_accessor);
			return backgroundImage_set_accessor;
		}
		// Getter form, built only when getBackgroundImage is first looked up; the setter and
		// getter are separate cached objects.
		if (name.equals(PROP_GET_backgroundImage)) {
			KrollMethod backgroundImage_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundImage, false);
			bindings.put(PROP_GET_backgroundImage, backgroundImage_get_accessor);
			return backgroundImage_get_accessor;
		}
		if (name.equals(PROP_SET_backgroundSelectedImage)) {
			KrollMethod backgroundSelectedImage_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundSelectedImage, true);
			bindings.put(PROP_SET_backgroundSelectedImage, backgroundSelectedImage_set_accessor);
			return backgroundSelectedImage_set_accessor;
		}
		if (name.equals(PROP_GET_backgroundSelectedImage)) {
			KrollMethod backgroundSelectedImage_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundSelectedImage, false);
			bindings.put(PROP_GET_backgroundSelectedImage, backgroundSelectedImage_get_accessor);
			return backgroundSelectedImage_get_accessor;
		}
		if (name.equals(PROP_SET_backgroundFocusedImage)) {
			KrollMethod backgroundFocusedImage_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundFocusedImage, true);
			bindings.put(PROP_SET_backgroundFocusedImage, backgroundFocusedImage_set_accessor);
			return backgroundFocusedImage_set_accessor;
		}
		if (name.equals(PROP_GET_backgroundFocusedImage)) {
			KrollMethod backgroundFocusedImage_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundFocusedImage, false);
			bindings.put(PROP_GET_backgroundFocusedImage, backgroundFocusedImage_get_accessor);
			return backgroundFocusedImage_get_accessor;
		}
		if (name.equals(PROP_SET_backgroundDisabledImage)) {
			KrollMethod backgroundDisabledImage_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundDisabledImage, true);
			bindings.put(PROP_SET_backgroundDisabledImage, backgroundDisabledImage_set_accessor);
			return backgroundDisabledImage_set_accessor;
		}
		if (name.equals(PROP_GET_backgroundDisabledImage)) {
			KrollMethod backgroundDisabledImage_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundDisabledImage, false);
			bindings.put(PROP_GET_backgroundDisabledImage, backgroundDisabledImage_get_accessor);
			return backgroundDisabledImage_get_accessor;
		}
		// The color accessors follow the same pattern: one branch per key, and each builds its
		// accessor only on the first lookup of that key.
		if (name.equals(PROP_SET_backgroundColor)) {
			KrollMethod backgroundColor_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundColor, true);
			bindings.put(PROP_SET_backgroundColor, backgroundColor_set_accessor);
			return backgroundColor_set_accessor;
		}
		if (name.equals(PROP_GET_backgroundColor)) {
			KrollMethod backgroundColor_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundColor, false);
			bindings.put(PROP_GET_backgroundColor, backgroundColor_get_accessor);
			return backgroundColor_get_accessor;
		}
		if (name.equals(PROP_SET_backgroundSelectedColor)) {
			KrollMethod backgroundSelectedColor_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundSelectedColor, true);
			bindings.put(PROP_SET_backgroundSelectedColor, backgroundSelectedColor_set_accessor);
			return backgroundSelectedColor_set_accessor;
		}
		if (name.equals(PROP_GET_backgroundSelectedColor)) {
			KrollMethod backgroundSelectedColor_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundSelectedColor, false);
			bindings.put(PROP_GET_backgroundSelectedColor, backgroundSelectedColor_get_accessor);
			return backgroundSelectedColor_get_accessor;
		}
		if (name.equals(PROP_SET_backgroundFocusedColor)) {
			KrollMethod backgroundFocusedColor_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundFocusedColor, true);
			bindings.put(PROP_SET_backgroundFocusedColor, backgroundFocusedColor_set_accessor);
			return backgroundFocusedColor_set_accessor;
		}
		if (name.equals(PROP_GET_backgroundFocusedColor)) {
			KrollMethod backgroundFocusedColor_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundFocusedColor, false);
			bindings.put(PROP_GET_backgroundFocusedColor, backgroundFocusedColor_get_accessor);
			return backgroundFocusedColor_get_accessor;
		}
		if (name.equals(PROP_SET_backgroundDisabledColor)) {
			KrollMethod backgroundDisabledColor_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundDisabledColor, true);
			bindings.put(PROP_SET_backgroundDisabledColor, backgroundDisabledColor_set_accessor);
			return backgroundDisabledColor_set_accessor;
		}
		if (name.equals(PROP_GET_backgroundDisabledColor)) {
			KrollMethod backgroundDisabledColor_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundDisabledColor, false);
			bindings.put(PROP_GET_backgroundDisabledColor, backgroundDisabledColor_get_accessor);
			return backgroundDisabledColor_get_accessor;
		}
		if (name.equals(PROP_SET_backgroundPadding)) {
			KrollMethod backgroundPadding_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundPadding, true);
			bindings.put(PROP_SET_backgroundPadding, backgroundPadding_set_accessor);
			return backgroundPadding_set_accessor;
		}
		if (name.equals(PROP_GET_backgroundPadding)) {
			KrollMethod backgroundPadding_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_backgroundPadding, false);
			bindings.put(PROP_GET_backgroundPadding, backgroundPadding_get_accessor);
			return backgroundPadding_get_accessor;
		}
		if (name.equals(PROP_SET_borderColor)) {
			KrollMethod borderColor_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_borderColor, true);
			bindings.put(PROP_SET_borderColor, borderColor_set_accessor);
			return borderColor_set_accessor;
		}
		if (name.equals(PROP_GET_borderColor)) {
			KrollMethod borderColor_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_borderColor, false);
			bindings.put(PROP_GET_borderColor, borderColor_get_accessor);
			return borderColor_get_accessor;
		}
		if (name.equals(PROP_SET_borderRadius)) {
			KrollMethod borderRadius_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_borderRadius, true);
			bindings.put(PROP_SET_borderRadius, borderRadius_set_accessor);
			return borderRadius_set_accessor;
		}
		if (name.equals(PROP_GET_borderRadius)) {
			KrollMethod borderRadius_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_borderRadius, false);
			bindings.put(PROP_GET_borderRadius, borderRadius_get_accessor);
			return borderRadius_get_accessor;
		}
		if (name.equals(PROP_SET_borderWidth)) {
			KrollMethod borderWidth_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_borderWidth, true);
			bindings.put(PROP_SET_borderWidth, borderWidth_set_accessor);
			return borderWidth_set_accessor;
		}
		if (name.equals(PROP_GET_borderWidth)) {
			KrollMethod borderWidth_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_borderWidth, false);
			bindings.put(PROP_GET_borderWidth, borderWidth_get_accessor);
			return borderWidth_get_accessor;
		}
		// The edge offsets left, top, right and bottom go through generic accessors, unlike height
		// and width, which call typed getters and setters on the proxy.
		if (name.equals(PROP_SET_left)) {
			KrollMethod left_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_left, true);
			bindings.put(PROP_SET_left, left_set_accessor);
			return left_set_accessor;
		}
		if (name.equals(PROP_GET_left)) {
			KrollMethod left_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_left, false);
			bindings.put(PROP_GET_left, left_get_accessor);
			return left_get_accessor;
		}
		if (name.equals(PROP_SET_top)) {
			KrollMethod top_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_top, true);
			bindings.put(PROP_SET_top, top_set_accessor);
			return top_set_accessor;
		}
		if (name.equals(PROP_GET_top)) {
			KrollMethod top_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_top, false);
			bindings.put(PROP_GET_top, top_get_accessor);
			return top_get_accessor;
		}
		if (name.equals(PROP_SET_right)) {
			KrollMethod right_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_right, true);
			bindings.put(PROP_SET_right, right_set_accessor);
			return right_set_accessor;
		}
		if (name.equals(PROP_GET_right)) {
			KrollMethod right_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_right, false);
			bindings.put(PROP_GET_right, right_get_accessor);
			return right_get_accessor;
		}
		if (name.equals(PROP_SET_bottom)) {
			KrollMethod bottom_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_bottom, true);
			bindings.put(PROP_SET_bottom, bottom_set_accessor);
			return bottom_set_accessor;
		}
		if (name.equals(PROP_GET_bottom)) {
			KrollMethod bottom_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_bottom, false);
			bindings.put(PROP_GET_bottom, bottom_get_accessor);
			return bottom_get_accessor;
		}
		if (name.equals(PROP_SET_layout)) {
			KrollMethod layout_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_layout, true);
			bindings.put(PROP_SET_layout, layout_set_accessor);
			return layout_set_accessor;
		}
		if (name.equals(PROP_GET_layout)) {
			KrollMethod layout_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_layout, false);
			bindings.put(PROP_GET_layout, layout_get_accessor);
			return layout_get_accessor;
		}
		// zIndex, like the other accessors, is passed by name only; any checking of its value is
		// up to what createAccessorMethod returns.
		if (name.equals(PROP_SET_zIndex)) {
			KrollMethod zIndex_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_zIndex, true);
			bindings.put(PROP_SET_zIndex, zIndex_set_accessor);
			return zIndex_set_accessor;
		}
		if (name.equals(PROP_GET_zIndex)) {
			KrollMethod zIndex_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_zIndex, false);
			bindings.put(PROP_GET_zIndex, zIndex_get_accessor);
			return zIndex_get_accessor;
		}
		if (name.equals(PROP_SET_focusable)) {
			KrollMethod focusable_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_focusable, true);
			bindings.put(PROP_SET_focusable, focusable_set_accessor);
			return focusable_set_accessor;
		}
		if (name.equals(PROP_GET_focusable)) {
			KrollMethod focusable_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_focusable, false);
			bindings.put(PROP_GET_focusable, focusable_get_accessor);
			return focusable_get_accessor;
		}
		if (name.equals(PROP_SET_touchEnabled)) {
			KrollMethod touchEnabled_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_touchEnabled, true);
			bindings.put(PROP_SET_touchEnabled, touchEnabled_set_accessor);
			return touchEnabled_set_accessor;
		}
		if (name.equals(PROP_GET_touchEnabled)) {
			KrollMethod touchEnabled_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_touchEnabled, false);
			bindings.put(PROP_GET_touchEnabled, touchEnabled_get_accessor);
			return touchEnabled_get_accessor;
		}
		if (name.equals(PROP_SET_visible)) {
			KrollMethod visible_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_visible, true);
			bindings.put(PROP_SET_visible, visible_set_accessor);
			return visible_set_accessor;
		}
		if (name.equals(PROP_GET_visible)) {
			KrollMethod visible_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_visible, false);
			bindings.put(PROP_GET_visible, visible_get_accessor);
			return visible_get_accessor;
		}
		if (name.equals(PROP_SET_enabled)) {
			KrollMethod enabled_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_enabled, true);
			bindings.put(PROP_SET_enabled, enabled_set_accessor);
			return enabled_set_accessor;
		}
		if (name.equals(PROP_GET_enabled)) {
			KrollMethod enabled_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_enabled, false);
			bindings.put(PROP_GET_enabled, enabled_get_accessor);
			return enabled_get_accessor;
		}
		if (name.equals(PROP_SET_opacity)) {
			KrollMethod opacity_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_opacity, true);
			bindings.put(PROP_SET_opacity, opacity_set_accessor);
			return opacity_set_accessor;
		}
		if (name.equals(PROP_GET_opacity)) {
			KrollMethod opacity_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_opacity, false);
			bindings.put(PROP_GET_opacity, opacity_get_accessor);
			return opacity_get_accessor;
		}
		if (name.equals(PROP_SET_softKeyboardOnFocus)) {
			KrollMethod softKeyboardOnFocus_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_softKeyboardOnFocus, true);
			bindings.put(PROP_SET_softKeyboardOnFocus, softKeyboardOnFocus_set_accessor);
			return softKeyboardOnFocus_set_accessor;
		}
		if (name.equals(PROP_GET_softKeyboardOnFocus)) {
			KrollMethod softKeyboardOnFocus_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_softKeyboardOnFocus, false);
			bindings.put(PROP_GET_softKeyboardOnFocus, softKeyboardOnFocus_get_accessor);
			return softKeyboardOnFocus_get_accessor;
		}
		if (name.equals(PROP_SET_transform)) {
			KrollMethod transform_set_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_transform, true);
			bindings.put(PROP_SET_transform, transform_set_accessor);
			return transform_set_accessor;
		}
		// Last handled name. Since the name strings are distinct, at most one branch matches and
		// the order of the checks does not change the result.
		if (name.equals(PROP_GET_transform)) {
			KrollMethod transform_get_accessor = 
				KrollBindingUtils.createAccessorMethod(ACCESSOR_transform, false);
			bindings.put(PROP_GET_transform, transform_get_accessor);
			return transform_get_accessor;
		}
		// Names not matched above, including the bare ACCESSOR_ names, are passed to the
		// superclass, which decides what an unknown name yields.
		return super.getBinding(name);
	}

	/**
	 * Both API-name getters return the text "TiView"; they read separate constants that hold the
	 * same value.
	 */
	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	/**
	 * Returns the proxy's fully qualified class name, which identifies this binding.
	 */
	@Override
	public String getId()
	{
		return ID;
	}

	/**
	 * Returns null, so no module instance is created here; isModule returns false for this
	 * binding, and getProxyClass gives the proxy type.
	 */
	@Override
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}
	
	/**
	 * Every generated body casts __invocation.getProxy() to this class. An invocation carrying a
	 * proxy of any other type would throw ClassCastException at that cast, before any argument is
	 * converted.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return TiViewProxy.class;
	}

	/**
	 * false marks this as a proxy binding rather than a module binding, consistent with
	 * newInstance returning null.
	 */
	@Override
	public boolean isModule()
	{
		return false;
	}
}
