/*
 * Exposes the native TitaniumModule to JavaScript as the Titanium API. The constructor registers
 * every exposed name in the inherited bindings map with a null value. getBinding builds the
 * matching binding object the first time a name is looked up, stores it in the map, and returns
 * that same object on later lookups. Each built method or property casts the invocation's proxy to
 * TitaniumModule, converts JavaScript arguments to Java types with KrollConverter, records them on
 * the invocation, calls the native method and converts the result back. bindContextSpecific also
 * installs the module and some of its methods under global names.
 */
package ti.modules.titanium;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

/**
 * Binding table for TitaniumModule. The bindings map it fills and reads is inherited from
 * KrollModuleBindingGen, and every binding it builds assumes the proxy it is invoked on is a
 * TitaniumModule, matching getProxyClass and newInstance.
 */
public class TitaniumModuleBindingGen extends KrollModuleBindingGen {
	/**
	 * Used as the log tag by the dynamicSet warnings of the read-only properties.
	 */
	private static final String TAG = "TitaniumModuleBindingGen";

	/**
	 * Key of the factory method whose create callback returns a new BufferProxy.
	 */
	private static final String CREATE_Buffer = "createBuffer";

	/**
	 * Child module names. Each resolves to a module instance that is created on first lookup and
	 * then cached.
	 */
	private static final String CHILD_MODULE_Codec = "Codec";
	private static final String CHILD_MODULE_Stream = "Stream";

	/**
	 * Names of read-only dynamic properties. Each reads its value from a TitaniumModule getter on
	 * every access and only logs a warning when assigned.
	 */
	private static final String DYNPROP_userAgent = "userAgent";
	private static final String DYNPROP_buildHash = "buildHash";
	private static final String DYNPROP_buildDate = "buildDate";
	private static final String DYNPROP_buildTimestamp = "buildTimestamp";
	private static final String DYNPROP_version = "version";
	/**
	 * Method names. Each maps to an anonymous KrollMethod built in getBinding that converts
	 * arguments and forwards to the TitaniumModule method of the same name.
	 */
	private static final String METHOD_getBuildHash = "getBuildHash";
	private static final String METHOD_localize = "localize";
	private static final String METHOD_stringFormatDecimal = "stringFormatDecimal";
	private static final String METHOD_alert = "alert";
	private static final String METHOD_testThrow = "testThrow";
	private static final String METHOD_getBuildTimestamp = "getBuildTimestamp";
	private static final String METHOD_stringFormatDate = "stringFormatDate";
	private static final String METHOD_include = "include";
	private static final String METHOD_stringFormatTime = "stringFormatTime";
	private static final String METHOD_getVersion = "getVersion";
	private static final String METHOD_getBuildDate = "getBuildDate";
	private static final String METHOD_setTimeout = "setTimeout";
	private static final String METHOD_clearInterval = "clearInterval";
	private static final String METHOD_getUserAgent = "getUserAgent";
	private static final String METHOD_stringFormat = "stringFormat";
	private static final String METHOD_clearTimeout = "clearTimeout";
	private static final String METHOD_require = "require";
	private static final String METHOD_stringFormatCurrency = "stringFormatCurrency";
	private static final String METHOD_setInterval = "setInterval";

	/**
	 * Pairs of global names and module method names used by bindContextSpecific. Ti and Titanium
	 * have no method partner because they bind the module itself. Dotted names such as
	 * String.format are passed to bindToTopLevel exactly as written.
	 */
	private static final String TOP_LEVEL_Ti = "Ti";
	private static final String TOP_LEVEL_Titanium = "Titanium";
	private static final String TOP_LEVEL_String_formatTime = "String.formatTime";
	private static final String TOP_LEVEL_METHOD_stringFormatTime = "stringFormatTime";
	private static final String TOP_LEVEL_L = "L";
	private static final String TOP_LEVEL_METHOD_localize = "localize";
	private static final String TOP_LEVEL_String_formatDecimal = "String.formatDecimal";
	private static final String TOP_LEVEL_METHOD_stringFormatDecimal = "stringFormatDecimal";
	private static final String TOP_LEVEL_setTimeout = "setTimeout";
	private static final String TOP_LEVEL_METHOD_setTimeout = "setTimeout";
	private static final String TOP_LEVEL_alert = "alert";
	private static final String TOP_LEVEL_METHOD_alert = "alert";
	private static final String TOP_LEVEL_clearInterval = "clearInterval";
	private static final String TOP_LEVEL_METHOD_clearInterval = "clearInterval";
	private static final String TOP_LEVEL_clearTimeout = "clearTimeout";
	private static final String TOP_LEVEL_METHOD_clearTimeout = "clearTimeout";
	private static final String TOP_LEVEL_String_format = "String.format";
	private static final String TOP_LEVEL_METHOD_stringFormat = "stringFormat";
	private static final String TOP_LEVEL_require = "require";
	private static final String TOP_LEVEL_METHOD_require = "require";
	private static final String TOP_LEVEL_String_formatDate = "String.formatDate";
	private static final String TOP_LEVEL_METHOD_stringFormatDate = "stringFormatDate";
	private static final String TOP_LEVEL_String_formatCurrency = "String.formatCurrency";
	private static final String TOP_LEVEL_METHOD_stringFormatCurrency = "stringFormatCurrency";
	private static final String TOP_LEVEL_setInterval = "setInterval";
	private static final String TOP_LEVEL_METHOD_setInterval = "setInterval";

	/**
	 * Both API names are the same string; getShortAPIName and getAPIName return these two
	 * constants.
	 */
	private static final String SHORT_API_NAME = "Titanium";
	private static final String FULL_API_NAME = "Titanium";
	/**
	 * Fully qualified name of TitaniumModule, returned by getId.
	 */
	private static final String ID = "ti.modules.titanium.TitaniumModule";

	/**
	 * Marks every name this binding knows with a null entry and builds nothing yet. getBinding
	 * treats a null value as not yet built, so these placeholders never satisfy the cache check
	 * and are replaced on first lookup. The top-level aliases are not entered here; they are
	 * installed separately by bindContextSpecific.
	 */
	public TitaniumModuleBindingGen()
	{
		bindings.put(CREATE_Buffer, null);

		bindings.put(CHILD_MODULE_Codec, null);
		bindings.put(CHILD_MODULE_Stream, null);

		bindings.put(DYNPROP_userAgent, null);
		bindings.put(DYNPROP_buildHash, null);
		bindings.put(DYNPROP_buildDate, null);
		bindings.put(DYNPROP_buildTimestamp, null);
		bindings.put(DYNPROP_version, null);
		bindings.put(METHOD_getBuildHash, null);
		bindings.put(METHOD_localize, null);
		bindings.put(METHOD_stringFormatDecimal, null);
		bindings.put(METHOD_alert, null);
		bindings.put(METHOD_testThrow, null);
		bindings.put(METHOD_getBuildTimestamp, null);
		bindings.put(METHOD_stringFormatDate, null);
		bindings.put(METHOD_include, null);
		bindings.put(METHOD_stringFormatTime, null);
		bindings.put(METHOD_getVersion, null);
		bindings.put(METHOD_getBuildDate, null);
		bindings.put(METHOD_setTimeout, null);
		bindings.put(METHOD_clearInterval, null);
		bindings.put(METHOD_getUserAgent, null);
		bindings.put(METHOD_stringFormat, null);
		bindings.put(METHOD_clearTimeout, null);
		bindings.put(METHOD_require, null);
		bindings.put(METHOD_stringFormatCurrency, null);
		bindings.put(METHOD_setInterval, null);

	}

	/**
	 * Installs globals in the script context. Ti and Titanium both refer to the module proxy
	 * itself. Every other global gets the module's bound method for its paired method name, so for
	 * example a global call to L reaches localize, and String.format reaches stringFormat, with
	 * this module as the proxy.
	 */
	@Override
	public void bindContextSpecific(KrollBridge kroll, KrollProxy module)
	{
			kroll.bindToTopLevel(TOP_LEVEL_Ti, module);
			kroll.bindToTopLevel(TOP_LEVEL_Titanium, module);
			kroll.bindToTopLevel(TOP_LEVEL_String_formatTime, module.getBoundMethodForThis(TOP_LEVEL_METHOD_stringFormatTime));
			kroll.bindToTopLevel(TOP_LEVEL_L, module.getBoundMethodForThis(TOP_LEVEL_METHOD_localize));
			kroll.bindToTopLevel(TOP_LEVEL_String_formatDecimal, module.getBoundMethodForThis(TOP_LEVEL_METHOD_stringFormatDecimal));
			kroll.bindToTopLevel(TOP_LEVEL_setTimeout, module.getBoundMethodForThis(TOP_LEVEL_METHOD_setTimeout));
			kroll.bindToTopLevel(TOP_LEVEL_alert, module.getBoundMethodForThis(TOP_LEVEL_METHOD_alert));
			kroll.bindToTopLevel(TOP_LEVEL_clearInterval, module.getBoundMethodForThis(TOP_LEVEL_METHOD_clearInterval));
			kroll.bindToTopLevel(TOP_LEVEL_clearTimeout, module.getBoundMethodForThis(TOP_LEVEL_METHOD_clearTimeout));
			kroll.bindToTopLevel(TOP_LEVEL_String_format, module.getBoundMethodForThis(TOP_LEVEL_METHOD_stringFormat));
			kroll.bindToTopLevel(TOP_LEVEL_require, module.getBoundMethodForThis(TOP_LEVEL_METHOD_require));
			kroll.bindToTopLevel(TOP_LEVEL_String_formatDate, module.getBoundMethodForThis(TOP_LEVEL_METHOD_stringFormatDate));
			kroll.bindToTopLevel(TOP_LEVEL_String_formatCurrency, module.getBoundMethodForThis(TOP_LEVEL_METHOD_stringFormatCurrency));
			kroll.bindToTopLevel(TOP_LEVEL_setInterval, module.getBoundMethodForThis(TOP_LEVEL_METHOD_setInterval));
	}

	/**
	 * Resolves a name to its binding object, building it lazily. A cached non-null entry is
	 * returned at once. Otherwise the if-chain below builds the object, stores it under the key
	 * and returns it, so the first getBinding("alert") creates a KrollMethod and the second
	 * returns the same instance from the map. Keys matched by no branch are delegated to the
	 * superclass.
	 */
	@Override
	public Object getBinding(String key)
	{
		Object result = bindings.get(key);
		if (result != null) {
			return result;
		}

		// The anonymous creator builds a BufferProxy for whatever TiContext the create method
		// supplies. createCreateMethod wraps that creator, and its result is cast to KrollMethod
		// before caching.
		if (key.equals(CREATE_Buffer)) {
			org.appcelerator.kroll.util.KrollBindingUtils.KrollProxyCreator creator = new org.appcelerator.kroll.util.KrollBindingUtils.KrollProxyCreator() {

				public KrollProxy create(TiContext context)
				{
					return new BufferProxy(context);
				}
			};
			KrollMethod CREATE_Buffer_method = (org.appcelerator.kroll.KrollMethod) org.appcelerator.kroll.util.KrollBindingUtils.createCreateMethod(CREATE_Buffer, creator);
			bindings.put(CREATE_Buffer, CREATE_Buffer_method);
			return CREATE_Buffer_method;
		}

		// The Codec module is constructed with the TiContext that is current at the time of the
		// first lookup. Because the instance is cached, later lookups from any context receive
		// that same module and context.
		if (key.equals(CHILD_MODULE_Codec)) {
			org.appcelerator.kroll.KrollModule CHILD_MODULE_Codec_module = new ti.modules.titanium.codec.CodecModule(TiContext.getCurrentTiContext());
			bindings.put(CHILD_MODULE_Codec, CHILD_MODULE_Codec_module);
			return CHILD_MODULE_Codec_module;
		}

		// Same lazy construction and caching as Codec, using whichever TiContext is current on
		// first lookup.
		if (key.equals(CHILD_MODULE_Stream)) {
			org.appcelerator.kroll.KrollModule CHILD_MODULE_Stream_module = new ti.modules.titanium.stream.StreamModule(TiContext.getCurrentTiContext());
			bindings.put(CHILD_MODULE_Stream, CHILD_MODULE_Stream_module);
			return CHILD_MODULE_Stream_module;
		}

		// The property object is cached, but dynamicGet calls getUserAgent on each read, so the
		// value is never stored here. dynamicSet discards the assigned value and only logs a
		// warning.
		if (key.equals(DYNPROP_userAgent)) {
			KrollDynamicProperty DYNPROP_userAgent_property = new KrollDynamicProperty(DYNPROP_userAgent, true, false, false) {

				@Override
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();
					// The invocation's proxy is the module the property is read from; the cast
					// relies on that proxy being a TitaniumModule.
					String retVal = ((TitaniumModule) invocation.getProxy()).getUserAgent();
					return converter.convertNative(invocation, retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object value)
				{
					Log.w(TAG, "Property Titanium.userAgent isn't writable");
				}
			};

			// Both conversion directions use the shared KrollConverter singleton, the same
			// converter the methods below use.
			DYNPROP_userAgent_property.setJavascriptConverter(KrollConverter.getInstance());
			DYNPROP_userAgent_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_userAgent, DYNPROP_userAgent_property);
			return DYNPROP_userAgent_property;
		}

		// Same read-only pattern as userAgent, backed by getBuildHash, which also serves the
		// getBuildHash method.
		if (key.equals(DYNPROP_buildHash)) {
			KrollDynamicProperty DYNPROP_buildHash_property = new KrollDynamicProperty(DYNPROP_buildHash, true, false, false) {

				@Override
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();
					String retVal = ((TitaniumModule) invocation.getProxy()).getBuildHash();
					return converter.convertNative(invocation, retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object value)
				{
					Log.w(TAG, "Property Titanium.buildHash isn't writable");
				}
			};

			DYNPROP_buildHash_property.setJavascriptConverter(KrollConverter.getInstance());
			DYNPROP_buildHash_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_buildHash, DYNPROP_buildHash_property);
			return DYNPROP_buildHash_property;
		}

		// Same read-only pattern, backed by getBuildDate, which also serves the getBuildDate
		// method.
		if (key.equals(DYNPROP_buildDate)) {
			KrollDynamicProperty DYNPROP_buildDate_property = new KrollDynamicProperty(DYNPROP_buildDate, true, false, false) {

				@Override
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();
					String retVal = ((TitaniumModule) invocation.getProxy()).getBuildDate();
					return converter.convertNative(invocation, retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object value)
				{
					Log.w(TAG, "Property Titanium.buildDate isn't writable");
				}
			};

			DYNPROP_buildDate_property.setJavascriptConverter(KrollConverter.getInstance());
			DYNPROP_buildDate_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_buildDate, DYNPROP_buildDate_property);
			return DYNPROP_buildDate_property;
		}

		// Same read-only pattern, backed by getBuildTimestamp, which also serves the
		// getBuildTimestamp method.
		if (key.equals(DYNPROP_buildTimestamp)) {
			KrollDynamicProperty DYNPROP_buildTimestamp_property = new KrollDynamicProperty(DYNPROP_buildTimestamp, true, false, false) {

				@Override
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();
					String retVal = ((TitaniumModule) invocation.getProxy()).getBuildTimestamp();
					return converter.convertNative(invocation, retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object value)
				{
					Log.w(TAG, "Property Titanium.buildTimestamp isn't writable");
				}
			};

			DYNPROP_buildTimestamp_property.setJavascriptConverter(KrollConverter.getInstance());
			DYNPROP_buildTimestamp_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_buildTimestamp, DYNPROP_buildTimestamp_property);
			return DYNPROP_buildTimestamp_property;
		}

		// Same read-only pattern, backed by getVersion, which also serves the getVersion method.
		if (key.equals(DYNPROP_version)) {
			KrollDynamicProperty DYNPROP_version_property = new KrollDynamicProperty(DYNPROP_version, true, false, false) {

				@Override
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();
					String retVal = ((TitaniumModule) invocation.getProxy()).getVersion();
					return converter.convertNative(invocation, retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object value)
				{
					Log.w(TAG, "Property Titanium.version isn't writable");
				}
			};

			DYNPROP_version_property.setJavascriptConverter(KrollConverter.getInstance());
			DYNPROP_version_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_version, DYNPROP_version_property);
			return DYNPROP_version_property;
		}

		// Ignores all arguments and returns the same string the buildHash property yields.
		if (key.equals(METHOD_getBuildHash)) {
			KrollMethod METHOD_getBuildHash_method = new KrollMethod(METHOD_getBuildHash) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollConverter converter = KrollConverter.getInstance();

					String retVal = ((TitaniumModule) invocation.getProxy()).getBuildHash();
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getBuildHash, METHOD_getBuildHash_method);
			return METHOD_getBuildHash_method;
		}

		// Takes no fixed parameters. Every argument from index 0 is converted by getVarArgs into
		// one array that is passed, together with the invocation, to localize. For two script
		// arguments the array has two elements.
		if (key.equals(METHOD_localize)) {
			KrollMethod METHOD_localize_method = new KrollMethod(METHOD_localize) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollConverter converter = KrollConverter.getInstance();

					// The converted array is recorded on the invocation under the name args and is
					// also passed directly to the native call.
					KrollArgument argsArgument = new KrollArgument("args");
					java.lang.Object[] varArgs = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(invocation,
							args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					argsArgument.setValue(varArgs);
					invocation.addArgument(argsArgument);

					String retVal = ((TitaniumModule) invocation.getProxy()).localize(invocation, varArgs);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_localize, METHOD_localize_method);
			return METHOD_localize_method;
		}

		// Gathers all arguments from index 0, as localize does, but passes only the array and not
		// the invocation to the native method.
		if (key.equals(METHOD_stringFormatDecimal)) {
			KrollMethod METHOD_stringFormatDecimal_method = new KrollMethod(METHOD_stringFormatDecimal) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument argsArgument = new KrollArgument("args");
					java.lang.Object[] varArgs = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(invocation,
							args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					argsArgument.setValue(varArgs);
					invocation.addArgument(argsArgument);

					String retVal = ((TitaniumModule) invocation.getProxy()).stringFormatDecimal(varArgs);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_stringFormatDecimal, METHOD_stringFormatDecimal_method);
			return METHOD_stringFormatDecimal_method;
		}

		// Checks that at least one argument is present before args[0] is read. The message is
		// converted to Object, so any JavaScript value is accepted, extra arguments are ignored,
		// and the script receives undefined.
		if (key.equals(METHOD_alert)) {
			KrollMethod METHOD_alert_method = new KrollMethod(METHOD_alert) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_alert);

					KrollArgument messageArgument = new KrollArgument("message");
					messageArgument.setOptional(false);
					// Conversion targets Object, so this step applies no type check and the
					// cast-and-rethrow step used by the other methods is absent.
					java.lang.Object message = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Object.class);

					messageArgument.setValue(message);
					invocation.addArgument(messageArgument);

					((TitaniumModule) invocation.getProxy()).alert(invocation, message);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_alert, METHOD_alert_method);
			return METHOD_alert_method;
		}

		// Reads no arguments. undefined is returned only when the native call completes normally;
		// any exception it throws passes out through invoke's throws clause.
		if (key.equals(METHOD_testThrow)) {
			KrollMethod METHOD_testThrow_method = new KrollMethod(METHOD_testThrow) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					((TitaniumModule) invocation.getProxy()).testThrow();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_testThrow, METHOD_testThrow_method);
			return METHOD_testThrow_method;
		}

		// Ignores all arguments and returns the value the buildTimestamp property yields.
		if (key.equals(METHOD_getBuildTimestamp)) {
			KrollMethod METHOD_getBuildTimestamp_method = new KrollMethod(METHOD_getBuildTimestamp) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollConverter converter = KrollConverter.getInstance();

					String retVal = ((TitaniumModule) invocation.getProxy()).getBuildTimestamp();
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getBuildTimestamp, METHOD_getBuildTimestamp_method);
			return METHOD_getBuildTimestamp_method;
		}

		// date is required and format is optional. Both are converted and recorded on the
		// invocation in order, then passed to stringFormatDate, and the returned string is
		// converted back for the script.
		if (key.equals(METHOD_stringFormatDate)) {
			KrollMethod METHOD_stringFormatDate_method = new KrollMethod(METHOD_stringFormatDate) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_stringFormatDate);
					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument dateArgument = new KrollArgument("date");
					dateArgument.setOptional(false);
					Object tmp;

					// If the converter returns something other than a Date, the cast below throws
					// ClassCastException, which is rethrown as IllegalArgumentException naming the
					// value. A null result passes the cast unchanged.
					tmp =  KrollConverter.getInstance().convertJavascript(invocation, args[0], java.util.Date.class);
					java.util.Date date;
					try {
						date = (java.util.Date) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.util.Date type for argument \"date\" in \"stringFormatDate\", but got " + tmp);
					}

					dateArgument.setValue(date);
					invocation.addArgument(dateArgument);

					KrollArgument formatArgument = new KrollArgument("format");
					formatArgument.setOptional(true);
					String format;
					// The presence of format is decided by argument count alone.
					// stringFormatDate(d) has length 1 and takes the default branch, while
					// stringFormatDate(d, f) converts args[1].
					if (args.length >= 2) {

						tmp =  KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.String.class);
						try {
							format = (java.lang.String) tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"format\" in \"stringFormatDate\", but got " + tmp);
						}

					} else {
						// The argument is flagged as defaulted, and its value comes from the
						// converter's default for String instead of from the script.
						formatArgument.setValueDefault(true);
						format = (java.lang.String) KrollConverter.getInstance().getDefaultValue(java.lang.String.class);
					}
					formatArgument.setValue(format);
					invocation.addArgument(formatArgument);

					String retVal = ((TitaniumModule) invocation.getProxy()).stringFormatDate(date, format);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_stringFormatDate, METHOD_stringFormatDate_method);
			return METHOD_stringFormatDate_method;
		}

		// Every argument from index 0 is gathered as files and passed with the invocation to
		// include. The script receives undefined.
		if (key.equals(METHOD_include)) {
			KrollMethod METHOD_include_method = new KrollMethod(METHOD_include) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollArgument filesArgument = new KrollArgument("files");
					java.lang.Object[] files = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(invocation,
							args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					filesArgument.setValue(files);
					invocation.addArgument(filesArgument);

					((TitaniumModule) invocation.getProxy()).include(invocation, files);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_include, METHOD_include_method);
			return METHOD_include_method;
		}

		// Only args[0] is used, converted to Date with the same cast-and-rethrow rule as
		// stringFormatDate. Any further arguments are ignored.
		if (key.equals(METHOD_stringFormatTime)) {
			KrollMethod METHOD_stringFormatTime_method = new KrollMethod(METHOD_stringFormatTime) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_stringFormatTime);
					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument timeArgument = new KrollArgument("time");
					timeArgument.setOptional(false);
					Object tmp;

					tmp =  KrollConverter.getInstance().convertJavascript(invocation, args[0], java.util.Date.class);
					java.util.Date time;
					try {
						time = (java.util.Date) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.util.Date type for argument \"time\" in \"stringFormatTime\", but got " + tmp);
					}

					timeArgument.setValue(time);
					invocation.addArgument(timeArgument);

					String retVal = ((TitaniumModule) invocation.getProxy()).stringFormatTime(time);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_stringFormatTime, METHOD_stringFormatTime_method);
			return METHOD_stringFormatTime_method;
		}

		// Ignores all arguments and returns the value the version property yields.
		if (key.equals(METHOD_getVersion)) {
			KrollMethod METHOD_getVersion_method = new KrollMethod(METHOD_getVersion) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollConverter converter = KrollConverter.getInstance();

					String retVal = ((TitaniumModule) invocation.getProxy()).getVersion();
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getVersion, METHOD_getVersion_method);
			return METHOD_getVersion_method;
		}

		// Ignores all arguments and returns the value the buildDate property yields.
		if (key.equals(METHOD_getBuildDate)) {
			KrollMethod METHOD_getBuildDate_method = new KrollMethod(METHOD_getBuildDate) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollConverter converter = KrollConverter.getInstance();

					String retVal = ((TitaniumModule) invocation.getProxy()).getBuildDate();
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getBuildDate, METHOD_getBuildDate_method);
			return METHOD_getBuildDate_method;
		}

		// Needs at least two arguments. fn is passed through as Object without a type check,
		// timeout is converted to Long and unboxed, and everything from index 2 onward becomes the
		// extra-argument array. The int returned by the native call is converted back as the timer
		// id.
		if (key.equals(METHOD_setTimeout)) {
			KrollMethod METHOD_setTimeout_method = new KrollMethod(METHOD_setTimeout) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_setTimeout);
					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument fnArgument = new KrollArgument("fn");
					fnArgument.setOptional(false);
					java.lang.Object fn = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Object.class);

					fnArgument.setValue(fn);
					invocation.addArgument(fnArgument);

					KrollArgument timeoutArgument = new KrollArgument("timeout");
					timeoutArgument.setOptional(false);
					// Only ClassCastException is caught and rethrown as IllegalArgumentException;
					// the message names the converted value.
					Object tmp =  KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.Long.class);
					long timeout;
					try {
						timeout = (java.lang.Long) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Long type for argument \"timeout\" in \"setTimeout\", but got " + tmp);
					}

					timeoutArgument.setValue(timeout);
					invocation.addArgument(timeoutArgument);

					KrollArgument argsArgument = new KrollArgument("args");
					// Starting at index 2 skips fn and timeout. For setTimeout(f, 500, a, b), fn
					// is f, timeout is 500 and varArgs holds a and b.
					java.lang.Object[] varArgs = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(invocation,
							args, 2, KrollConverter.getInstance(), KrollConverter.getInstance());
					argsArgument.setValue(varArgs);
					invocation.addArgument(argsArgument);

					int retVal = ((TitaniumModule) invocation.getProxy()).setTimeout(invocation, fn, timeout, varArgs);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_setTimeout, METHOD_setTimeout_method);
			return METHOD_setTimeout_method;
		}

		// The single required argument is converted to Integer and unboxed to the int id passed to
		// clearInterval. The script receives undefined.
		if (key.equals(METHOD_clearInterval)) {
			KrollMethod METHOD_clearInterval_method = new KrollMethod(METHOD_clearInterval) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_clearInterval);

					KrollArgument timerIdArgument = new KrollArgument("timerId");
					timerIdArgument.setOptional(false);
					Object tmp;

					tmp =  KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Integer.class);
					int timerId;
					try {
						timerId = (java.lang.Integer) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"timerId\" in \"clearInterval\", but got " + tmp);
					}

					timerIdArgument.setValue(timerId);
					invocation.addArgument(timerIdArgument);

					((TitaniumModule) invocation.getProxy()).clearInterval(timerId);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_clearInterval, METHOD_clearInterval_method);
			return METHOD_clearInterval_method;
		}

		// Ignores all arguments and returns the value the userAgent property yields.
		if (key.equals(METHOD_getUserAgent)) {
			KrollMethod METHOD_getUserAgent_method = new KrollMethod(METHOD_getUserAgent) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollConverter converter = KrollConverter.getInstance();

					String retVal = ((TitaniumModule) invocation.getProxy()).getUserAgent();
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getUserAgent, METHOD_getUserAgent_method);
			return METHOD_getUserAgent_method;
		}

		// args[0] is the required format string, and every later argument is gathered from index
		// 1. For stringFormat("%s-%d", "a", 3), format is "%s-%d" and varArgs holds "a" and 3.
		if (key.equals(METHOD_stringFormat)) {
			KrollMethod METHOD_stringFormat_method = new KrollMethod(METHOD_stringFormat) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_stringFormat);
					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument formatArgument = new KrollArgument("format");
					formatArgument.setOptional(false);
					Object tmp;

					tmp =  KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					String format;
					try {
						format = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"format\" in \"stringFormat\", but got " + tmp);
					}

					formatArgument.setValue(format);
					invocation.addArgument(formatArgument);

					KrollArgument argsArgument = new KrollArgument("args");
					java.lang.Object[] varArgs = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(invocation,
							args, 1, KrollConverter.getInstance(), KrollConverter.getInstance());
					argsArgument.setValue(varArgs);
					invocation.addArgument(argsArgument);

					String retVal = ((TitaniumModule) invocation.getProxy()).stringFormat(format, varArgs);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_stringFormat, METHOD_stringFormat_method);
			return METHOD_stringFormat_method;
		}

		// Same conversion as clearInterval, but forwards the int id to clearTimeout.
		if (key.equals(METHOD_clearTimeout)) {
			KrollMethod METHOD_clearTimeout_method = new KrollMethod(METHOD_clearTimeout) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_clearTimeout);

					KrollArgument timerIdArgument = new KrollArgument("timerId");
					timerIdArgument.setOptional(false);
					Object tmp;

					tmp =  KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Integer.class);
					int timerId;
					try {
						timerId = (java.lang.Integer) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"timerId\" in \"clearTimeout\", but got " + tmp);
					}

					timerIdArgument.setValue(timerId);
					invocation.addArgument(timerIdArgument);

					((TitaniumModule) invocation.getProxy()).clearTimeout(timerId);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_clearTimeout, METHOD_clearTimeout_method);
			return METHOD_clearTimeout_method;
		}

		// The required path is converted to String and passed with the invocation to require.
		// Whatever object require returns is converted back for the script. Extra arguments are
		// ignored.
		if (key.equals(METHOD_require)) {
			KrollMethod METHOD_require_method = new KrollMethod(METHOD_require) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_require);
					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument pathArgument = new KrollArgument("path");
					pathArgument.setOptional(false);
					Object tmp;

					tmp =  KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					String path;
					try {
						path = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"path\" in \"require\", but got " + tmp);
					}

					pathArgument.setValue(path);
					invocation.addArgument(pathArgument);

					Object retVal = ((TitaniumModule) invocation.getProxy()).require(invocation, path);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_require, METHOD_require_method);
			return METHOD_require_method;
		}

		// The required amount is converted to Double and unboxed before being formatted. Extra
		// arguments are ignored.
		if (key.equals(METHOD_stringFormatCurrency)) {
			KrollMethod METHOD_stringFormatCurrency_method = new KrollMethod(METHOD_stringFormatCurrency) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_stringFormatCurrency);
					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument currencyArgument = new KrollArgument("currency");
					currencyArgument.setOptional(false);
					Object tmp;

					tmp =  KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Double.class);
					double currency;
					try {
						currency = (java.lang.Double) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException(
								"Expected Double type for argument \"currency\" in \"stringFormatCurrency\", but got " + tmp);
					}

					currencyArgument.setValue(currency);
					invocation.addArgument(currencyArgument);

					String retVal = ((TitaniumModule) invocation.getProxy()).stringFormatCurrency(currency);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_stringFormatCurrency, METHOD_stringFormatCurrency_method);
			return METHOD_stringFormatCurrency_method;
		}

		// Same argument layout as setTimeout: fn at 0, timeout at 1 as Long, and the rest from
		// index 2. It forwards to setInterval and returns its int id.
		if (key.equals(METHOD_setInterval)) {
			KrollMethod METHOD_setInterval_method = new KrollMethod(METHOD_setInterval) {

				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_setInterval);
					KrollConverter converter = KrollConverter.getInstance();

					KrollArgument fnArgument = new KrollArgument("fn");
					fnArgument.setOptional(false);
					java.lang.Object fn = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.Object.class);

					fnArgument.setValue(fn);
					invocation.addArgument(fnArgument);

					KrollArgument timeoutArgument = new KrollArgument("timeout");
					timeoutArgument.setOptional(false);
					Object tmp =  KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.Long.class);
					long timeout;
					try {
						timeout = (java.lang.Long) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Long type for argument \"timeout\" in \"setInterval\", but got " + tmp);
					}

					timeoutArgument.setValue(timeout);
					invocation.addArgument(timeoutArgument);

					KrollArgument argsArgument = new KrollArgument("args");
					java.lang.Object[] varArgs = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(invocation,
							args, 2, KrollConverter.getInstance(), KrollConverter.getInstance());
					argsArgument.setValue(varArgs);
					invocation.addArgument(argsArgument);

					int retVal = ((TitaniumModule) invocation.getProxy()).setInterval(invocation, fn, timeout, varArgs);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_setInterval, METHOD_setInterval_method);
			return METHOD_setInterval_method;
		}

		// Keys matched by no branch go to the superclass, and its result is not cached in this
		// class's map here.
		return super.getBinding(key);
	}

	/**
	 * Returns the full API name, which is the same string as the short name.
	 */
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	public String getId()
	{
		return ID;
	}

	/**
	 * Returns a new TitaniumModule for the given context on every call; nothing is cached.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return new TitaniumModule(context);
	}

	/**
	 * Reports TitaniumModule as the proxy class, matching the cast that every binding applies to
	 * the invocation's proxy.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return TitaniumModule.class;
	}

	/**
	 * Always reports this binding as describing a module.
	 */
	public boolean isModule()
	{
		return true;
	}

}
