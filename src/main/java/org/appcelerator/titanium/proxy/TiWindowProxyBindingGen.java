/*
 * Exposes TiWindowProxy members to JavaScript by name, layered over the view bindings it extends.
 * The constructor seeds the inherited bindings map with null placeholders. getBinding builds each
 * property, method or title accessor on first request, stores it in the map and returns the cached
 * object afterwards. Each generated body looks up the TiWindowProxy from the KrollInvocation,
 * converts JavaScript arguments with KrollConverter, and records them on the invocation as
 * KrollArgument entries before calling the proxy. Return values go back through convertNative, and
 * names not matched here go to TiViewProxyBindingGen.
 */
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class TiWindowProxyBindingGen extends TiViewProxyBindingGen
{
	private static final String TAG = "TiWindowProxyBindingGen";
	private static final String DYNPROP_orientationModes = "orientationModes";
	private static final String DYNPROP_activity = "activity";
	private static final String METHOD_open = "open";
	private static final String METHOD_getOrientationModes = "getOrientationModes";
	private static final String METHOD_getActivity = "getActivity";
	private static final String METHOD_setOrientationModes = "setOrientationModes";
	private static final String METHOD_hideTabBar = "hideTabBar";
	private static final String METHOD_close = "close";
	private static final String ACCESSOR_title = "title";
	private static final String PROP_GET_title = "getTitle";
	private static final String PROP_SET_title = "setTitle";
	private static final String SHORT_API_NAME = "TiWindow";
	private static final String FULL_API_NAME = "TiWindow";
	private static final String ID = "org.appcelerator.titanium.proxy.TiWindowProxy";
	
	public TiWindowProxyBindingGen()
	{
		bindings.put(DYNPROP_orientationModes, null);
		bindings.put(DYNPROP_activity, null);
		bindings.put(METHOD_open, null);
		bindings.put(METHOD_getOrientationModes, null);
		bindings.put(METHOD_getActivity, null);
		bindings.put(METHOD_setOrientationModes, null);
		bindings.put(METHOD_hideTabBar, null);
		bindings.put(METHOD_close, null);
		// Only the getTitle and setTitle accessor names are registered; the bare title name is not
		// put in the map and is only passed to createAccessorMethod in getBinding.
		bindings.put(PROP_GET_title, null);
		bindings.put(PROP_SET_title, null);
	}
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}
	
	@Override
	public Object getBinding(String name)
	{
		// A null entry means either a registered name not built yet or a name this class does not
		// know; both continue to the name checks below.
		Object obj = bindings.get(name);
		if (obj != null) {
			return obj;
		}
		if (name.equals(DYNPROP_orientationModes)) {
			// Unlike the activity property, this one is built with all three flags true, and its
			// setter converts and applies the value instead of logging a warning.
			KrollDynamicProperty orientationModes_property = new KrollDynamicProperty(DYNPROP_orientationModes, true, true, true) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getOrientationModes_converter = KrollConverter.getInstance();
					int[] __retVal = ((TiWindowProxy) __invocation.getProxy()).getOrientationModes();
					return __getOrientationModes_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					// Mirrors the setOrientationModes method body, except the value comes from the
					// assignment rather than __args[0], so there is no argument-count check.
					KrollArgument __modes_argument = new KrollArgument("modes");
					__modes_argument.setOptional(false);
					// The cast below turns a non-int[] result into an IllegalArgumentException
					// naming the received value, while a null result passes the cast and reaches
					// setOrientationModes as null.
					Object __setOrientationModes_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, int[].class);
					int[] modes;
					try {
						modes = (int[])__setOrientationModes_tmp;
					} catch(ClassCastException e) {
						throw new IllegalArgumentException("Expected int[] type for argument \"modes\" in \"setOrientationModes\", but got " + __setOrientationModes_tmp);
					}
					// The argument is attached to the invocation before the proxy call, so it is
					// already recorded when setOrientationModes runs.
					__modes_argument.setValue(modes);
					__invocation.addArgument(__modes_argument);
					((TiWindowProxy)__invocation.getProxy()).setOrientationModes(modes);
				}
			};
			orientationModes_property.setJavascriptConverter(KrollConverter.getInstance());
			orientationModes_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_orientationModes, orientationModes_property);
			return orientationModes_property;
		}
		if (name.equals(DYNPROP_activity)) {
			KrollDynamicProperty activity_property = new KrollDynamicProperty(DYNPROP_activity, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getActivity_converter = KrollConverter.getInstance();
					// getActivity receives the invocation itself, unlike the other getters here,
					// which take no arguments.
					org.appcelerator.titanium.proxy.ActivityProxy __retVal = ((TiWindowProxy) __invocation.getProxy()).getActivity(__invocation);
					return __getActivity_converter.convertNative(__invocation, __retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property TiWindow.activity isn't writable");
				}
			};
			activity_property.setJavascriptConverter(org.appcelerator.kroll.KrollConverter.getInstance());
			activity_property.setNativeConverter(org.appcelerator.kroll.KrollConverter.getInstance());
			bindings.put(DYNPROP_activity, activity_property);
			return activity_property;
		}
		if (name.equals(METHOD_open)) {
			KrollMethod open_method = new KrollMethod(METHOD_open) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// open and close share one pattern: arg is optional, only __args[0] is read,
					// and any further arguments are ignored.
					KrollArgument __arg_argument = new KrollArgument("arg");
					__arg_argument.setOptional(true);
					Object arg;
					// With no arguments, as in open() from JavaScript, arg takes the converter's
					// default for Object and the KrollArgument is flagged as defaulted, so the
					// proxy is still called with one parameter.
					if (__args.length >= 1) {
						arg = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
					} else {
						__arg_argument.setValueDefault(true);
						arg = KrollConverter.getInstance().getDefaultValue(Object.class);
					}
					__arg_argument.setValue(arg);
					__invocation.addArgument(__arg_argument);
					((TiWindowProxy)__invocation.getProxy()).open(arg);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_open, open_method);
			return open_method;
		}
		if (name.equals(METHOD_getOrientationModes)) {
			KrollMethod getOrientationModes_method = new KrollMethod(METHOD_getOrientationModes) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __getOrientationModes_converter = KrollConverter.getInstance();
					int[] __retVal = ((TiWindowProxy) __invocation.getProxy()).getOrientationModes();
					return __getOrientationModes_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getOrientationModes, getOrientationModes_method);
			return getOrientationModes_method;
		}
		if (name.equals(METHOD_getActivity)) {
			KrollMethod getActivity_method = new KrollMethod(METHOD_getActivity) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __getActivity_converter = KrollConverter.getInstance();
					org.appcelerator.titanium.proxy.ActivityProxy __retVal = ((TiWindowProxy) __invocation.getProxy()).getActivity(__invocation);
					return __getActivity_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getActivity, getActivity_method);
			return getActivity_method;
		}
		if (name.equals(METHOD_setOrientationModes)) {
			KrollMethod setOrientationModes_method = new KrollMethod(METHOD_setOrientationModes) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// Runs before __args[0] is read; without a count check, an empty argument
					// array would throw ArrayIndexOutOfBoundsException at the conversion below.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setOrientationModes);
					KrollArgument __modes_argument = new KrollArgument("modes");
					__modes_argument.setOptional(false);
					Object __setOrientationModes_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], int[].class);
					int[] modes;
					try {
						modes = (int[])__setOrientationModes_tmp;
					} catch(ClassCastException e) {
						throw new IllegalArgumentException("Expected int[] type for argument \"modes\" in \"setOrientationModes\", but got " + __setOrientationModes_tmp);
					}
					__modes_argument.setValue(modes);
					__invocation.addArgument(__modes_argument);
					((TiWindowProxy)__invocation.getProxy()).setOrientationModes(modes);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setOrientationModes, setOrientationModes_method);
			return setOrientationModes_method;
		}
		if (name.equals(METHOD_hideTabBar)) {
			// hideTabBar reads nothing from __args and returns KrollProxy.UNDEFINED to the caller.
			KrollMethod hideTabBar_method = new KrollMethod(METHOD_hideTabBar) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					((TiWindowProxy) __invocation.getProxy()).hideTabBar();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_hideTabBar, hideTabBar_method);
			return hideTabBar_method;
		}
		if (name.equals(METHOD_close)) {
			KrollMethod close_method = new KrollMethod(METHOD_close) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollArgument __arg_argument = new KrollArgument("arg");
					__arg_argument.setOptional(true);
					Object arg;
					if (__args.length >= 1) {
						arg = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
					} else {
						__arg_argument.setValueDefault(true);
						arg = KrollConverter.getInstance().getDefaultValue(Object.class);
					}
					__arg_argument.setValue(arg);
					__invocation.addArgument(__arg_argument);
					((TiWindowProxy)__invocation.getProxy()).close(arg);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_close, close_method);
			return close_method;
		}
		if (name.equals(PROP_SET_title)) {
			// The true here and the false in the getTitle branch below are the only difference
			// between the two accessors built for title; each is cached under its own name.
			KrollMethod title_set_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_title, true);
			bindings.put(PROP_SET_title, title_set_accessor);
			return title_set_accessor;
		}
		if (name.equals(PROP_GET_title)) {
			KrollMethod title_get_accessor = KrollBindingUtils.createAccessorMethod(ACCESSOR_title, false);
			bindings.put(PROP_GET_title, title_get_accessor);
			return title_get_accessor;
		}
		
		// Unmatched names are handed to TiViewProxyBindingGen, and its result is returned without
		// being cached here.
		return super.getBinding(name);
	}
	
	@Override
	public String getAPIName() {
		return FULL_API_NAME;
	}
	
	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}
	
	@Override
	public String getId() {
		return ID;
	}
	
	@Override
	public KrollModule newInstance(TiContext context) { return null; }
	
	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		return org.appcelerator.titanium.proxy.TiWindowProxy.class;
	}
	@Override
	public boolean isModule() {
		return false;
	}
}
