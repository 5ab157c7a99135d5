/*
 * Exposes an IntentProxy to JavaScript as a set of named properties and methods, and builds each
 * binding object only the first time its name is looked up. The constructor puts every name into
 * the inherited bindings map with a null placeholder. getBinding returns a cached object if there
 * is one; otherwise it builds the matching KrollDynamicProperty or KrollMethod, stores it under
 * the same name and returns it, and it passes unknown names to the superclass. Each binding that
 * takes arguments converts them with the shared KrollConverter, records them on the invocation as
 * KrollArguments, calls the IntentProxy taken from the invocation, and converts any result back
 * with convertNative.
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
 * Javascript Object Binding for Intent
 */
public class IntentProxyBindingGen extends KrollProxyBindingGen
{
	/**
	 * Log tag used only by the warning that the read-only data property writes.
	 */
	private static final String TAG = "IntentProxyBindingGen";
	/**
	 * Property names; each is both a bindings key and the name handed to KrollDynamicProperty, so
	 * the key and the JavaScript name cannot drift apart.
	 */
	private static final String DYNPROP_flags = "flags";
	private static final String DYNPROP_data = "data";
	/**
	 * Method names; each is a bindings key, the name given to KrollMethod, and the label passed to
	 * assertRequiredArgs.
	 */
	private static final String METHOD_getStringExtra = "getStringExtra";
	private static final String METHOD_putExtra = "putExtra";
	private static final String METHOD_setFlags = "setFlags";
	private static final String METHOD_hasExtra = "hasExtra";
	private static final String METHOD_addFlags = "addFlags";
	private static final String METHOD_putExtraUri = "putExtraUri";
	private static final String METHOD_getFlags = "getFlags";
	private static final String METHOD_getLongExtra = "getLongExtra";
	private static final String METHOD_getBooleanExtra = "getBooleanExtra";
	private static final String METHOD_addCategory = "addCategory";
	private static final String METHOD_getDoubleExtra = "getDoubleExtra";
	private static final String METHOD_getData = "getData";
	private static final String METHOD_getIntExtra = "getIntExtra";
	/**
	 * Short and full API names are the same string here; getShortAPIName and getAPIName return
	 * them separately.
	 */
	private static final String SHORT_API_NAME = "Intent";
	private static final String FULL_API_NAME = "Intent";
	/**
	 * Fully qualified name of the proxy class, returned by getId; it matches the class returned by
	 * getProxyClass.
	 */
	private static final String ID = "org.appcelerator.titanium.proxy.IntentProxy";

	/**
	 * Registers every supported name without building anything, so the cost of creating bindings
	 * is paid only for names that JavaScript actually uses.
	 */
	public IntentProxyBindingGen()
	{
		super();

		// A null value marks a name as known but not yet built; getBinding treats null as a cache
		// miss and replaces it with the real object.
		bindings.put(DYNPROP_flags, null);
		bindings.put(DYNPROP_data, null);
		bindings.put(METHOD_getStringExtra, null);
		bindings.put(METHOD_putExtra, null);
		bindings.put(METHOD_setFlags, null);
		bindings.put(METHOD_hasExtra, null);
		bindings.put(METHOD_addFlags, null);
		bindings.put(METHOD_putExtraUri, null);
		bindings.put(METHOD_getFlags, null);
		bindings.put(METHOD_getLongExtra, null);
		bindings.put(METHOD_getBooleanExtra, null);
		bindings.put(METHOD_addCategory, null);
		bindings.put(METHOD_getDoubleExtra, null);
		bindings.put(METHOD_getData, null);
		bindings.put(METHOD_getIntExtra, null);
	}

	/**
	 * Does no per-bridge setup; all bindings for this proxy are built on demand in getBinding
	 * instead.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	@Override
	public Object getBinding(String bindingName)
	{
		// The inherited map acts as a cache: a hit returns the same binding object for every later
		// lookup of that name on this generator.
		Object binding = bindings.get(bindingName);

		// Any non-null entry was stored by an earlier call below, so construction happens at most
		// once per name.
		if (binding != null) {
			return binding;
		}

		// The flags property and the getFlags and setFlags methods all read or write the same
		// IntentProxy flags, so a property assignment and a setFlags call have the same effect.
		if (bindingName.equals(DYNPROP_flags)) {
			KrollDynamicProperty flags_property = new KrollDynamicProperty(
				DYNPROP_flags, true, true, true)
			{
				@Override
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();

					// Normally, we'd use a KrollArgument to convert the JS value to its native representation
					// but in the case of property getters, they take no parameters.
					int retVal = ((IntentProxy) invocation.getProxy()).getFlags();

					return converter.convertNative(invocation, retVal);
				}

				// Mirrors the setFlags method but takes the value directly instead of from an args
				// array. Its error message therefore names setFlags rather than the property.
				@Override
				public void dynamicSet(KrollInvocation invocation, Object value)
				{
					KrollArgument flagsArgument = new KrollArgument("flags");
					flagsArgument.setOptional(false);

					// The converter is asked for an Integer; if it returns some other type, the
					// cast below fails and becomes an IllegalArgumentException that quotes the
					// value. If it returns null, unboxing throws NullPointerException, which this
					// catch does not handle.
					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, value, Integer.class);

					int flags;
					try {
						flags = (Integer)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"flags\" in \"setFlags\", but got "
							+ tmp);
					}

					// The converted value is recorded on the invocation before the proxy call, so
					// the invocation holds the arguments that were actually used.
					flagsArgument.setValue(flags);
					invocation.addArgument(flagsArgument);

					((IntentProxy) invocation.getProxy()).setFlags(flags);
				}
			};

			// Attaches the same converter instance for both directions, JavaScript to native and
			// native to JavaScript.
			flags_property.setJavascriptConverter(KrollConverter.getInstance());
			flags_property.setNativeConverter(KrollConverter.getInstance());

			// Replaces the null placeholder, so the next lookup returns at the cache check above.
			bindings.put(DYNPROP_flags, flags_property);
			return flags_property;
		}

		// Read-only counterpart of flags: the getter returns IntentProxy.getData and the setter
		// ignores the value.
		if (bindingName.equals(DYNPROP_data)) {
			KrollDynamicProperty data_property = new KrollDynamicProperty(
				DYNPROP_data, true, false, false)
			{
				@Override
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();

					// Normally, we'd use a KrollArgument to convert the JS value to its native representation
					// but in the case of property getters, they take no parameters.
					String retVal = ((IntentProxy) invocation.getProxy()).getData();

					return converter.convertNative(invocation, retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object value)
				{
					// An assignment from JavaScript only logs this warning; data keeps its current
					// value and no exception reaches the script.
					Log.w(TAG, "Property Intent.data isn't writable");
				}
			};

			data_property.setJavascriptConverter(KrollConverter.getInstance());
			data_property.setNativeConverter(KrollConverter.getInstance());

			bindings.put(DYNPROP_data, data_property);
			return data_property;
		}

		// Takes one required argument, name, and returns the proxy's string extra for it converted
		// to a JavaScript value.
		if (bindingName.equals(METHOD_getStringExtra)) {
			KrollMethod getStringExtra_method = new KrollMethod(METHOD_getStringExtra) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					// Checks that at least one argument was passed before args[0] is read below.
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_getStringExtra);

					// Obtained up front because it is needed only at the end, to convert the
					// return value.
					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], String.class);

					String name;
					try {
						name = (String)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getStringExtra\", but got "
							+ tmp);
					}

					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);

					String retVal = ((IntentProxy) invocation.getProxy()).getStringExtra(name);

					return converter.convertNative(invocation, retVal);
				}
			};

			bindings.put(METHOD_getStringExtra, getStringExtra_method);
			return getStringExtra_method;
		}

		// Takes two required arguments. Only the key is type-checked; the value is passed through
		// as whatever the converter produces.
		if (bindingName.equals(METHOD_putExtra)) {
			KrollMethod putExtra_method = new KrollMethod(METHOD_putExtra) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_putExtra);

					KrollArgument keyArgument = new KrollArgument("key");
					keyArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], String.class);

					String key;
					try {
						key = (String)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"putExtra\", but got "
							+ tmp);
					}

					keyArgument.setValue(key);
					invocation.addArgument(keyArgument);

					KrollArgument valueArgument = new KrollArgument("value");
					valueArgument.setOptional(false);

					// Converting to Object.class accepts any JavaScript value, so there is no cast
					// and no IllegalArgumentException for this argument; the proxy's putExtra
					// receives the converted object as is.
					Object value = KrollConverter.getInstance().convertJavascript(
						invocation, args[1], Object.class);

					valueArgument.setValue(value);
					invocation.addArgument(valueArgument);

					((IntentProxy) invocation.getProxy()).putExtra(key, value);

					// Methods with no native result return KrollProxy.UNDEFINED, so the JavaScript
					// caller sees undefined.
					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_putExtra, putExtra_method);
			return putExtra_method;
		}

		// Same conversion and checks as the flags property setter, but the value comes from
		// args[0] after a count check.
		if (bindingName.equals(METHOD_setFlags)) {
			KrollMethod setFlags_method = new KrollMethod(METHOD_setFlags) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_setFlags);

					KrollArgument flagsArgument = new KrollArgument("flags");
					flagsArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], Integer.class);

					int flags;
					try {
						flags = (Integer)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"flags\" in \"setFlags\", but got "
							+ tmp);
					}

					flagsArgument.setValue(flags);
					invocation.addArgument(flagsArgument);

					((IntentProxy) invocation.getProxy()).setFlags(flags);

					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_setFlags, setFlags_method);
			return setFlags_method;
		}

		// Returns the boolean from IntentProxy.hasExtra for the given name, converted back to
		// JavaScript.
		if (bindingName.equals(METHOD_hasExtra)) {
			KrollMethod hasExtra_method = new KrollMethod(METHOD_hasExtra) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_hasExtra);

					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], String.class);

					String name;
					try {
						name = (String)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"hasExtra\", but got "
							+ tmp);
					}

					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);

					boolean retVal = ((IntentProxy) invocation.getProxy()).hasExtra(name);

					return converter.convertNative(invocation, retVal);
				}
			};

			bindings.put(METHOD_hasExtra, hasExtra_method);
			return hasExtra_method;
		}

		// Converts its single argument the same way as setFlags, but calls IntentProxy.addFlags
		// instead of setFlags.
		if (bindingName.equals(METHOD_addFlags)) {
			KrollMethod addFlags_method = new KrollMethod(METHOD_addFlags) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_addFlags);

					KrollArgument flagsArgument = new KrollArgument("flags");
					flagsArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], Integer.class);

					int flags;
					try {
						flags = (Integer)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"flags\" in \"addFlags\", but got "
							+ tmp);
					}

					flagsArgument.setValue(flags);
					invocation.addArgument(flagsArgument);

					((IntentProxy) invocation.getProxy()).addFlags(flags);

					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_addFlags, addFlags_method);
			return addFlags_method;
		}

		// Both arguments must convert to String. The uri is passed to the proxy as a string and is
		// not parsed in this binding.
		if (bindingName.equals(METHOD_putExtraUri)) {
			KrollMethod putExtraUri_method = new KrollMethod(METHOD_putExtraUri) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_putExtraUri);

					KrollArgument keyArgument = new KrollArgument("key");
					keyArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], String.class);

					String key;
					try {
						key = (String)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"key\" in \"putExtraUri\", but got "
							+ tmp);
					}

					keyArgument.setValue(key);
					invocation.addArgument(keyArgument);

					KrollArgument uriArgument = new KrollArgument("uri");
					uriArgument.setOptional(false);

					// Reuses tmp for the second argument; each conversion is cast straight after
					// it, so the earlier value is no longer needed.
					tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[1], String.class);

					String uri;
					try {
						uri = (String)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"uri\" in \"putExtraUri\", but got "
							+ tmp);
					}

					uriArgument.setValue(uri);
					invocation.addArgument(uriArgument);

					((IntentProxy) invocation.getProxy()).putExtraUri(key, uri);

					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_putExtraUri, putExtraUri_method);
			return putExtraUri_method;
		}

		// Takes no arguments and does not call assertRequiredArgs; any arguments that are passed
		// are ignored. It returns the same value as the flags property getter.
		if (bindingName.equals(METHOD_getFlags)) {
			KrollMethod getFlags_method = new KrollMethod(METHOD_getFlags) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollConverter converter = KrollConverter.getInstance();

					int retVal = ((IntentProxy) invocation.getProxy()).getFlags();

					return converter.convertNative(invocation, retVal);
				}
			};

			bindings.put(METHOD_getFlags, getFlags_method);
			return getFlags_method;
		}

		// Both arguments are required, and the default is not optional: a call with only a name
		// fails the count check. For example, getLongExtra("count", 0) converts "count" to a
		// String and 0 to a Long, then returns proxy.getLongExtra("count", 0L) converted back.
		if (bindingName.equals(METHOD_getLongExtra)) {
			KrollMethod getLongExtra_method = new KrollMethod(METHOD_getLongExtra) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_getLongExtra);

					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], String.class);

					String name;
					try {
						name = (String)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getLongExtra\", but got "
							+ tmp);
					}

					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);

					KrollArgument defaultValueArgument = new KrollArgument("defaultValue");
					defaultValueArgument.setOptional(false);

					// The Long is unboxed into a primitive long for the proxy call; a converter
					// result of another type fails the cast and is reported as an
					// IllegalArgumentException.
					tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[1], Long.class);

					long defaultValue;
					try {
						defaultValue = (Long)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Long type for argument \"defaultValue\" in \"getLongExtra\", but got "
							+ tmp);
					}

					defaultValueArgument.setValue(defaultValue);
					invocation.addArgument(defaultValueArgument);

					long retVal = ((IntentProxy) invocation.getProxy()).getLongExtra(name, defaultValue);

					return converter.convertNative(invocation, retVal);
				}
			};

			bindings.put(METHOD_getLongExtra, getLongExtra_method);
			return getLongExtra_method;
		}

		// Same pattern as getLongExtra, with the default converted to Boolean and unboxed into a
		// primitive boolean.
		if (bindingName.equals(METHOD_getBooleanExtra)) {
			KrollMethod getBooleanExtra_method = new KrollMethod(METHOD_getBooleanExtra) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_getBooleanExtra);

					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], String.class);

					String name;
					try {
						name = (String)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getBooleanExtra\", but got "
							+ tmp);
					}

					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);

					KrollArgument defaultValueArgument = new KrollArgument("defaultValue");
					defaultValueArgument.setOptional(false);

					tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[1], Boolean.class);

					boolean defaultValue;
					try {
						defaultValue = (Boolean)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Boolean type for argument \"defaultValue\" in \"getBooleanExtra\", but got "
							+ tmp);
					}

					defaultValueArgument.setValue(defaultValue);
					invocation.addArgument(defaultValueArgument);

					boolean retVal = ((IntentProxy) invocation.getProxy()).getBooleanExtra(name, defaultValue);

					return converter.convertNative(invocation, retVal);
				}
			};

			bindings.put(METHOD_getBooleanExtra, getBooleanExtra_method);
			return getBooleanExtra_method;
		}

		// Converts the category to String and hands it to IntentProxy.addCategory, returning
		// undefined.
		if (bindingName.equals(METHOD_addCategory)) {
			KrollMethod addCategory_method = new KrollMethod(METHOD_addCategory) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_addCategory);

					KrollArgument categoryArgument = new KrollArgument("category");
					categoryArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], String.class);

					String category;
					try {
						category = (String)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"category\" in \"addCategory\", but got "
							+ tmp);
					}

					categoryArgument.setValue(category);
					invocation.addArgument(categoryArgument);

					((IntentProxy) invocation.getProxy()).addCategory(category);

					return KrollProxy.UNDEFINED;
				}
			};

			bindings.put(METHOD_addCategory, addCategory_method);
			return addCategory_method;
		}

		// Same pattern as getLongExtra, with the default converted to Double; the proxy receives a
		// primitive double.
		if (bindingName.equals(METHOD_getDoubleExtra)) {
			KrollMethod getDoubleExtra_method = new KrollMethod(METHOD_getDoubleExtra) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_getDoubleExtra);

					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], String.class);

					String name;
					try {
						name = (String)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getDoubleExtra\", but got "
							+ tmp);
					}

					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);

					KrollArgument defaultValueArgument = new KrollArgument("defaultValue");
					defaultValueArgument.setOptional(false);

					tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[1], Double.class);

					double defaultValue;
					try {
						defaultValue = (Double)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Double type for argument \"defaultValue\" in \"getDoubleExtra\", but got "
							+ tmp);
					}

					defaultValueArgument.setValue(defaultValue);
					invocation.addArgument(defaultValueArgument);

					double retVal = ((IntentProxy) invocation.getProxy()).getDoubleExtra(name, defaultValue);

					return converter.convertNative(invocation, retVal);
				}
			};

			bindings.put(METHOD_getDoubleExtra, getDoubleExtra_method);
			return getDoubleExtra_method;
		}

		// Method form of the data property getter: no argument check, and it returns the same
		// IntentProxy.getData result.
		if (bindingName.equals(METHOD_getData)) {
			KrollMethod getData_method = new KrollMethod(METHOD_getData) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollConverter converter = KrollConverter.getInstance();

					String retVal = ((IntentProxy) invocation.getProxy()).getData();

					return converter.convertNative(invocation, retVal);
				}
			};

			bindings.put(METHOD_getData, getData_method);
			return getData_method;
		}

		// Same pattern as getLongExtra, with the default converted to Integer. For example,
		// getIntExtra("n", -1) passes ("n", -1) to the proxy and converts its int result back.
		if (bindingName.equals(METHOD_getIntExtra)) {
			KrollMethod getIntExtra_method = new KrollMethod(METHOD_getIntExtra) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_getIntExtra);

					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);

					Object tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[0], String.class);

					String name;
					try {
						name = (String)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getIntExtra\", but got "
							+ tmp);
					}

					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);

					KrollArgument defaultValueArgument = new KrollArgument("defaultValue");
					defaultValueArgument.setOptional(false);

					tmp = KrollConverter.getInstance().convertJavascript(
						invocation, args[1], Integer.class);

					int defaultValue;
					try {
						defaultValue = (Integer)tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"defaultValue\" in \"getIntExtra\", but got "
							+ tmp);
					}

					defaultValueArgument.setValue(defaultValue);
					invocation.addArgument(defaultValueArgument);

					int retVal = ((IntentProxy) invocation.getProxy()).getIntExtra(name, defaultValue);

					return converter.convertNative(invocation, retVal);
				}
			};

			bindings.put(METHOD_getIntExtra, getIntExtra_method);
			return getIntExtra_method;
		}

		// Names not handled here, including any inherited bindings, are resolved by
		// KrollProxyBindingGen.
		return super.getBinding(bindingName);
	}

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

	@Override
	public String getId()
	{
		return ID;
	}

	/**
	 * Produces no module instance for any context; this binding describes a proxy class, and
	 * isModule reports false.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * Matches the IntentProxy casts applied to invocation.getProxy() in every binding above.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return IntentProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}
}
