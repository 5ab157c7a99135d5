/*
 * Binds the StreamModule to scripts as Titanium.Stream, exposing the three mode constants
 * MODE_WRITE, MODE_READ and MODE_APPEND and six methods. The constructor stores the constants'
 * values directly in the inherited bindings map and reserves the method names with null entries.
 * getBinding builds each method's KrollMethod the first time its name is asked for and caches it.
 * Each method casts the invocation's proxy to StreamModule and calls it. writeStream, write, read,
 * pump and readAll pass the raw arguments through as one array. createStream requires exactly one
 * dictionary argument. Because isModule returns true, newInstance builds a real StreamModule for a
 * given context.
 */
package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class StreamModuleBindingGen
	extends org.appcelerator.kroll.KrollModuleBindingGen
{
	private static final String TAG = "StreamModuleBindingGen";

	// Kroll API methods:
	private static final String METHOD_writeStream = "writeStream";
	private static final String METHOD_write = "write";
	private static final String METHOD_read = "read";
	private static final String METHOD_pump = "pump";
	private static final String METHOD_createStream = "createStream";
	private static final String METHOD_readAll = "readAll";

	// Kroll Constant properties:
	private static final String CONST_MODE_WRITE = "MODE_WRITE";
	private static final String CONST_MODE_READ = "MODE_READ";
	private static final String CONST_MODE_APPEND = "MODE_APPEND";

	// Other constants:
	private static final String SHORT_API_NAME = "Stream";
	/**
	 * Only the full name carries the Titanium prefix; getAPIName returns this and getShortAPIName
	 * returns the bare Stream.
	 */
	private static final String FULL_API_NAME = "Titanium.Stream";
	/**
	 * Equals the fully qualified name of StreamModule, the class getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.stream.StreamModule";


	public StreamModuleBindingGen() {
		super();

		// Create placeholders for bindings
		// Properties
		bindings.put(CONST_MODE_WRITE, StreamModule.MODE_WRITE);
		bindings.put(CONST_MODE_READ, StreamModule.MODE_READ);
		bindings.put(CONST_MODE_APPEND, StreamModule.MODE_APPEND);
		// Methods
		bindings.put(METHOD_writeStream, null);
		bindings.put(METHOD_write, null);
		bindings.put(METHOD_read, null);
		bindings.put(METHOD_pump, null);
		bindings.put(METHOD_createStream, null);
		bindings.put(METHOD_readAll, null);
	}

	/**
	 * No binding depends on the bridge or proxy, so nothing is done per context.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
		//Nothing to do
	}

	@Override
	public Object getBinding(final String name)
	{
		// See if we already created this binding
		Object binding = bindings.get(name);
		// Constants and methods already built return here. Null placeholders and unregistered
		// names continue below.
		if (binding != null) {
			return binding;
		}


		if (name.equals(METHOD_writeStream)) {
			// The KrollMethod keeps no reference to a module and casts the proxy taken from each
			// invocation, so the cached object works for any call routed here.
			org.appcelerator.kroll.KrollMethod writeStream_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_writeStream) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						org.appcelerator.kroll.KrollConverter __writeStream_converter = org.appcelerator.kroll.KrollConverter.getInstance();
						org.appcelerator.kroll.KrollArgument __args_argument = new org.appcelerator.kroll.KrollArgument("args");

						// The whole argument list goes to writeStream as one Object[] instead of
						// as converted, named parameters.
						Object[] args = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(__invocation, __args, 0, org.appcelerator.kroll.KrollConverter.getInstance(), org.appcelerator.kroll.KrollConverter.getInstance());
						__args_argument.setValue(args);
						// The argument is attached to the invocation before the native call, so it
						// is recorded even if writeStream throws.
						__invocation.addArgument(__args_argument);

						int __retVal = ((StreamModule)__invocation.getProxy()).writeStream(args);
						// The int from writeStream is boxed and converted with convertNative
						// before it goes back to the script.
						return __writeStream_converter.convertNative(__invocation, __retVal);
					}
				};
			bindings.put(METHOD_writeStream, writeStream_method);
			return writeStream_method;
		}
		else if (name.equals(METHOD_write)) {
			org.appcelerator.kroll.KrollMethod write_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_write) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// No converter is fetched because this binding discards the result of
						// write and always returns UNDEFINED.
						org.appcelerator.kroll.KrollArgument __args_argument = new org.appcelerator.kroll.KrollArgument("args");

						Object[] args = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(__invocation, __args, 0, org.appcelerator.kroll.KrollConverter.getInstance(), org.appcelerator.kroll.KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						((StreamModule)__invocation.getProxy()).write(args);
						return org.appcelerator.kroll.KrollProxy.UNDEFINED;
					}
				};
			bindings.put(METHOD_write, write_method);
			return write_method;
		}
		else if (name.equals(METHOD_read)) {
			org.appcelerator.kroll.KrollMethod read_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_read) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						org.appcelerator.kroll.KrollArgument __args_argument = new org.appcelerator.kroll.KrollArgument("args");

						Object[] args = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(__invocation, __args, 0, org.appcelerator.kroll.KrollConverter.getInstance(), org.appcelerator.kroll.KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						((StreamModule)__invocation.getProxy()).read(args);
						// As with write, the script receives UNDEFINED whatever read does, so no
						// result comes back through the return value.
						return org.appcelerator.kroll.KrollProxy.UNDEFINED;
					}
				};
			bindings.put(METHOD_read, read_method);
			return read_method;
		}
		else if (name.equals(METHOD_pump)) {
			org.appcelerator.kroll.KrollMethod pump_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_pump) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						org.appcelerator.kroll.KrollArgument __args_argument = new org.appcelerator.kroll.KrollArgument("args");

						Object[] args = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(__invocation, __args, 0, org.appcelerator.kroll.KrollConverter.getInstance(), org.appcelerator.kroll.KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						((StreamModule)__invocation.getProxy()).pump(args);
						// pump follows the same pattern: raw arguments in, UNDEFINED out.
						return org.appcelerator.kroll.KrollProxy.UNDEFINED;
					}
				};
			bindings.put(METHOD_pump, pump_method);
			return pump_method;
		}
		else if (name.equals(METHOD_createStream)) {
			org.appcelerator.kroll.KrollMethod createStream_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_createStream) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						// The count check comes before __args[0] is read. A call with no arguments
						// fails here instead of with an ArrayIndexOutOfBoundsException. Only the
						// first argument is used, so any extra ones are ignored.
						org.appcelerator.kroll.util.KrollBindingUtils.assertRequiredArgs(__args, 1, "createStream");
						org.appcelerator.kroll.KrollConverter __createStream_converter = org.appcelerator.kroll.KrollConverter.getInstance();
						org.appcelerator.kroll.KrollArgument __params_argument = new org.appcelerator.kroll.KrollArgument("params");
						// Marks params as required on the recorded argument, in line with the
						// count check above.
						__params_argument.setOptional(false);

						// The converter is asked for a KrollDict but returns Object, so the value
						// is still cast below.
						Object __createStream_tmp = org.appcelerator.kroll.KrollConverter.getInstance().convertJavascript(__invocation, __args[0], org.appcelerator.kroll.KrollDict.class);
						org.appcelerator.kroll.KrollDict params;
						try {
							params = (org.appcelerator.kroll.KrollDict)__createStream_tmp;
						} catch (java.lang.ClassCastException e) {
							// A failed cast is rethrown as IllegalArgumentException. The message
							// names the expected KrollDict type, the argument "params", the method
							// "createStream" and the value actually received.
							throw new java.lang.IllegalArgumentException("Expected " + org.appcelerator.kroll.KrollDict.class.getName() + " type for argument \"params\" in \"createStream\", but got " + __createStream_tmp);
						}

						__params_argument.setValue(params);
						__invocation.addArgument(__params_argument);

						// The Object from createStream goes through convertNative so the script
						// gets its script-side form.
						Object __retVal = ((StreamModule)__invocation.getProxy()).createStream(params);
						return __createStream_converter.convertNative(__invocation, __retVal);
					}
				};
			bindings.put(METHOD_createStream, createStream_method);
			return createStream_method;
		}
		else if (name.equals(METHOD_readAll)) {
			org.appcelerator.kroll.KrollMethod readAll_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_readAll) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						org.appcelerator.kroll.KrollConverter __readAll_converter = org.appcelerator.kroll.KrollConverter.getInstance();
						org.appcelerator.kroll.KrollArgument __args_argument = new org.appcelerator.kroll.KrollArgument("args");

						// readAll receives the full argument list as one array, like writeStream.
						Object[] args = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(__invocation, __args, 0, org.appcelerator.kroll.KrollConverter.getInstance(), org.appcelerator.kroll.KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						Object __retVal = ((StreamModule)__invocation.getProxy()).readAll(args);
						// Unlike write, read and pump, readAll returns a value, which is converted
						// for the script.
						return __readAll_converter.convertNative(__invocation, __retVal);
					}
				};
			bindings.put(METHOD_readAll, readAll_method);
			return readAll_method;
		}

		// If we made it this far, then it wasn't a known method, property, or constant
		return super.getBinding(name);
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

	@Override
	public KrollModule newInstance(TiContext context)
	{
		// Each call builds a new StreamModule tied to the given context; this matches isModule
		// returning true.
		return new StreamModule(context);
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		// StreamModule is itself the proxy class, which is why every method above casts the
		// invocation's proxy to it.
		return StreamModule.class;
	}

	@Override
	public boolean isModule()
	{
		return true;
	}

}
