/*
 * Exposes CodecModule to the script bridge as a table of names mapped to values. The constructor
 * fills the inherited bindings map with fixed constants, and with null placeholders for one
 * dynamic property and five methods. getBinding builds a wrapper the first time a placeholder is
 * requested and stores it, so later lookups return the same object. Each method wrapper checks the
 * argument count, converts the first script argument to a KrollDict, records it on the invocation,
 * calls the matching CodecModule method on the invocation's proxy and converts the result back.
 * Names not handled here are passed to the superclass.
 */
package ti.modules.titanium.codec;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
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

public class CodecModuleBindingGen extends KrollModuleBindingGen
{
	/**
	 * Used only as the log tag for the warning given when script writes nativeByteOrder.
	 */
	private static final String TAG = "CodecModuleBindingGen";

	/**
	 * Left empty: every binding in this class comes from the constructor or from getBinding, and
	 * neither uses the bridge or proxy passed here.
	 */
	@Override
	public void bindContextSpecific(KrollBridge krollBridge, KrollProxy proxyInstance) {
		// Nothing to do
	}

	// Binding names
	private static final String CONST_CHARSET_ISO_LATIN_1 = "CHARSET_ISO_LATIN_1";
	/**
	 * Keys under which script sees each constant; their values are assigned in the constructor.
	 */
	private static final String CONST_TYPE_SHORT = "TYPE_SHORT";
	private static final String CONST_CHARSET_UTF8 = "CHARSET_UTF8";
	private static final String CONST_TYPE_INT = "TYPE_INT";
	private static final String CONST_CHARSET_UTF16LE = "CHARSET_UTF16LE";
	private static final String CONST_CHARSET_UTF16 = "CHARSET_UTF16";
	private static final String CONST_BIG_ENDIAN = "BIG_ENDIAN";
	private static final String CONST_TYPE_FLOAT = "TYPE_FLOAT";
	private static final String CONST_TYPE_BYTE = "TYPE_BYTE";
	private static final String CONST_TYPE_LONG = "TYPE_LONG";
	private static final String CONST_CHARSET_UTF16BE = "CHARSET_UTF16BE";
	private static final String CONST_TYPE_DOUBLE = "TYPE_DOUBLE";
	private static final String CONST_LITTLE_ENDIAN = "LITTLE_ENDIAN";
	private static final String CONST_CHARSET_ASCII = "CHARSET_ASCII";

	/**
	 * The only dynamic property; it is served by a KrollDynamicProperty built in getBinding rather
	 * than by a stored value.
	 */
	private static final String DYNPROP_nativeByteOrder = "nativeByteOrder";

	/**
	 * Names of the five script-callable methods, each held as a null placeholder until getBinding
	 * first builds its wrapper.
	 */
	private static final String METHOD_decodeString = "decodeString";
	private static final String METHOD_decodeNumber = "decodeNumber";
	private static final String METHOD_getNativeByteOrder = "getNativeByteOrder";
	private static final String METHOD_encodeString = "encodeString";
	private static final String METHOD_encodeNumber = "encodeNumber";

	/**
	 * Also used to build the read-only warning, giving the text "Property Codec.nativeByteOrder
	 * isn't writable".
	 */
	private static final String SHORT_API_NAME = "Codec";
	private static final String FULL_API_NAME = "Titanium.Codec";
	private static final String ID = "ti.modules.titanium.codec.CodecModule";

	public CodecModuleBindingGen()
	{
		// The puts below write into the inherited bindings map, and they run only after super()
		// has returned.
		super();

		// Initialize bindings
		bindings.put(CONST_CHARSET_ISO_LATIN_1, "latin1");
		bindings.put(CONST_TYPE_SHORT, "short");
		bindings.put(CONST_CHARSET_UTF8, "utf8");
		bindings.put(CONST_TYPE_INT, "int");
		bindings.put(CONST_CHARSET_UTF16LE, "utf16le");
		bindings.put(CONST_CHARSET_UTF16, "utf16");
		// The two byte-order constants take their values from CodecModule fields rather than from
		// literals, so script sees the same values CodecModule itself uses.
		bindings.put(CONST_BIG_ENDIAN, CodecModule.BIG_ENDIAN);
		bindings.put(CONST_TYPE_FLOAT, "float");
		bindings.put(CONST_TYPE_BYTE, "byte");
		bindings.put(CONST_TYPE_LONG, "long");
		bindings.put(CONST_CHARSET_UTF16BE, "utf16be");
		bindings.put(CONST_TYPE_DOUBLE, "double");
		bindings.put(CONST_LITTLE_ENDIAN, CodecModule.LITTLE_ENDIAN);
		bindings.put(CONST_CHARSET_ASCII, "ascii");
		
		// A null value marks a name that getBinding must build on demand; because getBinding
		// treats null as absent, the first lookup falls through to the name checks below.
		bindings.put(DYNPROP_nativeByteOrder, null);
		
		bindings.put(METHOD_decodeString, null);
		bindings.put(METHOD_decodeNumber, null);
		bindings.put(METHOD_getNativeByteOrder, null);
		bindings.put(METHOD_encodeString, null);
		bindings.put(METHOD_encodeNumber, null);
	}

	@Override
	public Object getBinding(String name) {
		// Constants, and wrappers that were already built, are returned straight from the map.
		Object binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}

		// Each branch below builds its wrapper once, stores it over the null placeholder and
		// returns it, so a second lookup of the same name is served by the cached path above.
		if (name.equals(DYNPROP_nativeByteOrder)) {
			KrollDynamicProperty dynprop = new KrollDynamicProperty(DYNPROP_nativeByteOrder, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();
					// The byte order is read from the proxy on every get, so the property itself
					// holds no copy of the value.
					int __result = ((CodecModule)
						invocation.getProxy()).getNativeByteOrder();
					return converter.convertNative(invocation, __result);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object newValue)
				{
					// A write only logs this warning; newValue is dropped and the value script
					// reads afterwards is unchanged.
					Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_nativeByteOrder + " isn't writable");
				}

			};
			// Both directions use the shared KrollConverter instance.
			dynprop.setJavascriptConverter(KrollConverter.getInstance());
			dynprop.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_nativeByteOrder, dynprop);
			return dynprop;
		}

		if (name.equals(METHOD_decodeString)) {
			KrollMethod m = new KrollMethod(METHOD_decodeString) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] __args) throws Exception
				{
					// The count is checked before __args[0] is read.
					KrollBindingUtils.assertRequiredArgs(__args, 1, "decodeString");

					KrollConverter converter = KrollConverter.getInstance();
					KrollDict args;

					KrollArgument argsArg = new KrollArgument("args");
					argsArg.setOptional(false);
					// The first script argument is converted toward KrollDict before the cast
					// below checks its type.
					Object argsValue = KrollConverter.getInstance().convertJavascript(invocation, __args[0],
					KrollDict.class);
					// If the converted value is not a KrollDict, the ClassCastException is
					// rethrown as an IllegalArgumentException naming the method and the value
					// received.
					try {
						args = (KrollDict) argsValue;
					} catch (ClassCastException e) {
					throw new IllegalArgumentException("Expected " + KrollDict.class.getName() + " type for argument \"args\" in " + "\"decodeString\", but got " + argsValue);
					}
					argsArg.setValue(args);
					// Recording the argument on the invocation happens before the module call, so
					// it is already attached while decodeString runs.
					invocation.addArgument(argsArg);
					String __result = ((CodecModule)
					invocation.getProxy()).decodeString(args);
					// The native result is converted back into a script value using the same
					// invocation.
					return converter.convertNative(invocation, __result);
				}
			};
			bindings.put(METHOD_decodeString, m);
			return m;
		}

		if (name.equals(METHOD_decodeNumber)) {
			KrollMethod m = new KrollMethod(METHOD_decodeNumber) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] __args) throws Exception
				{
					// Follows the same steps as decodeString: check the count, convert and cast
					// the first argument, record it, call the module, convert the result.
					KrollBindingUtils.assertRequiredArgs(__args, 1, "decodeNumber");

					KrollConverter converter = KrollConverter.getInstance();
					KrollDict args;

					KrollArgument argsArg = new KrollArgument("args");
					argsArg.setOptional(false);
					Object argsValue = KrollConverter.getInstance().convertJavascript(invocation, __args[0],
					KrollDict.class);
					try {
						args = (KrollDict) argsValue;
					} catch (ClassCastException e) {
					throw new IllegalArgumentException("Expected " + KrollDict.class.getName() + " type for argument \"args\" in " + "\"decodeNumber\", but got " + argsValue);
					}
					argsArg.setValue(args);
					invocation.addArgument(argsArg);
					// decodeNumber returns Object, so the concrete number type handed to the
					// converter is whatever CodecModule returns.
					Object  __result = ((CodecModule)
					invocation.getProxy()).decodeNumber(args);
					return converter.convertNative(invocation, __result);
				}
			};
			bindings.put(METHOD_decodeNumber, m);
			return m;
		}

		if (name.equals(METHOD_getNativeByteOrder)) {
			KrollMethod m = new KrollMethod(METHOD_getNativeByteOrder) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] __args) throws Exception
				{
					// Takes no arguments, and any passed are ignored. It returns the same value
					// as the nativeByteOrder property.
					KrollConverter converter = KrollConverter.getInstance();
					int __result = ((CodecModule)
						invocation.getProxy()).getNativeByteOrder();
					return converter.convertNative(invocation, __result);
				}
			};
			bindings.put(METHOD_getNativeByteOrder, m);
			return m;
		}

		if (name.equals(METHOD_encodeString)) {
			KrollMethod m = new KrollMethod(METHOD_encodeString) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] __args) throws Exception
				{
					// Same argument handling as decodeString; only the method name in the messages
					// and the module call differ.
					KrollBindingUtils.assertRequiredArgs(__args, 1, "encodeString");

					KrollConverter converter = KrollConverter.getInstance();
					KrollDict args;

					KrollArgument argsArg = new KrollArgument("args");
					argsArg.setOptional(false);
					Object argsValue = KrollConverter.getInstance().convertJavascript(invocation, __args[0],
					KrollDict.class);
					try {
						args = (KrollDict) argsValue;
					} catch (ClassCastException e) {
					throw new IllegalArgumentException("Expected " + KrollDict.class.getName() + " type for argument \"args\" in " + "\"encodeString\", but got " + argsValue);
					}
					argsArg.setValue(args);
					invocation.addArgument(argsArg);
					// encodeString returns an int, which is converted into a script number.
					int __result = ((CodecModule)
					invocation.getProxy()).encodeString(args);
					return converter.convertNative(invocation, __result);
				}
			};
			bindings.put(METHOD_encodeString, m);
			return m;
		}

		if (name.equals(METHOD_encodeNumber)) {
			KrollMethod m = new KrollMethod(METHOD_encodeNumber) {
				@Override
				public Object invoke(KrollInvocation invocation, Object[] __args) throws Exception
				{
					// Same argument handling as the other methods; a call with no arguments fails
					// at this check before __args[0] is touched.
					KrollBindingUtils.assertRequiredArgs(__args, 1, "encodeNumber");

					KrollConverter converter = KrollConverter.getInstance();
					KrollDict args;

					KrollArgument argsArg = new KrollArgument("args");
					argsArg.setOptional(false);
					Object argsValue = KrollConverter.getInstance().convertJavascript(invocation, __args[0],
					KrollDict.class);
					try {
						args = (KrollDict) argsValue;
					} catch (ClassCastException e) {
					throw new IllegalArgumentException("Expected " + KrollDict.class.getName() + " type for argument \"args\" in " + "\"encodeNumber\", but got " + argsValue);
					}
					argsArg.setValue(args);
					invocation.addArgument(argsArg);
					// encodeNumber also returns an int, converted into a script number.
					int __result = ((CodecModule)
					invocation.getProxy()).encodeNumber(args);
					return converter.convertNative(invocation, __result);
				}
			};
			bindings.put(METHOD_encodeNumber, m);
			return m;
		}

		// Names this class does not know are resolved by the superclass.
		return super.getBinding(name);
	}

	@Override
	public String getAPIName() {
		// Full dotted name under which the module is exposed; getShortAPIName supplies the short
		// form.
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	@Override
	public String getId() {
		// Identifies the module by the fully qualified name of its implementing class.
		return ID;
	}

	@Override
	public KrollModule newInstance(TiContext tiContext) {
		// Creates the CodecModule instance whose proxy the method wrappers later cast and call.
		return new CodecModule(tiContext);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass() {
		// Reports CodecModule as the proxy class, matching the casts made inside every wrapper.
		return CodecModule.class;
	}

	@Override
	public boolean isModule() {
		// Marks these bindings as a module's bindings rather than those of an ordinary proxy.
		return true;
	}

}
