/*
 * Exposes five Ti2DMatrix operations to JavaScript by name: invert, scale, rotate, translate and
 * multiply. The constructor registers each name with a null value. The first getBinding call for a
 * name builds a KrollMethod and caches it in the inherited bindings map, and later calls reuse
 * that cached method. Each method converts the JavaScript arguments, records them on the
 * invocation, calls the same-named method on the invocation's proxy cast to Ti2DMatrix, and
 * converts the returned matrix back with convertNative. Names outside these five go to the
 * superclass.
 */
package org.appcelerator.titanium.view;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class Ti2DMatrixBindingGen extends KrollProxyBindingGen 
{
	private static final String TAG = "Ti2DMatrixBindingGen";
	private static final String METHOD_invert = "invert";
	private static final String METHOD_scale = "scale";
	private static final String METHOD_rotate = "rotate";
	private static final String METHOD_translate = "translate";
	private static final String METHOD_multiply = "multiply";
	/**
	 * The short and full API names are the same string here, so getShortAPIName and getAPIName
	 * return equal values.
	 */
	private static final String SHORT_API_NAME = "Ti2DMatrix";
	private static final String FULL_API_NAME = "Ti2DMatrix";
	private static final String ID = "org.appcelerator.titanium.view.Ti2DMatrix";
	/**
	 * A null entry marks a name as exported but not yet built, and getBinding replaces it with the
	 * real method on first request.
	 */
	public Ti2DMatrixBindingGen()
	{
		super();
		bindings.put(METHOD_invert, null);
		bindings.put(METHOD_scale, null);
		bindings.put(METHOD_rotate, null);
		bindings.put(METHOD_translate, null);
		bindings.put(METHOD_multiply, null);
	}
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}
	/**
	 * Methods are built lazily. A cache hit returns at once, a miss for one of the five names
	 * builds, stores and returns the method, and any other name is passed to super.getBinding.
	 */
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		// A non-null entry is a method built by an earlier call, so the same KrollMethod object is
		// handed out every time.
		if (value != null) {
			return value;
		}
		if (name.equals(METHOD_invert)) {
			// invert reads no arguments. It only calls invert on the proxy and converts the matrix
			// that comes back.
			KrollMethod invert_method = new KrollMethod(METHOD_invert) {
				public Object invoke(KrollInvocation __invocation, Object args[]) throws Exception {
					KrollConverter __invert_converter = KrollConverter.getInstance();
					Ti2DMatrix __retVal = ((Ti2DMatrix) __invocation.getProxy()).invert(__invocation);
					return __invert_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_invert, invert_method);
			return invert_method;
		} else if (name.equals(METHOD_scale)) {
			KrollMethod scale_method = new KrollMethod(METHOD_scale) {
				public Object invoke(KrollInvocation __invocation, Object __args[]) throws Exception {
					KrollConverter __scale_converter = KrollConverter.getInstance();
					KrollArgument __args_argument = new KrollArgument("args");
					// getVarArgs starting at index 0 gathers every call argument, so scale
					// forwards them all unchanged and leaves any count or type checks to
					// Ti2DMatrix.scale.
					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					Ti2DMatrix __retVal = ((Ti2DMatrix) __invocation.getProxy()).scale(__invocation, args);
					return __scale_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_scale, scale_method);
			return scale_method;
		} else if (name.equals(METHOD_rotate)) {
			KrollMethod rotate_method = new KrollMethod(METHOD_rotate) {
				public Object invoke(KrollInvocation __invocation, Object __args[]) throws Exception {
					KrollConverter __rotate_converter = KrollConverter.getInstance();
					KrollArgument __args_argument = new KrollArgument("args");
					// rotate follows the same varargs path as scale, passing the whole argument
					// array to Ti2DMatrix.rotate.
					Object[] args = KrollBindingUtils.getVarArgs(__invocation, __args, 0, KrollConverter.getInstance(), KrollConverter.getInstance());
					__args_argument.setValue(args);
					__invocation.addArgument(__args_argument);
					Ti2DMatrix __retVal = ((Ti2DMatrix) __invocation.getProxy()).rotate(__invocation, args);
					return __rotate_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_rotate, rotate_method);
			return rotate_method;
		} else if (name.equals(METHOD_translate)) {
			KrollMethod translate_method = new KrollMethod(METHOD_translate) {
				public Object invoke(KrollInvocation __invocation, Object args[]) throws Exception {
					// The count is checked first so that args[0] and args[1] exist before they are
					// indexed below.
					KrollBindingUtils.assertRequiredArgs(args, 2, "translate");
					KrollConverter __translate_converter = KrollConverter.getInstance();
					KrollArgument __x_argument = new KrollArgument("x");
					__x_argument.setOptional(false);
					// Each coordinate is converted to Double and then unboxed. For example,
					// translate(10, 20) reaches Ti2DMatrix.translate as x = 10.0 and y = 20.0.
					Object __translate_tmp = KrollConverter.getInstance().convertJavascript(__invocation, args[0], Double.class);
					double x;
					try {
						// If the conversion yields something other than a Double, the cast fails
						// and is rethrown as an IllegalArgumentException that names the argument
						// and the value received.
						x = (Double) __translate_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Double type for argument \"x\" in \"translate\", but got " + __translate_tmp);
					}
					__x_argument.setValue(x);
					__invocation.addArgument(__x_argument);
					KrollArgument __y_argument = new KrollArgument("y");
					__y_argument.setOptional(false);
					__translate_tmp = KrollConverter.getInstance().convertJavascript(__invocation, args[1], Double.class);
					double y;
					try {
						y = (Double) __translate_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Double type for argument \"y\" in \"translate\", but got " + __translate_tmp);
					}
					__y_argument.setValue(y);
					__invocation.addArgument(__y_argument);
					Ti2DMatrix __retVal = ((Ti2DMatrix) __invocation.getProxy()).translate(__invocation, x, y);
					return __translate_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_translate, translate_method);
			return translate_method;
		} else if (name.equals(METHOD_multiply)) {
			KrollMethod multiply_method = new KrollMethod(METHOD_multiply) {
				public Object invoke(KrollInvocation __invocation, Object args[]) throws Exception {
					// multiply needs exactly its one operand. It is converted to a Ti2DMatrix, so
					// the other matrix must itself be a Ti2DMatrix proxy.
					KrollBindingUtils.assertRequiredArgs(args, 1, "multiply");
					KrollConverter __multiply_converter = KrollConverter.getInstance();
					KrollArgument __other_argument = new KrollArgument("other");
					__other_argument.setOptional(false);
					Object __multiply_tmp = KrollConverter.getInstance().convertJavascript(__invocation, args[0], Ti2DMatrix.class);
					Ti2DMatrix other;
					try {
						// A value that does not convert to a Ti2DMatrix turns the
						// ClassCastException into an IllegalArgumentException naming "other".
						other = (Ti2DMatrix) __multiply_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.view.Ti2DMatrix type for argument \"other\" in \"multiply\", but got " + __multiply_tmp);
					}
					__other_argument.setValue(other);
					__invocation.addArgument(__other_argument);
					Ti2DMatrix __retVal = ((Ti2DMatrix) __invocation.getProxy()).multiply(__invocation, other);
					return __multiply_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_multiply, multiply_method);
			return multiply_method;
		} else {
			// Falling through to the superclass keeps any bindings it defines reachable under
			// names this class does not handle.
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
	 * Every invoke above casts the invocation's proxy to this class, so the binding assumes it is
	 * attached to Ti2DMatrix proxies.
	 */
	public Class<? extends KrollProxy> getProxyClass()
	{
		return Ti2DMatrix.class;
	}
	public boolean isModule()
	{
		return false;
	}
}
