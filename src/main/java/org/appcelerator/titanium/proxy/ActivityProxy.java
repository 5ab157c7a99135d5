/*
 * Exposes an Android Activity to scripts and routes activity results back to script callbacks.
 * startActivityForResult gives each call its own increasing request code and stores the callback
 * under it. When TiLaunchActivity passes a result on, onActivityResult removes that callback and
 * calls it with a dict of resultCode, requestCode and the result intent. The other methods pass
 * straight through to the activity; the binding calls them with the KrollInvocation as first
 * argument.
 */
package org.appcelerator.titanium.proxy;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;

import ti.modules.titanium.TitaniumModule;
import android.app.Activity;
import android.content.Intent;

/**
 * An Android activity as scripts see it: starting intents, results, its intent and its strings.
 */
public class ActivityProxy extends KrollProxy
{
	private static final String TAG = "ActivityProxy";

	private final Activity activity;
	/**
	 * Entries are removed when their result arrives, so each callback runs at most once.
	 */
	private final HashMap<Integer, KrollCallback> resultCallbacks = new HashMap<Integer, KrollCallback>();
	/**
	 * TiContext keeps one ActivityProxy, so these codes do not repeat among the results forwarded
	 * by TiLaunchActivity.
	 */
	private int nextRequestCode = 1;

	public ActivityProxy(TiContext context, Activity activity)
	{
		super(context);
		this.activity = activity;
	}

	/**
	 * Hands a result to the callback of the startActivityForResult call that asked for it.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// An unknown request code, or a result that arrives a second time, finds no callback and
		// is ignored.
		KrollCallback callback = resultCallbacks.remove(requestCode);
		if (callback == null) {
			return;
		}
		KrollDict result = new KrollDict();
		// The codes go in as Integers and reach the script as doubles, so RESULT_OK (-1) arrives
		// as -1.
		result.put("resultCode", resultCode);
		result.put("requestCode", requestCode);
		// The intent is null when the finished activity sent no data back.
		result.put("intent", data == null ? null : new IntentProxy(context, data));
		// The call is posted to the main thread when this runs on another thread.
		callback.call(result);
	}

	public void setRequestedOrientation(KrollInvocation invocation, int orientation)
	{
		activity.setRequestedOrientation(orientation);
	}

	public IntentProxy getIntent()
	{
		return new IntentProxy(context, activity.getIntent());
	}

	public void finish(KrollInvocation invocation)
	{
		activity.finish();
	}

	public void startActivityForResult(KrollInvocation invocation, IntentProxy intent, KrollCallback callback)
	{
		// The first call uses code 1, the next 2, and so on.
		int requestCode = nextRequestCode++;
		// The callback is stored before the activity starts, so the result can find it.
		resultCallbacks.put(requestCode, callback);
		activity.startActivityForResult(intent.getIntent(), requestCode);
	}

	public boolean startNextMatchingActivity(KrollInvocation invocation, IntentProxy intent)
	{
		return activity.startNextMatchingActivity(intent.getIntent());
	}

	public void setResult(KrollInvocation invocation, int resultCode, IntentProxy intent)
	{
		// A null intent sets only the result code.
		if (intent == null) {
			activity.setResult(resultCode);
		} else {
			activity.setResult(resultCode, intent.getIntent());
		}
	}

	public void startActivity(KrollInvocation invocation, IntentProxy intent)
	{
		activity.startActivity(intent.getIntent());
	}

	public String getString(KrollInvocation invocation, int resId, Object[] formatArgs)
	{
		// With no format arguments the resource string is returned as is; otherwise it goes
		// through TitaniumModule.stringFormat.
		if (formatArgs == null || formatArgs.length == 0) {
			return activity.getString(resId);
		}
		return TitaniumModule.stringFormat(activity.getString(resId), formatArgs);
	}

	public boolean startActivityIfNeeded(KrollInvocation invocation, IntentProxy intent, int requestCode)
	{
		return activity.startActivityIfNeeded(intent.getIntent(), requestCode);
	}

	@SuppressWarnings("deprecation")
	public void startActivityFromChild(KrollInvocation invocation, ActivityProxy child, IntentProxy intent, int requestCode)
	{
		// The child's activity field is readable here because it is the same class.
		activity.startActivityFromChild(child.activity, intent.getIntent(), requestCode);
	}
}
