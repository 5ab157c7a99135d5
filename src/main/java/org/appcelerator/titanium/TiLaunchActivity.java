/*
 * Sets up a context and runs the app's script when the activity is created. The order matters: the
 * TiContext constructor makes the bridge and becomes the current context, then the Titanium
 * module's binding makes the module and binds its globals, and only then does the script run.
 * Script errors are logged rather than thrown. Activity results are forwarded to the context's
 * ActivityProxy.
 */
package org.appcelerator.titanium;

import java.io.IOException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

import ti.modules.titanium.TitaniumModule;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The start: makes the context and its bridge, binds the Titanium module and its globals, then
 * runs the app's script (app.js, or the asset named by the "script" extra).
 */
public class TiLaunchActivity extends Activity
{
	private static final String TAG = "TiLaunchActivity";
	public static final String EXTRA_SCRIPT = "script";

	private TiContext tiContext;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		tiContext = new TiContext(this);
		KrollBridge bridge = tiContext.getKrollBridge();
		KrollProxyBindingGen binding = KrollProxyBindingGen.forProxyClass(TitaniumModule.class);
		KrollModule module = binding.newInstance(tiContext);
		// This must run before evalFile so the script finds the Titanium names in its scope.
		binding.bindContextSpecific(bridge, module);
		String script = getIntent().getStringExtra(EXTRA_SCRIPT);
		if (script == null) {
			script = "app.js";
		}
		try {
			bridge.evalFile(script);
		} catch (IOException e) {
			// Read and script errors are only logged, so the activity still finishes starting.
			Log.e(TAG, "Cannot read " + script + ": " + e.getMessage());
		} catch (RuntimeException e) {
			KrollBridge.logScriptError(TAG, e);
		}
	}

	public TiContext getTiContext()
	{
		return tiContext;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// The context's single ActivityProxy matches the request code to the callback of the call
		// that started the activity.
		tiContext.getActivityProxy().onActivityResult(requestCode, resultCode, data);
	}
}
