/*
 * Connects the script-side MenuItem API to MenuItemProxy by handing out one binding object per
 * exposed name. The constructor registers every property and method name with a null value.
 * getBinding later swaps each null for a built object the first time that name is requested, so
 * each binding is built once and then reused. Property bindings route reads and writes to the
 * proxy's getters and setters. Method bindings check and convert their arguments before calling
 * the matching proxy method. Names not handled here are passed on to the superclass.
 */
package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

/**
 * Holds no per-proxy state. Each binding object it builds resolves the target MenuItemProxy from
 * the invocation at call time, so one cached binding can serve any MenuItemProxy.
 */
public class MenuItemProxyBindingGen extends KrollProxyBindingGen
{
	/**
	 * Log tag for the warnings written when script code reads a write-only property or writes a
	 * read-only one.
	 */
	private static final String TAG = "MenuItemProxyBindingGen";

	/**
	 * These strings are the keys of the inherited bindings map and the names matched in
	 * getBinding. A new property needs its key seeded in the constructor and its own branch in
	 * getBinding.
	 */
	private static final String DYNPROP_titleCondensed = "titleCondensed";
	private static final String DYNPROP_groupId = "groupId";
	private static final String DYNPROP_enabled = "enabled";
	private static final String DYNPROP_icon = "icon";
	private static final String DYNPROP_title = "title";
	private static final String DYNPROP_order = "order";
	private static final String DYNPROP_visible = "visible";
	private static final String DYNPROP_checkable = "checkable";
	private static final String DYNPROP_itemId = "itemId";
	private static final String DYNPROP_checked = "checked";
	/**
	 * Method names use the same map as properties, so a method name must not clash with a property
	 * name. For example, "title" and "getTitle" are separate keys.
	 */
	private static final String METHOD_setCheckable = "setCheckable";
	private static final String METHOD_setVisible = "setVisible";
	private static final String METHOD_setChecked = "setChecked";
	private static final String METHOD_hasSubMenu = "hasSubMenu";
	private static final String METHOD_isEnabled = "isEnabled";
	private static final String METHOD_getOrder = "getOrder";
	private static final String METHOD_getTitleCondensed = "getTitleCondensed";
	private static final String METHOD_getItemId = "getItemId";
	private static final String METHOD_getGroupId = "getGroupId";
	private static final String METHOD_setTitleCondensed = "setTitleCondensed";
	private static final String METHOD_isVisible = "isVisible";
	private static final String METHOD_isCheckable = "isCheckable";
	private static final String METHOD_setTitle = "setTitle";
	private static final String METHOD_isChecked = "isChecked";
	private static final String METHOD_setEnabled = "setEnabled";
	private static final String METHOD_getTitle = "getTitle";
	private static final String METHOD_setIcon = "setIcon";

	/**
	 * The short and full API names are the same here. FULL_API_NAME also appears in the
	 * readability and writability warnings, for example "Property MenuItem.groupId isn't
	 * writable".
	 */
	private static final String SHORT_API_NAME = "MenuItem";
	private static final String FULL_API_NAME = "MenuItem";
	/**
	 * Identifies the bound proxy by its fully qualified class name. getProxyClass returns the same
	 * class as a Class object.
	 */
	private static final String ID = "org.appcelerator.titanium.proxy.MenuItemProxy";

	/**
	 * The superclass constructor runs first, so the inherited bindings map already exists before
	 * names are added to it.
	 */
	public MenuItemProxyBindingGen()
	{
		super();
		// Each name is registered with a null value. The map then lists the full API up front,
		// while the null marks that no binding has been built yet. getBinding treats null as "not
		// built yet".
		bindings.put(DYNPROP_titleCondensed, null);
		bindings.put(DYNPROP_groupId, null);
		bindings.put(DYNPROP_enabled, null);
		bindings.put(DYNPROP_icon, null);
		bindings.put(DYNPROP_title, null);
		bindings.put(DYNPROP_order, null);
		bindings.put(DYNPROP_visible, null);
		bindings.put(DYNPROP_checkable, null);
		bindings.put(DYNPROP_itemId, null);
		bindings.put(DYNPROP_checked, null);
		// Methods are seeded in the same way as properties. The order of these puts has no effect
		// on lookup, which goes by key.
		bindings.put(METHOD_setCheckable, null);
		bindings.put(METHOD_setVisible, null);
		bindings.put(METHOD_setChecked, null);
		bindings.put(METHOD_hasSubMenu, null);
		bindings.put(METHOD_isEnabled, null);
		bindings.put(METHOD_getOrder, null);
		bindings.put(METHOD_getTitleCondensed, null);
		bindings.put(METHOD_getItemId, null);
		bindings.put(METHOD_getGroupId, null);
		bindings.put(METHOD_setTitleCondensed, null);
		bindings.put(METHOD_isVisible, null);
		bindings.put(METHOD_isCheckable, null);
		bindings.put(METHOD_setTitle, null);
		bindings.put(METHOD_isChecked, null);
		bindings.put(METHOD_setEnabled, null);
		bindings.put(METHOD_getTitle, null);
		bindings.put(METHOD_setIcon, null);
	}

	/**
	 * Nothing in this API depends on a particular bridge, so no per-context work is done here.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy) {
	}

	/**
	 * Each call is answered from the cache if possible. Otherwise the name is matched against
	 * every known property and method, and the binding is built, stored and returned. For example,
	 * the first getBinding("title") finds null, reaches the title branch, builds the property and
	 * stores it. A second call returns that same object at the cache check.
	 */
	@Override
	public Object getBinding(String name) {

		// bindings are created lazily and cached on first lookup
		Object binding = bindings.get(name);
		// A null value covers both a seeded-but-unbuilt name and a name absent from the map.
		// Either way, lookup continues to the name checks below.
		if (binding != null) {
			return binding;
		}

		// titleCondensed can be both read and written. Reads go to getTitleCondensed and writes go
		// to setTitleCondensed.
		if (name.equals(DYNPROP_titleCondensed)) {
			// The first two flags line up with the behaviour below. Properties whose getter
			// reaches the proxy pass true first. Properties whose setter reaches the proxy pass
			// true second.
			KrollDynamicProperty __titleCondensed_property = new KrollDynamicProperty(DYNPROP_titleCondensed, true, true, true)
			{
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					// The converter is a shared singleton fetched on each call. It turns the
					// native String into a script value.
					KrollConverter __converter = KrollConverter.getInstance();
					// convert getTitleCondensed to get
					String __property_titleCondensed = ((MenuItemProxy) __invocation.getProxy()).getTitleCondensed();
					return __converter.convertNative(__invocation, __property_titleCondensed);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object newValue)
				{
					// convert setTitleCondensed to set
					KrollArgument __property_titleCondensed = new KrollArgument("title");
					// The argument is marked required before it is recorded on the invocation.
					__property_titleCondensed.setOptional(false);

					String __titleCondensed;
					// The script value is converted toward String first. The cast below then
					// checks that the converter actually produced a String.
					Object __property_titleCondensed_value = KrollConverter.getInstance().convertJavascript(__invocation, newValue, java.lang.String.class);
					// If the cast fails, the error becomes an IllegalArgumentException naming the
					// expected type and the value received. The proxy is not called and no
					// argument is recorded.
					try {
						__titleCondensed = (String) __property_titleCondensed_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"title\" " + "in \"setTitleCondensed\", but got "
								+ __property_titleCondensed_value);
					}
					// The converted value is stored on the KrollArgument and attached to the
					// invocation before the proxy setter runs. The setter's return value is not
					// used by this property path.
					__property_titleCondensed.setValue(__titleCondensed);
					__invocation.addArgument(__property_titleCondensed);

					((MenuItemProxy) __invocation.getProxy()).setTitleCondensed(__titleCondensed);
				}
			};
			// Both converter hooks are set to the same singleton the get and set bodies use.
			// Method bindings below do not set these hooks.
			__titleCondensed_property.setJavascriptConverter(KrollConverter.getInstance());
			__titleCondensed_property.setNativeConverter(KrollConverter.getInstance());
			// This replaces the seeded null, so later lookups stop at the cache check instead of
			// rebuilding the anonymous class.
			bindings.put(DYNPROP_titleCondensed, __titleCondensed_property);
			return __titleCondensed_property;
		}
		// groupId is read-only. Reads return the proxy's int group id, and writes only log a
		// warning.
		if (name.equals(DYNPROP_groupId)) {
			KrollDynamicProperty groupId_property = new KrollDynamicProperty(DYNPROP_groupId, true, false, false)
			{
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __converter = KrollConverter.getInstance();
					// convert getGroupId to get
					int __property_groupId = ((MenuItemProxy) __invocation.getProxy()).getGroupId();
					return __converter.convertNative(__invocation, __property_groupId);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object newValue)
				{
					// A write attempt is not an error. It is logged and the value is dropped, so
					// the proxy is unchanged.
					Log.w(TAG,
						"Property " + FULL_API_NAME + "."
							+ DYNPROP_groupId + " isn't writable");
				}
			};
			groupId_property.setJavascriptConverter(KrollConverter.getInstance());
			groupId_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_groupId, groupId_property);
			return groupId_property;
		}
		// enabled is write-only through this property. The current state is read through the
		// isEnabled method binding instead.
		if (name.equals(DYNPROP_enabled)) {
			KrollDynamicProperty __enabled_property = new KrollDynamicProperty(DYNPROP_enabled, false, true, true)
			{
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					// Reading a write-only property logs a warning. It does not throw.
					Log.w(TAG,
						"Property " + FULL_API_NAME + "."
							+ DYNPROP_enabled + " isn't readable");
					// Returns the framework's UNDEFINED marker rather than null, so the script
					// sees the value as undefined.
					return KrollProxy.UNDEFINED;
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object newValue)
				{
					// convert setEnabled to set
					KrollArgument __property_enabled = new KrollArgument("enabled");
					__property_enabled.setOptional(false);

					boolean __enabled;
					// The value is converted toward Boolean. The result is then cast and unboxed
					// into a primitive for the proxy call.
					Object __property_enabled_value = KrollConverter.getInstance().convertJavascript(__invocation, newValue, Boolean.class);
					try {
						// The cast to Boolean is checked here. Any value the converter returns
						// that is not a Boolean ends up in the IllegalArgumentException below.
						__enabled = (Boolean) __property_enabled_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected Boolean type for argument \"enabled\" " + "in \"setEnabled\", but got "
								+ __property_enabled_value);
					}
					__property_enabled.setValue(__enabled);
					__invocation.addArgument(__property_enabled);

					((MenuItemProxy) __invocation.getProxy()).setEnabled(__enabled);
				}
			};
			__enabled_property.setJavascriptConverter(KrollConverter.getInstance());
			__enabled_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_enabled, __enabled_property);
			return __enabled_property;
		}
		// icon is write-only. Its value reaches setIcon without any type check.
		if (name.equals(DYNPROP_icon)) {
			KrollDynamicProperty __icon_property = new KrollDynamicProperty(DYNPROP_icon, false, true, true)
			{
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					Log.w(TAG,
						"Property " + FULL_API_NAME + "."
							+ DYNPROP_icon + " isn't readable");
					return KrollProxy.UNDEFINED;
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object newValue)
				{
					// convert setIcon to set
					KrollArgument __property_icon = new KrollArgument("icon");
					__property_icon.setOptional(false);

					// Converting to Object.class accepts whatever the converter yields. There is
					// no cast and no ClassCastException path, unlike the String and Boolean
					// properties.
					Object __icon = KrollConverter.getInstance().convertJavascript(__invocation, newValue, Object.class);
					__property_icon.setValue(__icon);
					__invocation.addArgument(__property_icon);

					((MenuItemProxy) __invocation.getProxy()).setIcon(__icon);
				}
			};
			__icon_property.setJavascriptConverter(KrollConverter.getInstance());
			__icon_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_icon, __icon_property);
			return __icon_property;
		}
		// title is read and write. It is built the same way as titleCondensed, but is backed by
		// getTitle and setTitle.
		if (name.equals(DYNPROP_title)) {
			KrollDynamicProperty __title_property = new KrollDynamicProperty(DYNPROP_title, true, true, true)
			{
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __converter = KrollConverter.getInstance();
					// convert getTitle to get
					String __property_title = ((MenuItemProxy) __invocation.getProxy()).getTitle();
					return __converter.convertNative(__invocation, __property_title);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object newValue)
				{
					// convert setTitle to set
					KrollArgument __property_title = new KrollArgument("title");
					__property_title.setOptional(false);

					String __title;
					Object __property_title_value = KrollConverter.getInstance().convertJavascript(__invocation, newValue, java.lang.String.class);
					try {
						__title = (String) __property_title_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"title\" " + "in \"setTitle\", but got "
								+ __property_title_value);
					}
					__property_title.setValue(__title);
					__invocation.addArgument(__property_title);

					((MenuItemProxy) __invocation.getProxy()).setTitle(__title);
				}
			};
			__title_property.setJavascriptConverter(KrollConverter.getInstance());
			__title_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_title, __title_property);
			return __title_property;
		}
		// order is read-only. It has the same shape as groupId but returns the proxy's getOrder
		// value.
		if (name.equals(DYNPROP_order)) {
			KrollDynamicProperty order_property = new KrollDynamicProperty(DYNPROP_order, true, false, false)
			{
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __converter = KrollConverter.getInstance();
					// convert getOrder to get
					int __property_order = ((MenuItemProxy) __invocation.getProxy()).getOrder();
					return __converter.convertNative(__invocation, __property_order);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object newValue)
				{
					Log.w(TAG,
						"Property " + FULL_API_NAME + "."
							+ DYNPROP_order + " isn't writable");
				}
			};
			order_property.setJavascriptConverter(KrollConverter.getInstance());
			order_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_order, order_property);
			return order_property;
		}
		// visible is write-only. Reads warn and return UNDEFINED, and the state can be read with
		// the isVisible method binding.
		if (name.equals(DYNPROP_visible)) {
			KrollDynamicProperty __visible_property = new KrollDynamicProperty(DYNPROP_visible, false, true, true)
			{
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					Log.w(TAG,
						"Property " + FULL_API_NAME + "."
							+ DYNPROP_visible + " isn't readable");
					return KrollProxy.UNDEFINED;
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object newValue)
				{
					// convert setVisible to set
					KrollArgument __property_visible = new KrollArgument("visible");
					__property_visible.setOptional(false);

					boolean __visible;
					Object __property_visible_value = KrollConverter.getInstance().convertJavascript(__invocation, newValue, Boolean.class);
					try {
						__visible = (Boolean) __property_visible_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected Boolean type for argument \"visible\" " + "in \"setVisible\", but got "
								+ __property_visible_value);
					}
					__property_visible.setValue(__visible);
					__invocation.addArgument(__property_visible);

					((MenuItemProxy) __invocation.getProxy()).setVisible(__visible);
				}
			};
			__visible_property.setJavascriptConverter(KrollConverter.getInstance());
			__visible_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_visible, __visible_property);
			return __visible_property;
		}
		// checkable is write-only. It pairs with the isCheckable method binding for reading.
		if (name.equals(DYNPROP_checkable)) {
			KrollDynamicProperty __checkable_property = new KrollDynamicProperty(DYNPROP_checkable, false, true, true)
			{
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					Log.w(TAG,
						"Property " + FULL_API_NAME + "."
							+ DYNPROP_checkable + " isn't readable");
					return KrollProxy.UNDEFINED;
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object newValue)
				{
					// convert setCheckable to set
					KrollArgument __property_checkable = new KrollArgument("checkable");
					__property_checkable.setOptional(false);

					boolean __checkable;
					Object __property_checkable_value = KrollConverter.getInstance().convertJavascript(__invocation, newValue, Boolean.class);
					try {
						__checkable = (Boolean) __property_checkable_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected Boolean type for argument \"checkable\" " + "in \"setCheckable\", but got "
								+ __property_checkable_value);
					}
					__property_checkable.setValue(__checkable);
					__invocation.addArgument(__property_checkable);

					((MenuItemProxy) __invocation.getProxy()).setCheckable(__checkable);
				}
			};
			__checkable_property.setJavascriptConverter(KrollConverter.getInstance());
			__checkable_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_checkable, __checkable_property);
			return __checkable_property;
		}
		// itemId is read-only. Writes are logged and ignored, as for groupId and order.
		if (name.equals(DYNPROP_itemId)) {
			KrollDynamicProperty itemId_property = new KrollDynamicProperty(DYNPROP_itemId, true, false, false)
			{
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __converter = KrollConverter.getInstance();
					// convert getItemId to get
					int __property_itemId = ((MenuItemProxy) __invocation.getProxy()).getItemId();
					return __converter.convertNative(__invocation, __property_itemId);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object newValue)
				{
					Log.w(TAG,
						"Property " + FULL_API_NAME + "."
							+ DYNPROP_itemId + " isn't writable");
				}
			};
			itemId_property.setJavascriptConverter(KrollConverter.getInstance());
			itemId_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_itemId, itemId_property);
			return itemId_property;
		}
		// checked is write-only. It pairs with the isChecked method binding for reading.
		if (name.equals(DYNPROP_checked)) {
			KrollDynamicProperty __checked_property = new KrollDynamicProperty(DYNPROP_checked, false, true, true)
			{
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					Log.w(TAG,
						"Property " + FULL_API_NAME + "."
							+ DYNPROP_checked + " isn't readable");
					return KrollProxy.UNDEFINED;
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object newValue)
				{
					// convert setChecked to set
					KrollArgument __property_checked = new KrollArgument("checked");
					__property_checked.setOptional(false);

					boolean __checked;
					Object __property_checked_value = KrollConverter.getInstance().convertJavascript(__invocation, newValue, Boolean.class);
					try {
						__checked = (Boolean) __property_checked_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected Boolean type for argument \"checked\" " + "in \"setChecked\", but got "
								+ __property_checked_value);
					}
					__property_checked.setValue(__checked);
					__invocation.addArgument(__property_checked);

					((MenuItemProxy) __invocation.getProxy()).setChecked(__checked);
				}
			};
			__checked_property.setJavascriptConverter(KrollConverter.getInstance());
			__checked_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_checked, __checked_property);
			return __checked_property;
		}
		// Method counterpart of the checkable property. Unlike the property path, it returns the
		// setter's result to the caller.
		if (name.equals(METHOD_setCheckable)) {
			KrollMethod setCheckable_method = new KrollMethod(METHOD_setCheckable)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// Verifies that at least one argument was passed before __args[0] is read
					// below. Any arguments beyond the first are ignored.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setCheckable);

					KrollConverter __converter = KrollConverter.getInstance();

					KrollArgument __property_checkable = new KrollArgument("checkable");
					__property_checkable.setOptional(false);

					boolean __checkable;
					// Uses the same convert-then-cast sequence as the checkable property setter.
					// The only difference is that the input comes from __args[0].
					Object __property_checkable_value = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Boolean.class);
					try {
						__checkable = (Boolean) __property_checkable_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected Boolean type for argument \"checkable\" " + "in \"setCheckable\", but got "
								+ __property_checkable_value);
					}
					__property_checkable.setValue(__checkable);
					__invocation.addArgument(__property_checkable);

					// The setter returns a MenuItemProxy. It is converted back to a script value,
					// so the script call gets a proxy result rather than undefined.
					MenuItemProxy __return = ((MenuItemProxy) __invocation.getProxy()).setCheckable(__checkable);
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_setCheckable, setCheckable_method);
			return setCheckable_method;
		}
		// Same checks and flow as setCheckable, applied to setVisible.
		if (name.equals(METHOD_setVisible)) {
			KrollMethod setVisible_method = new KrollMethod(METHOD_setVisible)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setVisible);

					KrollConverter __converter = KrollConverter.getInstance();

					KrollArgument __property_visible = new KrollArgument("visible");
					__property_visible.setOptional(false);

					boolean __visible;
					Object __property_visible_value = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Boolean.class);
					try {
						__visible = (Boolean) __property_visible_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected Boolean type for argument \"visible\" " + "in \"setVisible\", but got "
								+ __property_visible_value);
					}
					__property_visible.setValue(__visible);
					__invocation.addArgument(__property_visible);

					MenuItemProxy __return = ((MenuItemProxy) __invocation.getProxy()).setVisible(__visible);
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_setVisible, setVisible_method);
			return setVisible_method;
		}
		// Same checks and flow as setCheckable, applied to setChecked.
		if (name.equals(METHOD_setChecked)) {
			KrollMethod setChecked_method = new KrollMethod(METHOD_setChecked)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setChecked);

					KrollConverter __converter = KrollConverter.getInstance();

					KrollArgument __property_checked = new KrollArgument("checked");
					__property_checked.setOptional(false);

					boolean __checked;
					Object __property_checked_value = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Boolean.class);
					try {
						__checked = (Boolean) __property_checked_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected Boolean type for argument \"checked\" " + "in \"setChecked\", but got "
								+ __property_checked_value);
					}
					__property_checked.setValue(__checked);
					__invocation.addArgument(__property_checked);

					MenuItemProxy __return = ((MenuItemProxy) __invocation.getProxy()).setChecked(__checked);
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_setChecked, setChecked_method);
			return setChecked_method;
		}
		// A no-argument query. There is no argument check, so any arguments passed are ignored.
		// The boolean result is converted for the script side.
		if (name.equals(METHOD_hasSubMenu)) {
			KrollMethod hasSubMenu_method = new KrollMethod(METHOD_hasSubMenu)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __converter = KrollConverter.getInstance();

					boolean __return = ((MenuItemProxy) __invocation.getProxy()).hasSubMenu();
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_hasSubMenu, hasSubMenu_method);
			return hasSubMenu_method;
		}
		// Readable counterpart to the write-only enabled property.
		if (name.equals(METHOD_isEnabled)) {
			KrollMethod isEnabled_method = new KrollMethod(METHOD_isEnabled)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __converter = KrollConverter.getInstance();

					boolean __return = ((MenuItemProxy) __invocation.getProxy()).isEnabled();
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_isEnabled, isEnabled_method);
			return isEnabled_method;
		}
		// Duplicates what the order property already returns, exposed as a method call.
		if (name.equals(METHOD_getOrder)) {
			KrollMethod getOrder_method = new KrollMethod(METHOD_getOrder)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __converter = KrollConverter.getInstance();

					int __return = ((MenuItemProxy) __invocation.getProxy()).getOrder();
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_getOrder, getOrder_method);
			return getOrder_method;
		}
		// Returns the same String that reading the titleCondensed property gives.
		if (name.equals(METHOD_getTitleCondensed)) {
			KrollMethod getTitleCondensed_method = new KrollMethod(METHOD_getTitleCondensed)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __converter = KrollConverter.getInstance();

					String __return = ((MenuItemProxy) __invocation.getProxy()).getTitleCondensed();
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_getTitleCondensed, getTitleCondensed_method);
			return getTitleCondensed_method;
		}
		// Returns the same int that reading the itemId property gives.
		if (name.equals(METHOD_getItemId)) {
			KrollMethod getItemId_method = new KrollMethod(METHOD_getItemId)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __converter = KrollConverter.getInstance();

					int __return = ((MenuItemProxy) __invocation.getProxy()).getItemId();
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_getItemId, getItemId_method);
			return getItemId_method;
		}
		// Returns the same int that reading the groupId property gives.
		if (name.equals(METHOD_getGroupId)) {
			KrollMethod getGroupId_method = new KrollMethod(METHOD_getGroupId)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __converter = KrollConverter.getInstance();

					int __return = ((MenuItemProxy) __invocation.getProxy()).getGroupId();
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_getGroupId, getGroupId_method);
			return getGroupId_method;
		}
		// Method form of the titleCondensed setter. It requires one argument and returns the
		// converted proxy from setTitleCondensed.
		if (name.equals(METHOD_setTitleCondensed)) {
			KrollMethod setTitleCondensed_method = new KrollMethod(METHOD_setTitleCondensed)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args,  1, METHOD_setTitleCondensed);

					KrollConverter __converter = KrollConverter.getInstance();

					// The recorded argument is named "title" here, the same name used by the
					// titleCondensed property setter.
					KrollArgument __property_titleCondensed = new KrollArgument("title");
					__property_titleCondensed.setOptional(false);

					String __titleCondensed;
					Object __property_titleCondensed_value = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
					try {
						__titleCondensed = (String) __property_titleCondensed_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"title\" " + "in \"setTitleCondensed\", but got "
								+ __property_titleCondensed_value);
					}
					__property_titleCondensed.setValue(__titleCondensed);
					__invocation.addArgument(__property_titleCondensed);

					MenuItemProxy __return = ((MenuItemProxy) __invocation.getProxy()).setTitleCondensed(__titleCondensed);
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_setTitleCondensed, setTitleCondensed_method);
			return setTitleCondensed_method;
		}
		// Readable counterpart to the write-only visible property.
		if (name.equals(METHOD_isVisible)) {
			KrollMethod isVisible_method = new KrollMethod(METHOD_isVisible)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __converter = KrollConverter.getInstance();

					boolean __return = ((MenuItemProxy) __invocation.getProxy()).isVisible();
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_isVisible, isVisible_method);
			return isVisible_method;
		}
		// Readable counterpart to the write-only checkable property.
		if (name.equals(METHOD_isCheckable)) {
			KrollMethod isCheckable_method = new KrollMethod(METHOD_isCheckable)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __converter = KrollConverter.getInstance();

					boolean __return = ((MenuItemProxy) __invocation.getProxy()).isCheckable();
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_isCheckable, isCheckable_method);
			return isCheckable_method;
		}
		// Method form of the title setter. It requires one argument that converts to a String, and
		// returns the converted proxy.
		if (name.equals(METHOD_setTitle)) {
			KrollMethod setTitle_method = new KrollMethod(METHOD_setTitle)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setTitle);

					KrollConverter __converter = KrollConverter.getInstance();

					KrollArgument __property_title = new KrollArgument("title");
					__property_title.setOptional(false);

					String __title;
					Object __property_title_value = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
					try {
						__title = (String) __property_title_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected java.lang.String type for argument \"title\" " + "in \"setTitle\", but got "
								+ __property_title_value);
					}
					__property_title.setValue(__title);
					__invocation.addArgument(__property_title);

					MenuItemProxy __return = ((MenuItemProxy) __invocation.getProxy()).setTitle(__title);
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_setTitle, setTitle_method);
			return setTitle_method;
		}
		// Readable counterpart to the write-only checked property.
		if (name.equals(METHOD_isChecked)) {
			KrollMethod isChecked_method = new KrollMethod(METHOD_isChecked)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __converter = KrollConverter.getInstance();

					boolean __return = ((MenuItemProxy) __invocation.getProxy()).isChecked();
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_isChecked, isChecked_method);
			return isChecked_method;
		}
		// Method form of the enabled setter. It requires one Boolean-convertible argument.
		if (name.equals(METHOD_setEnabled)) {
			KrollMethod setEnabled_method = new KrollMethod(METHOD_setEnabled)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args,  1, METHOD_setEnabled);

					KrollConverter __converter = KrollConverter.getInstance();

					KrollArgument __property_enabled = new KrollArgument("enabled");
					__property_enabled.setOptional(false);

					boolean __enabled;
					Object __property_enabled_value = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Boolean.class);
					try {
						__enabled = (Boolean) __property_enabled_value;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
							"Expected Boolean type for argument \"enabled\" " + "in \"setEnabled\", but got "
								+ __property_enabled_value);
					}
					__property_enabled.setValue(__enabled);
					__invocation.addArgument(__property_enabled);

					MenuItemProxy __return = ((MenuItemProxy) __invocation.getProxy()).setEnabled(__enabled);
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_setEnabled, setEnabled_method);
			return setEnabled_method;
		}
		// Returns the same String that reading the title property gives.
		if (name.equals(METHOD_getTitle)) {
			KrollMethod getTitle_method = new KrollMethod(METHOD_getTitle)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __converter = KrollConverter.getInstance();

					String __return = ((MenuItemProxy) __invocation.getProxy()).getTitle();
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_getTitle, getTitle_method);
			return getTitle_method;
		}
		// Method form of the icon setter. It requires one argument and passes it to setIcon after
		// conversion to Object.
		if (name.equals(METHOD_setIcon)) {
			KrollMethod setIcon_method = new KrollMethod(METHOD_setIcon)
			{
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setIcon);

					KrollConverter __converter = KrollConverter.getInstance();

					KrollArgument __property_icon = new KrollArgument("icon");
					__property_icon.setOptional(false);

					// As with the icon property, the converted value is not cast, so no type error
					// can arise at this step.
					Object __icon = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Object.class);
					__property_icon.setValue(__icon);
					__invocation.addArgument(__property_icon);

					MenuItemProxy __return = ((MenuItemProxy) __invocation.getProxy()).setIcon(__icon);
					return __converter.convertNative(__invocation, __return);

				}
			};
			bindings.put(METHOD_setIcon, setIcon_method);
			return setIcon_method;
		}
		// Any name not matched above is handled by the superclass binding lookup. Its result is
		// not cached here.
		return super.getBinding(name);
	}

	/**
	 * Returns the full name used to identify this API on the script side. It equals the short name
	 * here.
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
	 * Returns the same class name string held in ID.
	 */
	@Override
	public String getId()
	{
		return ID;
	}

	/**
	 * This binding is not for a module (isModule returns false), so it supplies no module instance
	 * and returns null.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

	/**
	 * Gives the proxy class whose instances every binding above casts __invocation.getProxy() to.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return MenuItemProxy.class;
	}

}
