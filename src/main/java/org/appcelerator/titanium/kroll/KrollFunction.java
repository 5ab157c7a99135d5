package org.appcelerator.titanium.kroll;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

/**
 * A KrollMethod as a script function, called on the proxy it was read from (none for a bound
 * method). A Java exception reaches the script as an Error carrying its message.
 */
public class KrollFunction extends BaseFunction
{
	private static final long serialVersionUID = 1L;

	interface Call
	{
		Object run() throws Exception;
	}

	private final KrollBridge bridge;
	private final KrollMethod method;
	private final KrollProxy proxy;

	public KrollFunction(KrollBridge bridge, KrollMethod method, KrollProxy proxy)
	{
		this.bridge = bridge;
		this.method = method;
		this.proxy = proxy;
		ScriptRuntime.setFunctionProtoAndParent(this, bridge.getScope());
	}

	@Override
	public String getFunctionName()
	{
		return method.getName();
	}

	@Override
	public Object call(Context cx, Scriptable scope, Scriptable thisObj, final Object[] args)
	{
		return run(new Call() {
			public Object run() throws Exception
			{
				return method.invoke(new KrollInvocation(bridge.getTiContext(), proxy), args);
			}
		});
	}

	/**
	 * Runs a binding's code: its result as a script value, its exception as a script Error.
	 */
	static Object run(Call call)
	{
		try {
			Object result = call.run();
			return result == KrollProxy.UNDEFINED ? Undefined.instance : result;
		} catch (RhinoException e) {
			throw e;
		} catch (Exception e) {
			String message = e.getMessage() != null ? e.getMessage() : e.toString();
			throw ScriptRuntime.constructError("Error", message);
		}
	}
}
