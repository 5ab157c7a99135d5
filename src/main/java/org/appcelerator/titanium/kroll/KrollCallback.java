package org.appcelerator.titanium.kroll;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

import android.os.Handler;
import android.os.Looper;

/**
 * A script function with its scope, called from Java on the main thread. A script error in it is
 * logged with its file and line.
 */
public class KrollCallback
{
	private static final String TAG = "KrollCallback";

	private final TiContext context;
	private final Scriptable scope;
	private final Function function;

	public KrollCallback(TiContext context, Scriptable scope, Function function)
	{
		this.context = context;
		this.scope = scope;
		this.function = function;
	}

	public Function getFunction()
	{
		return function;
	}

	/**
	 * Calls the function with the arguments as script values: now on the main thread, posted to it
	 * from any other.
	 */
	public void call(final Object... args)
	{
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run()
				{
					call(args);
				}
			});
			return;
		}
		KrollConverter converter = KrollConverter.getInstance();
		KrollInvocation invocation = new KrollInvocation(context, null);
		Context cx = KrollBridge.enter();
		try {
			Object[] scriptArgs = new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				scriptArgs[i] = converter.convertNative(invocation, args[i]);
			}
			function.call(cx, scope, scope, scriptArgs);
		} catch (RuntimeException e) {
			KrollBridge.logScriptError(TAG, e);
		} finally {
			Context.exit();
		}
	}
}
