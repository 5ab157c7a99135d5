package org.appcelerator.titanium.kroll;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * The script engine of one TiContext: one Rhino scope, entered on the main thread, into which
 * proxies and methods are bound and the app's scripts run.
 */
public class KrollBridge
{
	private static final String TAG = "KrollBridge";

	private TiContext context;
	private ScriptableObject scope;

	public KrollBridge(TiContext context)
	{
		this.context = context;
		Context cx = enter();
		try {
			scope = cx.initStandardObjects();
		} finally {
			Context.exit();
		}
	}

	/**
	 * Enters Rhino on this thread in interpreted mode; each call is paired with Context.exit().
	 */
	public static Context enter()
	{
		Context cx = Context.enter();
		cx.setOptimizationLevel(-1);
		cx.setLanguageVersion(Context.VERSION_ES6);
		return cx;
	}

	public static void logScriptError(String tag, RuntimeException e)
	{
		if (e instanceof RhinoException) {
			RhinoException error = (RhinoException) e;
			Log.e(tag, error.sourceName() + ":" + error.lineNumber() + ": " + error.details());
		} else {
			Log.e(tag, e.toString());
		}
	}

	public TiContext getTiContext()
	{
		return context;
	}

	public Scriptable getScope()
	{
		return scope;
	}

	/**
	 * Puts a proxy or a bound method under a global name; a dotted name goes onto the object that
	 * already stands under its first part.
	 */
	public void bindToTopLevel(String name, Object value)
	{
		Object scriptValue = value instanceof KrollMethod ? new KrollFunction(this, (KrollMethod) value, null)
			: KrollConverter.getInstance().convertNative(new KrollInvocation(context, null), value);
		int dot = name.lastIndexOf('.');
		Scriptable target = scope;
		if (dot >= 0) {
			target = (Scriptable) ScriptableObject.getProperty(scope, name.substring(0, dot));
		}
		ScriptableObject.putProperty(target, name.substring(dot + 1), scriptValue);
	}

	/**
	 * The one script object of a proxy in this scope.
	 */
	public Scriptable getScriptObject(KrollProxy proxy)
	{
		Object object = proxy.getScriptObject();
		if (object instanceof KrollObject && ((KrollObject) object).getParentScope() == scope) {
			return (KrollObject) object;
		}
		KrollObject krollObject = new KrollObject(this, proxy);
		krollObject.setParentScope(scope);
		krollObject.setPrototype(ScriptableObject.getObjectPrototype(scope));
		proxy.setScriptObject(krollObject);
		return krollObject;
	}

	public Object evalString(String source, String sourceName)
	{
		return evalString(source, sourceName, scope);
	}

	public Object evalString(String source, String sourceName, Scriptable target)
	{
		Context cx = enter();
		try {
			return cx.evaluateString(target, source, sourceName, 1, null);
		} finally {
			Context.exit();
		}
	}

	/**
	 * Runs a script of the app's assets in the given scope.
	 */
	public Object evalFile(String path, Scriptable target) throws IOException
	{
		String source;
		try (InputStream in = context.getActivity().getAssets().open(path)) {
			source = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		return evalString(source, path, target);
	}

	public Object evalFile(String path) throws IOException
	{
		return evalFile(path, scope);
	}
}
