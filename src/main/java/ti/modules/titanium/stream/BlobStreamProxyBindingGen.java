/*
 * Exposes the native BlobStreamProxy to scripts under the name BlobStream through five callable
 * names: write, isWritable, read, isReadable and close. The constructor puts a null entry for each
 * name into the inherited bindings map. The first getBinding call for a name builds a KrollMethod,
 * stores it in that map and returns it, and later calls return the stored object. Each KrollMethod
 * takes its target from the invocation, casts it to BlobStreamProxy, calls the matching Java
 * method and converts any result for the script side. Names outside the five go to the superclass.
 */
package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class BlobStreamProxyBindingGen
	extends org.appcelerator.kroll.KrollProxyBindingGen
{
	private static final String TAG = "BlobStreamProxyBindingGen";

	// Kroll API methods:
	private static final String METHOD_write = "write";
	private static final String METHOD_isWritable = "isWritable";
	private static final String METHOD_read = "read";
	private static final String METHOD_isReadable = "isReadable";
	private static final String METHOD_close = "close";

	// Other constants:
	private static final String SHORT_API_NAME = "BlobStream";
	/**
	 * SHORT_API_NAME and FULL_API_NAME hold the same text here, so getShortAPIName and getAPIName
	 * give the same answer.
	 */
	private static final String FULL_API_NAME = "BlobStream";
	/**
	 * Matches the fully qualified name of BlobStreamProxy, the class getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.stream.BlobStreamProxy";


	public BlobStreamProxyBindingGen() {
		super();

		// Create placeholders for bindings
		// Methods
		bindings.put(METHOD_write, null);
		// A null entry marks the name as known without building its KrollMethod yet; getBinding
		// treats null like a missing entry and builds the method on first request.
		bindings.put(METHOD_isWritable, null);
		bindings.put(METHOD_read, null);
		bindings.put(METHOD_isReadable, null);
		bindings.put(METHOD_close, null);
	}

	/**
	 * Left empty because every binding here is built in getBinding and none depends on the bridge
	 * or on a particular proxy.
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
		// A null result covers both the constructor's placeholders and names never registered, and
		// both fall through to the name checks below.
		if (binding != null) {
			return binding;
		}


		if (name.equals(METHOD_write)) {
			// The anonymous KrollMethod keeps no reference to a proxy and reads the target from
			// each invocation, so the single cached object is not tied to one BlobStreamProxy.
			org.appcelerator.kroll.KrollMethod write_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_write) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						org.appcelerator.kroll.KrollConverter __write_converter = org.appcelerator.kroll.KrollConverter.getInstance();
						org.appcelerator.kroll.KrollArgument __args_argument = new org.appcelerator.kroll.KrollArgument("args");

						// All script arguments are passed to write as one Object[] rather than as
						// separately converted, named parameters.
						Object[] args = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(__invocation, __args, 0, org.appcelerator.kroll.KrollConverter.getInstance(), org.appcelerator.kroll.KrollConverter.getInstance());
						__args_argument.setValue(args);
						// The argument is recorded on the invocation before the native call, so it
						// is already attached if write throws.
						__invocation.addArgument(__args_argument);

						int __retVal = ((BlobStreamProxy)__invocation.getProxy()).write(args);
						// The int returned by write is boxed and passed through convertNative to
						// get its script-side form.
						return __write_converter.convertNative(__invocation, __retVal);
					}
				};
			bindings.put(METHOD_write, write_method);
			return write_method;
		}
		else if (name.equals(METHOD_isWritable)) {
			org.appcelerator.kroll.KrollMethod isWritable_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_isWritable) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						org.appcelerator.kroll.KrollConverter __isWritable_converter = org.appcelerator.kroll.KrollConverter.getInstance();

						// Any arguments the script passes are ignored; isWritable takes none, so
						// no KrollArgument is recorded.
						boolean __retVal = ((BlobStreamProxy)__invocation.getProxy()).isWritable();
						return __isWritable_converter.convertNative(__invocation, __retVal);
					}
				};
			bindings.put(METHOD_isWritable, isWritable_method);
			return isWritable_method;
		}
		else if (name.equals(METHOD_read)) {
			org.appcelerator.kroll.KrollMethod read_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_read) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						org.appcelerator.kroll.KrollConverter __read_converter = org.appcelerator.kroll.KrollConverter.getInstance();
						org.appcelerator.kroll.KrollArgument __args_argument = new org.appcelerator.kroll.KrollArgument("args");

						// Same argument handling as write: the full argument list goes to read as
						// a single array.
						Object[] args = org.appcelerator.kroll.util.KrollBindingUtils.getVarArgs(__invocation, __args, 0, org.appcelerator.kroll.KrollConverter.getInstance(), org.appcelerator.kroll.KrollConverter.getInstance());
						__args_argument.setValue(args);
						__invocation.addArgument(__args_argument);

						int __retVal = ((BlobStreamProxy)__invocation.getProxy()).read(args);
						return __read_converter.convertNative(__invocation, __retVal);
					}
				};
			bindings.put(METHOD_read, read_method);
			return read_method;
		}
		else if (name.equals(METHOD_isReadable)) {
			org.appcelerator.kroll.KrollMethod isReadable_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_isReadable) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{
						org.appcelerator.kroll.KrollConverter __isReadable_converter = org.appcelerator.kroll.KrollConverter.getInstance();

						boolean __retVal = ((BlobStreamProxy)__invocation.getProxy()).isReadable();
						return __isReadable_converter.convertNative(__invocation, __retVal);
					}
				};
			bindings.put(METHOD_isReadable, isReadable_method);
			return isReadable_method;
		}
		else if (name.equals(METHOD_close)) {
			org.appcelerator.kroll.KrollMethod close_method =
				new org.appcelerator.kroll.KrollMethod(METHOD_close) {
					public Object invoke(org.appcelerator.kroll.KrollInvocation __invocation, Object[] __args)
						throws Exception
					{

						((BlobStreamProxy)__invocation.getProxy()).close();
						// close yields nothing to return, so the binding answers UNDEFINED
						// directly and fetches no converter.
						return org.appcelerator.kroll.KrollProxy.UNDEFINED;
					}
				};
			bindings.put(METHOD_close, close_method);
			return close_method;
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

	/**
	 * Returning null goes with isModule returning false: this generator describes a plain proxy
	 * class, so there is no module to build from a TiContext.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		// Class is not a module
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return BlobStreamProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}

}
