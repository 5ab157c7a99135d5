/*
 * Before each test, starts a fresh launch activity and exposes its activity, context and script
 * bridge to subclasses. eval runs a script string. idle advances the paused main looper so that
 * timers and callbacks posted by scripts run.
 */
package org.appcelerator.titanium;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

/**
 * Starts the app through its launch activity, then runs test scripts in its scope.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TiTestCase
{
	protected TiLaunchActivity activity;
	protected TiContext context;
	protected KrollBridge bridge;

	@Before
	public void startApp()
	{
		activity = Robolectric.buildActivity(TiLaunchActivity.class).setup().get();
		context = activity.getTiContext();
		bridge = context.getKrollBridge();
	}

	protected Object eval(String script)
	{
		// Script errors report "test.js" as their file name, and tests match on that prefix.
		return bridge.evalString(script, "test.js");
	}

	protected void idle(long millis)
	{
		// Runs every main-looper task that falls due within the given time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
