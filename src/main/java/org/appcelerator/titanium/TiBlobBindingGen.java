/*
 * Exposes a TiBlob proxy's read-only properties and methods to script code through Kroll bindings.
 * The constructor registers every exposed name in the inherited bindings map with a null value.
 * getBinding then builds the matching KrollDynamicProperty or KrollMethod the first time a name is
 * looked up, stores it in the map and returns that same object on later lookups. Each getter casts
 * the invocation's proxy to TiBlob, calls the matching accessor and passes the native result
 * through the shared KrollConverter. Names not handled here go to the superclass.
 */
package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

/** Generated from org.appcelerator.titanium.TiBlob. */
@SuppressWarnings("unchecked")
public class TiBlobBindingGen extends KrollProxyBindingGen
{
	/**
	 * Log tag for the warnings written when script tries to assign one of the read-only
	 * properties.
	 */
	private static final String TAG = "TiBlobBindingGen";
	
	/**
	 * Property names exposed to script; each is also a key in the bindings map and is matched
	 * against the requested name in getBinding.
	 */
	private static final String DYNPROP_text = "text";
	private static final String DYNPROP_height = "height";
	private static final String DYNPROP_nativePath = "nativePath";
	private static final String DYNPROP_width = "width";
	private static final String DYNPROP_length = "length";
	private static final String DYNPROP_type = "type";
	private static final String DYNPROP_mimeType = "mimeType";
	
	/**
	 * Method names exposed to script. Each getter repeats a property of the same stem as a
	 * callable function; append and toBase64 have no property counterpart.
	 */
	private static final String METHOD_append = "append";
	private static final String METHOD_getText = "getText";
	private static final String METHOD_getType = "getType";
	private static final String METHOD_getHeight = "getHeight";
	private static final String METHOD_getNativePath = "getNativePath";
	private static final String METHOD_toBase64 = "toBase64";
	private static final String METHOD_getWidth = "getWidth";
	private static final String METHOD_getLength = "getLength";
	private static final String METHOD_getMimeType = "getMimeType";
	
	/**
	 * Short and full API names are the same string, returned by getShortAPIName and getAPIName
	 * respectively.
	 */
	private static final String SHORT_API_NAME = "TiBlob";
	private static final String FULL_API_NAME = "TiBlob";
	/**
	 * Fully qualified proxy class name, returned by getId.
	 */
	private static final String ID = "org.appcelerator.titanium.TiBlob";

	/**
	 * Registers all seven property names and all nine method names up front, so the full set of
	 * names is in the map before any binding object is built.
	 */
	public TiBlobBindingGen()
	{
		super();
		
		// Null marks a name as known but not yet built; getBinding sees the null and creates the
		// real binding on demand.
		bindings.put(DYNPROP_text, null);
		bindings.put(DYNPROP_height, null);
		bindings.put(DYNPROP_nativePath, null);
		bindings.put(DYNPROP_width, null);
		bindings.put(DYNPROP_length, null);
		bindings.put(DYNPROP_type, null);
		bindings.put(DYNPROP_mimeType, null);
		bindings.put(METHOD_append, null);
		bindings.put(METHOD_getText, null);
		bindings.put(METHOD_getType, null);
		bindings.put(METHOD_getHeight, null);
		bindings.put(METHOD_getNativePath, null);
		bindings.put(METHOD_toBase64, null);
		bindings.put(METHOD_getWidth, null);
		bindings.put(METHOD_getLength, null);
		bindings.put(METHOD_getMimeType, null);
	}
	
	/**
	 * Empty body, so binding to a bridge and proxy adds nothing specific to that context.
	 */
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
		
	}

	/**
	 * Lazy factory with a cache: a stored non-null binding is returned as is; otherwise the name
	 * is compared against each known property and method name in turn. Because name.equals is
	 * called on a miss, callers must pass a non-null name.
	 */
	public Object getBinding(String name)
	{
		Object binding = bindings.get(name);
		// A hit here means an earlier call already built this binding. Names mapped to null, or
		// not in the map at all, fall through to the checks below.
		if (binding != null) {
			return binding;
		}
		
		if (name.equals(DYNPROP_text)) {
			// Only the property object is cached; dynamicGet reads the blob's text afresh on every
			// access, so the value tracks the blob's current contents.
			KrollDynamicProperty text_property = new KrollDynamicProperty(DYNPROP_text, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getText_converter = KrollConverter.getInstance();
					// The invocation's proxy must be a TiBlob; any other proxy type makes this
					// cast throw ClassCastException.
					String __retVal = ((TiBlob) __invocation.getProxy()).getText();
					// Converts the Java String into the value handed back to script.
					return __getText_converter.convertNative(__invocation, __retVal);
				}
				// Assignments are not rejected with an exception: the value is dropped, a warning
				// is logged and the blob stays unchanged.
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property TiBlob.text isn't writable");
				}
			};
			
			// Both conversion directions use the same shared KrollConverter instance that
			// dynamicGet itself uses.
			text_property.setJavascriptConverter(KrollConverter.getInstance());
			text_property.setNativeConverter(KrollConverter.getInstance());
			
			// Caching here is what lets the check at the top of getBinding return this same object
			// on the next lookup.
			bindings.put(DYNPROP_text, text_property);
			return text_property;
		}
		
		if (name.equals(DYNPROP_height)) {
			KrollDynamicProperty height_property = new KrollDynamicProperty(DYNPROP_height, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getHeight_converter = KrollConverter.getInstance();
					// Height is an int, so the converter receives a boxed Integer.
					int __retVal = ((TiBlob) __invocation.getProxy()).getHeight();
					return __getHeight_converter.convertNative(__invocation, __retVal);
				}
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property TiBlob.height isn't writable");
				}
			};
			
			height_property.setJavascriptConverter(KrollConverter.getInstance());
			height_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_height, height_property);
			return height_property;
		}
		
		if (name.equals(DYNPROP_nativePath)) {
			KrollDynamicProperty nativePath_property = new KrollDynamicProperty(DYNPROP_nativePath, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getNativePath_converter = KrollConverter.getInstance();
					String __retVal = ((TiBlob) __invocation.getProxy()).getNativePath();
					return __getNativePath_converter.convertNative(__invocation, __retVal);
				}
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property TiBlob.nativePath isn't writable");
				}
			};
			
			nativePath_property.setJavascriptConverter(KrollConverter.getInstance());
			nativePath_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_nativePath, nativePath_property);
			return nativePath_property;
		}
		
		if (name.equals(DYNPROP_width)) {
			KrollDynamicProperty width_property = new KrollDynamicProperty(DYNPROP_width, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getWidth_converter = KrollConverter.getInstance();
					int __retVal = ((TiBlob) __invocation.getProxy()).getWidth();
					return __getWidth_converter.convertNative(__invocation, __retVal);
				}
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property TiBlob.width isn't writable");
				}
			};
			
			width_property.setJavascriptConverter(KrollConverter.getInstance());
			width_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_width, width_property);
			return width_property;
		}
		
		if (name.equals(DYNPROP_length)) {
			KrollDynamicProperty length_property = new KrollDynamicProperty(DYNPROP_length, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getLength_converter = KrollConverter.getInstance();
					// Length is read fresh on each access, so after append it reflects the
					// combined size.
					int __retVal = ((TiBlob) __invocation.getProxy()).getLength();
					return __getLength_converter.convertNative(__invocation, __retVal);
				}
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property TiBlob.length isn't writable");
				}
			};
			
			length_property.setJavascriptConverter(KrollConverter.getInstance());
			length_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_length, length_property);
			return length_property;
		}
		
		if (name.equals(DYNPROP_type)) {
			KrollDynamicProperty type_property = new KrollDynamicProperty(DYNPROP_type, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getType_converter = KrollConverter.getInstance();
					// Type is exposed as a plain int, with no mapping to names.
					int __retVal = ((TiBlob) __invocation.getProxy()).getType();
					return __getType_converter.convertNative(__invocation, __retVal);
				}
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property TiBlob.type isn't writable");
				}
			};
			
			type_property.setJavascriptConverter(KrollConverter.getInstance());
			type_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_type, type_property);
			return type_property;
		}
		
		if (name.equals(DYNPROP_mimeType)) {
			KrollDynamicProperty mimeType_property = new KrollDynamicProperty(DYNPROP_mimeType, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getMimeType_converter = KrollConverter.getInstance();
					String __retVal = ((TiBlob) __invocation.getProxy()).getMimeType();
					return __getMimeType_converter.convertNative(__invocation, __retVal);
				}
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property TiBlob.mimeType isn't writable");
				}
			};
			
			mimeType_property.setJavascriptConverter(KrollConverter.getInstance());
			mimeType_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_mimeType, mimeType_property);
			return mimeType_property;
		}
		
		if (name.equals(METHOD_append)) {
			// The only binding that takes an argument: it appends another blob to this one and
			// returns nothing useful to script.
			KrollMethod append_method = new KrollMethod(METHOD_append) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// Checks that one required argument is present before __args[0] is read below.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_append);
					// Records the argument under the name blob, marked as required, so the
					// invocation carries a description of what was passed.
					KrollArgument __blob_argument = new KrollArgument("blob");
					__blob_argument.setOptional(false);
					// Asks the converter for a TiBlob from the script value; the result is still
					// typed Object, hence the checked cast that follows.
					Object __append_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], org.appcelerator.titanium.TiBlob.class);
					org.appcelerator.titanium.TiBlob blob;
					// A value of the wrong type is rethrown as IllegalArgumentException naming the
					// offending value. A null result passes the cast unchanged and reaches append
					// as null.
					try {
						blob = (org.appcelerator.titanium.TiBlob) __append_tmp;
					} catch (ClassCastException e) {
						throw new java.lang.IllegalArgumentException("Expected org.appcelerator.titanium.TiBlob type for argument \"blob\" in \"append\", but got " + __append_tmp);
					}
					__blob_argument.setValue(blob);
					// The argument is attached to the invocation before append runs, so it is
					// already recorded if append throws.
					__invocation.addArgument(__blob_argument);
					((TiBlob) __invocation.getProxy()).append(blob);
					// append has no return value, so script receives undefined.
					return KrollProxy.UNDEFINED;
										
				}
			};
			
			bindings.put(METHOD_append, append_method);
			return append_method;
		}
		
		if (name.equals(METHOD_getText)) {
			// Callable twin of the text property; any arguments passed are ignored.
			KrollMethod getText_method = new KrollMethod(METHOD_getText) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getText_converter = KrollConverter.getInstance();
					String __retVal = ((TiBlob) __invocation.getProxy()).getText();
					return __getText_converter.convertNative(__invocation, __retVal);
										
				}
			};
			
			bindings.put(METHOD_getText, getText_method);
			return getText_method;
		}
		
		if (name.equals(METHOD_getType)) {
			KrollMethod getType_method = new KrollMethod(METHOD_getType) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getType_converter = KrollConverter.getInstance();
					int __retVal = ((TiBlob) __invocation.getProxy()).getType();
					return __getType_converter.convertNative(__invocation, __retVal);
										
				}
			};
			
			bindings.put(METHOD_getType, getType_method);
			return getType_method;
		}
		
		if (name.equals(METHOD_getHeight)) {
			KrollMethod getHeight_method = new KrollMethod(METHOD_getHeight) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getHeight_converter = KrollConverter.getInstance();
					int __retVal = ((TiBlob) __invocation.getProxy()).getHeight();
					return __getHeight_converter.convertNative(__invocation, __retVal);
										
				}
			};
			
			bindings.put(METHOD_getHeight, getHeight_method);
			return getHeight_method;
		}
		
		if (name.equals(METHOD_getNativePath)) {
			KrollMethod getNativePath_method = new KrollMethod(METHOD_getNativePath) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getNativePath_converter = KrollConverter.getInstance();
					String __retVal = ((TiBlob) __invocation.getProxy()).getNativePath();
					return __getNativePath_converter.convertNative(__invocation, __retVal);
										
				}
			};
			
			bindings.put(METHOD_getNativePath, getNativePath_method);
			return getNativePath_method;
		}
		
		if (name.equals(METHOD_toBase64)) {
			// Has no property counterpart. It calls toBase64 on the proxy and converts the
			// returned String for script.
			KrollMethod toBase64_method = new KrollMethod(METHOD_toBase64) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __toBase64_converter = KrollConverter.getInstance();
					String __retVal = ((TiBlob) __invocation.getProxy()).toBase64();
					return __toBase64_converter.convertNative(__invocation, __retVal);
										
				}
			};
			
			bindings.put(METHOD_toBase64, toBase64_method);
			return toBase64_method;
		}
		
		// Same pattern as the other getters: any arguments are ignored and the int width is
		// converted for script.
		if (name.equals(METHOD_getWidth)) {
			KrollMethod getWidth_method = new KrollMethod(METHOD_getWidth) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getWidth_converter = KrollConverter.getInstance();
					int __retVal = ((TiBlob) __invocation.getProxy()).getWidth();
					return __getWidth_converter.convertNative(__invocation, __retVal);
										
				}
			};
			
			bindings.put(METHOD_getWidth, getWidth_method);
			return getWidth_method;
		}
		
		if (name.equals(METHOD_getLength)) {
			KrollMethod getLength_method = new KrollMethod(METHOD_getLength) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getLength_converter = KrollConverter.getInstance();
					int __retVal = ((TiBlob) __invocation.getProxy()).getLength();
					return __getLength_converter.convertNative(__invocation, __retVal);
										
				}
			};
			
			bindings.put(METHOD_getLength, getLength_method);
			return getLength_method;
		}
		
		if (name.equals(METHOD_getMimeType)) {
			KrollMethod getMimeType_method = new KrollMethod(METHOD_getMimeType) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getMimeType_converter = KrollConverter.getInstance();
					String __retVal = ((TiBlob) __invocation.getProxy()).getMimeType();
					return __getMimeType_converter.convertNative(__invocation, __retVal);
										
				}
			};
			
			bindings.put(METHOD_getMimeType, getMimeType_method);
			return getMimeType_method;
		}
		
		// Any name not matched above, including names registered by the superclass, is resolved by
		// KrollProxyBindingGen.
		return super.getBinding(name);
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
	 * Returns null, so this binding never creates an instance; isModule also reports false here.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}
	
	/**
	 * The same class every binding in getBinding casts the invocation's proxy to.
	 */
	public Class<? extends KrollProxy> getProxyClass() 
	{ 
		return org.appcelerator.titanium.TiBlob.class; 
	}
	
	/**
	 * Marks TiBlob as a proxy type rather than a module, matching the null returned by
	 * newInstance.
	 */
	public boolean isModule()
	{
		return false;
	}
}
