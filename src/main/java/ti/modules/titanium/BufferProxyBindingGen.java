/*
 * Exposes the Titanium.Buffer API by name to JavaScript: one dynamic property, length, and ten
 * methods. The constructor seeds each name with null. On first request, getBinding builds the
 * matching KrollDynamicProperty or KrollMethod, caches it in the inherited bindings map and
 * returns it, and later requests get the cached object. Each binding casts the invocation's proxy
 * to BufferProxy, forwards converted arguments to the same-named BufferProxy method, and either
 * converts the result with convertNative or returns KrollProxy.UNDEFINED for void calls. Unknown
 * names go to the superclass.
 */
package ti.modules.titanium;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class BufferProxyBindingGen extends KrollProxyBindingGen 
{
	private static final String TAG = "BufferProxyBindingGen";
	private static final String DYNPROP_length = "length";
	private static final String METHOD_clear = "clear";
	private static final String METHOD_append = "append";
	private static final String METHOD_clone = "clone";
	private static final String METHOD_fill = "fill";
	private static final String METHOD_toBlob = "toBlob";
	private static final String METHOD_getLength = "getLength";
	private static final String METHOD_insert = "insert";
	private static final String METHOD_setLength = "setLength";
	private static final String METHOD_release = "release";
	private static final String METHOD_copy = "copy";
	private static final String SHORT_API_NAME = "Buffer";
	private static final String FULL_API_NAME = "Titanium.Buffer";
	private static final String ID = "ti.modules.titanium.BufferProxy";
	/**
	 * Eleven names are seeded, and a null value means a binding is known but not yet constructed.
	 */
	public BufferProxyBindingGen()
	{
		super();
		bindings.put(DYNPROP_length, null);
		bindings.put(METHOD_clear, null);
		bindings.put(METHOD_append, null);
		bindings.put(METHOD_clone, null);
		bindings.put(METHOD_fill, null);
		bindings.put(METHOD_toBlob, null);
		bindings.put(METHOD_getLength, null);
		bindings.put(METHOD_insert, null);
		bindings.put(METHOD_setLength, null);
		bindings.put(METHOD_release, null);
		bindings.put(METHOD_copy, null);
	}
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}
	/**
	 * On a cache miss, the if-chain compares the name against each constant in turn. The first
	 * match builds, stores and returns its binding, and no match delegates to super.getBinding.
	 */
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		if (name.equals(DYNPROP_length)) {
			// The length getter and setter reuse the getLength and setLength paths, so
			// buffer.length = n and buffer.setLength(n) convert and forward the value the same
			// way.
			KrollDynamicProperty length_property = new KrollDynamicProperty(DYNPROP_length, true, true, true) {
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getLength_converter = KrollConverter.getInstance();
					int __retVal = ((BufferProxy) __invocation.getProxy()).getLength();
					return __getLength_converter.convertNative(__invocation, __retVal);
				}
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					KrollArgument __length_argument = new KrollArgument("length");
					__length_argument.setOptional(false);
					// The assigned value is converted to Integer. The error message names
					// setLength even when the failure came from assigning the property.
					Object __setLength_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
					int length;
					try {
						// A value that converts to something other than an Integer fails this cast
						// and becomes an IllegalArgumentException carrying the value received.
						length = (Integer) __setLength_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"length\" in \"setLength\", but got " + __setLength_tmp);
					}
					__length_argument.setValue(length);
					__invocation.addArgument(__length_argument);
					((BufferProxy) __invocation.getProxy()).setLength(length);
				}
			};
			// The property carries the shared converter for both directions, alongside the
			// explicit conversions inside dynamicGet and dynamicSet.
			length_property.setJavascriptConverter(KrollConverter.getInstance());
			length_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_length, length_property);
			return length_property;
		} else if (name.equals(METHOD_clear)) {
			KrollMethod clear_method = new KrollMethod(METHOD_clear) {
				public Object invoke(KrollInvocation __invocation, Object args[]) throws Exception {
					((BufferProxy) __invocation.getProxy()).clear();
					// Void BufferProxy calls hand back KrollProxy.UNDEFINED, so JavaScript sees
					// undefined rather than a converted null.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_clear, clear_method);
			return clear_method;
		} else if (name.equals(METHOD_append)) {
			KrollMethod append_method = new KrollMethod(METHOD_append) {
				public Object invoke(KrollInvocation __invocation, Object __args[]) throws Exception {
					KrollConverter __append_converter = KrollConverter.getInstance();
					KrollArgument __args_argument = new KrollArgument("args");
					// append receives every call argument from index 0 and decides for itself how
					// to read them. Its int result is converted back to a JavaScript number.
					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					int __retVal = ((BufferProxy) __invocation.getProxy()).append(args);
					return __append_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_append, append_method);
			return append_method;
		} else if (name.equals(METHOD_clone)) {
			KrollMethod clone_method = new KrollMethod(METHOD_clone) {
				public Object invoke(KrollInvocation __invocation, Object __args[]) throws Exception {
					KrollConverter __clone_converter = KrollConverter.getInstance();
					KrollArgument __args_argument = new KrollArgument("args");
					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					// clone also passes its raw argument array through and returns the BufferProxy
					// it gets back, converted for JavaScript.
					BufferProxy __retVal = ((BufferProxy) __invocation.getProxy()).clone(args);
					return __clone_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_clone, clone_method);
			return clone_method;
		} else if (name.equals(METHOD_fill)) {
			KrollMethod fill_method = new KrollMethod(METHOD_fill) {
				public Object invoke(KrollInvocation __invocation, Object __args[]) throws Exception {
					KrollArgument __args_argument = new KrollArgument("args");
					// fill returns nothing, so no result converter is fetched and the call ends
					// with UNDEFINED.
					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					((BufferProxy) __invocation.getProxy()).fill(args);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_fill, fill_method);
			return fill_method;
		} else if (name.equals(METHOD_toBlob)) {
			KrollMethod toBlob_method = new KrollMethod(METHOD_toBlob) {
				public Object invoke(KrollInvocation __invocation, Object args[]) throws Exception {
					KrollConverter __toBlob_converter = KrollConverter.getInstance();
					// toBlob ignores any arguments and converts the TiBlob from
					// BufferProxy.toBlob.
					TiBlob __retVal = ((BufferProxy) __invocation.getProxy()).toBlob();
					return __toBlob_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_toBlob, toBlob_method);
			return toBlob_method;
		} else if (name.equals(METHOD_getLength)) {
			KrollMethod getLength_method = new KrollMethod(METHOD_getLength) {
				public Object invoke(KrollInvocation __invocation, Object args[]) throws Exception {
					KrollConverter __getLength_converter = KrollConverter.getInstance();
					// This is the same getLength call the length property's getter makes.
					int __retVal = ((BufferProxy) __invocation.getProxy()).getLength();
					return __getLength_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getLength, getLength_method);
			return getLength_method;
		} else if (name.equals(METHOD_insert)) {
			KrollMethod insert_method = new KrollMethod(METHOD_insert) {
				public Object invoke(KrollInvocation __invocation, Object __args[]) throws Exception {
					KrollConverter __insert_converter = KrollConverter.getInstance();
					KrollArgument __args_argument = new KrollArgument("args");
					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					// insert forwards all arguments and converts its int result, the same way
					// append does.
					int __retVal = ((BufferProxy) __invocation.getProxy()).insert(args);
					return __insert_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_insert, insert_method);
			return insert_method;
		} else if (name.equals(METHOD_setLength)) {
			KrollMethod setLength_method = new KrollMethod(METHOD_setLength) {
				public Object invoke(KrollInvocation __invocation, Object args[]) throws Exception {
					// One argument is required so that args[0] exists before it is converted to
					// Integer below.
					KrollBindingUtils.assertRequiredArgs(args, 1, "setLength");
					KrollArgument __length_argument = new KrollArgument("length");
					__length_argument.setOptional(false);
					Object __setLength_tmp = KrollConverter.getInstance().convertJavascript(__invocation, args[0], Integer.class);
					int length;
					try {
						length = (Integer) __setLength_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"length\" in \"setLength\", but got " + __setLength_tmp);
					}
					__length_argument.setValue(length);
					__invocation.addArgument(__length_argument);
					((BufferProxy) __invocation.getProxy()).setLength(length);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setLength, setLength_method);
			return setLength_method;
		} else if (name.equals(METHOD_release)) {
			KrollMethod release_method = new KrollMethod(METHOD_release) {
				public Object invoke(KrollInvocation __invocation, Object args[]) throws Exception {
					((BufferProxy) __invocation.getProxy()).release();
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_release, release_method);
			return release_method;
		} else if (name.equals(METHOD_copy)) {
			KrollMethod copy_method = new KrollMethod(METHOD_copy) {
				public Object invoke(KrollInvocation __invocation, Object __args[]) throws Exception {
					KrollConverter __copy_converter = KrollConverter.getInstance();
					KrollArgument __args_argument = new KrollArgument("args");
					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					// copy forwards all arguments to BufferProxy.copy and converts the int it
					// returns.
					int __retVal = ((BufferProxy) __invocation.getProxy()).copy(args);
					return __copy_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_copy, copy_method);
			return copy_method;
		} else {
			// Names not matched above resolve through the superclass, so bindings it defines
			// remain available.
			return super.getBinding(name);
		}
	}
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
	 * No instance is created here; callers get null.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}
	/**
	 * Every binding above casts the invocation's proxy to this class, so these bindings expect
	 * BufferProxy instances.
	 */
	public Class<? extends KrollProxy> getProxyClass()
	{
		return BufferProxy.class;
	}
	public boolean isModule()
	{
		return false;
	}
}
