/*
 * Exposes ActivityProxy to JavaScript as the Activity API, with two properties and ten methods.
 * The constructor registers every name in the inherited bindings map with a null value. getBinding
 * builds the matching KrollDynamicProperty or KrollMethod the first time a name is looked up,
 * stores it back under the same key, and returns that cached object on every later lookup. Each
 * method converts its JavaScript arguments through the shared KrollConverter and records each one
 * on the KrollInvocation as a KrollArgument. It then casts the invocation's proxy to
 * ActivityProxy, calls the native method, and converts any return value back with convertNative.
 * Names this class does not handle fall through to the superclass lookup.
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
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.util.Log;

/**
 * Binding generator whose answers describe ActivityProxy. getProxyClass, getId and the API-name
 * getters report that class, and getBinding supplies its callable members.
 */
public class ActivityProxyBindingGen extends KrollProxyBindingGen
{
	/**
	 * Log tag used when a script reads the write-only property or assigns to the read-only one.
	 */
	private static final String TAG = "ActivityProxyBindingGen";

	/**
	 * Each constant is both the key in the bindings map and the name scripts use. The constructor
	 * and getBinding must use the same constant, or a pre-registered key would never get its
	 * binding built.
	 */
	private static final String DYNPROP_requestedOrientation = "requestedOrientation";
	private static final String DYNPROP_intent = "intent";
	private static final String METHOD_setRequestedOrientation = "setRequestedOrientation";
	private static final String METHOD_getIntent = "getIntent";
	private static final String METHOD_finish = "finish";
	private static final String METHOD_startActivityForResult = "startActivityForResult";
	private static final String METHOD_startNextMatchingActivity = "startNextMatchingActivity";
	private static final String METHOD_setResult = "setResult";
	private static final String METHOD_startActivity = "startActivity";
	private static final String METHOD_getString = "getString";
	private static final String METHOD_startActivityIfNeeded = "startActivityIfNeeded";
	private static final String METHOD_startActivityFromChild = "startActivityFromChild";
	/**
	 * The short and full API names are the same string, so getShortAPIName and getAPIName return
	 * equal values.
	 */
	private static final String SHORT_API_NAME = "Activity";
	private static final String FULL_API_NAME = "Activity";
	/**
	 * Fully qualified name of the bound proxy class, returned by getId.
	 */
	private static final String ID = "org.appcelerator.titanium.proxy.ActivityProxy";

	/**
	 * Pre-registers every name with a null value. A null entry means the name is known, but its
	 * binding object has not been built yet. getBinding replaces it the first time that name is
	 * requested.
	 */
	public ActivityProxyBindingGen()
	{
		bindings.put(DYNPROP_requestedOrientation, null);
		bindings.put(DYNPROP_intent, null);
		bindings.put(METHOD_setRequestedOrientation, null);
		bindings.put(METHOD_getIntent, null);
		bindings.put(METHOD_finish, null);
		bindings.put(METHOD_startActivityForResult, null);
		bindings.put(METHOD_startNextMatchingActivity, null);
		bindings.put(METHOD_setResult, null);
		bindings.put(METHOD_startActivity, null);
		bindings.put(METHOD_getString, null);
		bindings.put(METHOD_startActivityIfNeeded, null);
		bindings.put(METHOD_startActivityFromChild, null);
	}

	/**
	 * Returns null, which fits isModule returning false: this binding never creates a module
	 * instance.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * Empty because none of this API's bindings depend on the bridge or the proxy instance.
	 */
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	/**
	 * Lazy build-and-cache lookup. For example, the first getBinding("finish") finds null in the
	 * map, builds the KrollMethod, stores it, and returns it. A second call hits the non-null
	 * branch and returns the same object. A name such as "foo" matches no branch and goes to
	 * super.getBinding.
	 */
	public Object getBinding(String bindingName)
	{
		Object binding = bindings.get(bindingName);

		// A non-null entry is a binding built on an earlier call; returning it here skips all
		// construction below.
		if (binding != null) {
			return binding;

		} else if (bindingName.equals(DYNPROP_requestedOrientation)) {
			// The getter only warns and yields undefined, so this property can only be set from
			// script.
			KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_requestedOrientation, false, true, true) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					// A read gets a warning and undefined instead of an exception, so script
					// execution continues.
					Log.w(TAG, "Property Activity.requestedOrientation isn't readable");
					return KrollProxy.UNDEFINED;
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{

					// Same conversion and call as the setRequestedOrientation method further down.
					// Assigning the property and calling the method both reach
					// ActivityProxy.setRequestedOrientation with the same int. No argument-count
					// check is needed, because a setter always receives exactly one value.
					KrollArgument __orientation_argument = new KrollArgument("orientation");
					__orientation_argument.setOptional(false);
					// If the converter yields something that is not an Integer, the cast throws
					// ClassCastException, which is rethrown as IllegalArgumentException naming the
					// argument. The catch covers only ClassCastException; a null conversion result
					// fails during unboxing with NullPointerException instead.
					Object __setRequestedOrientation_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, Integer.class);
					// The 0 only satisfies definite assignment. The catch always throws, so 0
					// never reaches the native call.
					int orientation = 0;
					try {
						orientation = (Integer) __setRequestedOrientation_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"orientation\" in"
							+ " \"setRequestedOrientation\", but got " + __setRequestedOrientation_tmp);
					}
					// The converted value is recorded on the invocation before the native call, so
					// it is already attached while setRequestedOrientation runs.
					__orientation_argument.setValue(orientation);
					__invocation.addArgument(__orientation_argument);
					((ActivityProxy) __invocation.getProxy()).setRequestedOrientation(__invocation, orientation);

				}
			};
			
			// Both conversion directions use the same singleton converter that the method bindings
			// use.
			dynProp.setJavascriptConverter(KrollConverter.getInstance());
			dynProp.setNativeConverter(KrollConverter.getInstance());
			// Caching under the same key makes later lookups return this instance from the early
			// branch.
			bindings.put(DYNPROP_requestedOrientation, dynProp);
			return dynProp;

		} else if (bindingName.equals(DYNPROP_intent)) {
			// Read-only property; the getter follows the same path as the getIntent method.
			KrollDynamicProperty dynProp = new KrollDynamicProperty(DYNPROP_intent, true, false, false) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getIntent_converter  = KrollConverter.getInstance();

					// The IntentProxy returned by the native getter goes through convertNative
					// before it reaches script.
					IntentProxy __retVal = ((ActivityProxy) __invocation.getProxy()).getIntent();

					return __getIntent_converter.convertNative(__invocation, __retVal);

				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{

					// An assignment is ignored with a warning rather than an error, and the intent
					// stays unchanged.
					Log.w(TAG, "Property Activity.intent isn't writable");
				}
			};
			
			dynProp.setJavascriptConverter(KrollConverter.getInstance());
			dynProp.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_intent, dynProp);
			return dynProp;

		} else if (bindingName.equals(METHOD_setRequestedOrientation)) {
			KrollMethod method = new KrollMethod(METHOD_setRequestedOrientation) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{

					// Runs before __args[0] is indexed, with 1 as the required count. Only
					// __args[0] is read, so any extra arguments are ignored.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setRequestedOrientation);

					KrollArgument __orientation_argument = new KrollArgument("orientation");
					__orientation_argument.setOptional(false);
					Object __setRequestedOrientation_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					int orientation = 0;
					try {
						orientation = (Integer) __setRequestedOrientation_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"orientation\" in"
							+ " \"setRequestedOrientation\", but got " + __setRequestedOrientation_tmp);
					}
					__orientation_argument.setValue(orientation);
					__invocation.addArgument(__orientation_argument);
					((ActivityProxy) __invocation.getProxy()).setRequestedOrientation(__invocation, orientation);

					// Methods with no native result return KrollProxy.UNDEFINED, so script sees
					// undefined.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setRequestedOrientation, method);
			return method;

		} else if (bindingName.equals(METHOD_getIntent)) {
			KrollMethod method = new KrollMethod(METHOD_getIntent) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{
					// Never reads __args, so any arguments a script passes to getIntent have no
					// effect.
					KrollConverter __getIntent_converter  = KrollConverter.getInstance();

					IntentProxy __retVal = ((ActivityProxy) __invocation.getProxy()).getIntent();

					return __getIntent_converter.convertNative(__invocation, __retVal);

				}
			};
			bindings.put(METHOD_getIntent, method);
			return method;

		} else if (bindingName.equals(METHOD_finish)) {
			// finish takes no parameters, so there is no argument check or conversion; any passed
			// arguments are ignored.
			KrollMethod method = new KrollMethod(METHOD_finish) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{

					((ActivityProxy) __invocation.getProxy()).finish(__invocation);

					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_finish, method);
			return method;

		} else if (bindingName.equals(METHOD_startActivityForResult)) {
			KrollMethod method = new KrollMethod(METHOD_startActivityForResult) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{

					// Both parameters are required, and their position matters: index 0 is
					// converted as the intent and index 1 as the callback.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_startActivityForResult);

					KrollArgument __intent_argument = new KrollArgument("intent");
					__intent_argument.setOptional(false);
					Object __startActivityForResult_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], IntentProxy.class);
					IntentProxy intent = null;
					try {
						intent = (IntentProxy) __startActivityForResult_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"intent\" in"
							+ " \"startActivityForResult\", but got " + __startActivityForResult_tmp);
					}
					__intent_argument.setValue(intent);
					__invocation.addArgument(__intent_argument);
					KrollArgument __callback_argument = new KrollArgument("callback");
					__callback_argument.setOptional(false);
					// The temporary from the first conversion is reused; the intent has already
					// been copied into its own variable.
					__startActivityForResult_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], KrollCallback.class);
					KrollCallback callback = null;
					try {
						callback = (KrollCallback) __startActivityForResult_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.kroll.KrollCallback type for argument \"callback\" in"
							+ " \"startActivityForResult\", but got " + __startActivityForResult_tmp);
					}
					__callback_argument.setValue(callback);
					__invocation.addArgument(__callback_argument);
					((ActivityProxy) __invocation.getProxy()).startActivityForResult(__invocation, intent, callback);

					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_startActivityForResult, method);
			return method;

		} else if (bindingName.equals(METHOD_startNextMatchingActivity)) {
			KrollMethod method = new KrollMethod(METHOD_startNextMatchingActivity) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{

					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_startNextMatchingActivity);

					// Fetched up front because this method converts its boolean result back before
					// returning.
					KrollConverter __startNextMatchingActivity_converter  = KrollConverter.getInstance();

					KrollArgument __intent_argument = new KrollArgument("intent");
					__intent_argument.setOptional(false);
					Object __startNextMatchingActivity_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], IntentProxy.class);
					IntentProxy intent = null;
					try {
						intent = (IntentProxy) __startNextMatchingActivity_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"intent\" in"
							+ " \"startNextMatchingActivity\", but got " + __startNextMatchingActivity_tmp);
					}
					__intent_argument.setValue(intent);
					__invocation.addArgument(__intent_argument);
					boolean __retVal = ((ActivityProxy) __invocation.getProxy()).startNextMatchingActivity(__invocation, intent);

					// The native boolean is autoboxed and passed through convertNative, so script
					// receives the converted result rather than undefined.
					return __startNextMatchingActivity_converter.convertNative(__invocation, __retVal);

				}
			};
			bindings.put(METHOD_startNextMatchingActivity, method);
			return method;

		} else if (bindingName.equals(METHOD_setResult)) {
			KrollMethod method = new KrollMethod(METHOD_setResult) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{

					// Only one argument is required, because the intent in the second position is
					// optional.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setResult);

					KrollArgument __resultCode_argument = new KrollArgument("resultCode");
					__resultCode_argument.setOptional(false);
					Object __setResult_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					int resultCode = 0;
					try {
						resultCode = (Integer) __setResult_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"resultCode\" in"
							+ " \"setResult\", but got " + __setResult_tmp);
					}
					__resultCode_argument.setValue(resultCode);
					__invocation.addArgument(__resultCode_argument);

					KrollArgument __intent_argument = new KrollArgument("intent");
					// Marked optional, unlike every other argument in this class except
					// formatArgs, which never calls setOptional.
					__intent_argument.setOptional(true);
					IntentProxy intent = null;
					// For example, setResult(-1) has one argument and takes the default branch.
					// setResult(-1, i) converts __args[1] as an IntentProxy.
					if (__args.length >= 2) {
						__setResult_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], IntentProxy.class);
						try {
							intent = (IntentProxy) __setResult_tmp;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"intent\" in"
								+ " \"setResult\", but got " + __setResult_tmp);
						}
					} else {
					   // Flags the argument as defaulted, and the converter's default for
					   // IntentProxy supplies the intent passed to the native call.
					   __intent_argument.setValueDefault(true);
						intent = (IntentProxy) KrollConverter.getInstance().getDefaultValue(IntentProxy.class);
					}
					// Runs on both branches, so the invocation always carries an intent argument,
					// whether it was converted or defaulted.
					__intent_argument.setValue(intent);
					__invocation.addArgument(__intent_argument);
					((ActivityProxy) __invocation.getProxy()).setResult(__invocation, resultCode, intent);

					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setResult, method);
			return method;

		} else if (bindingName.equals(METHOD_startActivity)) {
			KrollMethod method = new KrollMethod(METHOD_startActivity) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{

					// Requires at least one argument, the intent at index 0; any later arguments
					// are ignored.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_startActivity);

					KrollArgument __intent_argument = new KrollArgument("intent");
					__intent_argument.setOptional(false);
					Object __startActivity_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], IntentProxy.class);
					IntentProxy intent = null;
					try {
						intent = (IntentProxy) __startActivity_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"intent\" in"
							+ " \"startActivity\", but got " + __startActivity_tmp);
					}
					__intent_argument.setValue(intent);
					__invocation.addArgument(__intent_argument);
					((ActivityProxy) __invocation.getProxy()).startActivity(__invocation, intent);

					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_startActivity, method);
			return method;

		} else if (bindingName.equals(METHOD_getString)) {
			KrollMethod method = new KrollMethod(METHOD_getString) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{

					// Only resId is required; the format arguments after it may be absent.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getString);

					KrollConverter __getString_converter  = KrollConverter.getInstance();

					// resId is converted through the same Integer-cast pattern as the other int
					// parameters.
					KrollArgument __resId_argument = new KrollArgument("resId");
					__resId_argument.setOptional(false);
					Object __getString_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					int resId = 0;
					try {
						resId = (Integer) __getString_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"resId\" in"
							+ " \"getString\", but got " + __getString_tmp);
					}
					__resId_argument.setValue(resId);
					__invocation.addArgument(__resId_argument);
					// No setOptional call is made for this argument, unlike every other
					// KrollArgument built in this class.
					KrollArgument __formatArgs_argument = new KrollArgument("formatArgs");
					// Collects the arguments from index 1 onward, converted by the shared
					// converter. For example, getString(id, "a", 3) leaves resId = id and gives
					// formatArgs the converted "a" and 3.
					Object[] formatArgs = KrollBindingUtils.getVarArgs(__invocation, __args, 1, KrollConverter.getInstance(), KrollConverter.getInstance());
					__formatArgs_argument.setValue(formatArgs);
					__invocation.addArgument(__formatArgs_argument);
					String __retVal = ((ActivityProxy) __invocation.getProxy()).getString(__invocation, resId, formatArgs);

					// The native String result is converted back for script through convertNative.
					return __getString_converter.convertNative(__invocation, __retVal);

				}
			};
			bindings.put(METHOD_getString, method);
			return method;

		} else if (bindingName.equals(METHOD_startActivityIfNeeded)) {
			KrollMethod method = new KrollMethod(METHOD_startActivityIfNeeded) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{

					// Both the intent at index 0 and the integer request code at index 1 are
					// required.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_startActivityIfNeeded);

					KrollConverter __startActivityIfNeeded_converter  = KrollConverter.getInstance();

					KrollArgument __intent_argument = new KrollArgument("intent");
					__intent_argument.setOptional(false);
					Object __startActivityIfNeeded_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], IntentProxy.class);
					IntentProxy intent = null;
					try {
						intent = (IntentProxy) __startActivityIfNeeded_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"intent\" in"
							+ " \"startActivityIfNeeded\", but got " + __startActivityIfNeeded_tmp);
					}
					__intent_argument.setValue(intent);
					__invocation.addArgument(__intent_argument);
					KrollArgument __requestCode_argument = new KrollArgument("requestCode");
					__requestCode_argument.setOptional(false);
					// The temporary is reused for the request code, which must convert to an
					// Integer.
					__startActivityIfNeeded_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], Integer.class);
					int requestCode = 0;
					try {
						requestCode = (Integer) __startActivityIfNeeded_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"requestCode\" in"
							+ " \"startActivityIfNeeded\", but got " + __startActivityIfNeeded_tmp);
					}
					__requestCode_argument.setValue(requestCode);
					__invocation.addArgument(__requestCode_argument);
					boolean __retVal = ((ActivityProxy) __invocation.getProxy()).startActivityIfNeeded(__invocation, intent, requestCode);

					// The boolean from the native call is returned to script through
					// convertNative.
					return __startActivityIfNeeded_converter.convertNative(__invocation, __retVal);

				}
			};
			bindings.put(METHOD_startActivityIfNeeded, method);
			return method;

		} else if (bindingName.equals(METHOD_startActivityFromChild)) {
			KrollMethod method = new KrollMethod(METHOD_startActivityFromChild) {
				@Override
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
				{

					// Three arguments are required, in this order: the child activity proxy, the
					// intent, and the integer request code.
					KrollBindingUtils.assertRequiredArgs(__args, 3, METHOD_startActivityFromChild);

					KrollArgument __child_argument = new KrollArgument("child");
					__child_argument.setOptional(false);
					// The first argument must convert to another ActivityProxy; anything else
					// causes the IllegalArgumentException below.
					Object __startActivityFromChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ActivityProxy.class);
					ActivityProxy child = null;
					try {
						child = (ActivityProxy) __startActivityFromChild_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.ActivityProxy type for argument \"child\" in"
							+ " \"startActivityFromChild\", but got " + __startActivityFromChild_tmp);
					}
					__child_argument.setValue(child);
					__invocation.addArgument(__child_argument);
					KrollArgument __intent_argument = new KrollArgument("intent");
					__intent_argument.setOptional(false);
					__startActivityFromChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], IntentProxy.class);
					IntentProxy intent = null;
					try {
						intent = (IntentProxy) __startActivityFromChild_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected org.appcelerator.titanium.proxy.IntentProxy type for argument \"intent\" in"
							+ " \"startActivityFromChild\", but got " + __startActivityFromChild_tmp);
					}
					__intent_argument.setValue(intent);
					__invocation.addArgument(__intent_argument);
					KrollArgument __requestCode_argument = new KrollArgument("requestCode");
					__requestCode_argument.setOptional(false);
					// The request code at index 2 goes through the same Integer-cast pattern as
					// the other int parameters.
					__startActivityFromChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[2], Integer.class);
					int requestCode = 0;
					try {
						requestCode = (Integer) __startActivityFromChild_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"requestCode\" in"
							+ " \"startActivityFromChild\", but got " + __startActivityFromChild_tmp);
					}
					__requestCode_argument.setValue(requestCode);
					__invocation.addArgument(__requestCode_argument);
					((ActivityProxy) __invocation.getProxy()).startActivityFromChild(__invocation, child, intent, requestCode);

					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_startActivityFromChild, method);
			return method;

		} else
			return super.getBinding(bindingName);
	}

	/**
	 * Reports a proxy binding rather than a module, which matches newInstance returning null.
	 */
	public boolean isModule()
	{
		return false;
	}

	public String getAPIName()
	{
		// Returns the full API name, which here equals the short name.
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
	 * Every generated binding casts __invocation.getProxy() to this class, so the proxy passed in
	 * must be an ActivityProxy.
	 */
	public Class<? extends KrollProxy> getProxyClass()
	{
		return ActivityProxy.class;
	}

}
