package org.appcelerator.titanium;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

/**
 * Runs the app with Robolectric as the host: starts the launch activity on the script named by
 * -Dscript (app.js by default), lets the main looper run for -Dseconds (10) so timers fire, and
 * prints the log lines and each alert's message. Left out of the test run; the README's start
 * command picks it.
 */
@RunWith(RobolectricTestRunner.class)
public class TiStart
{
	@Test
	public void start()
	{
		launch(System.getProperty("script", "app.js"));
		runAndPrintAlerts();
	}

	/**
	 * Starts the launch activity on that script, with the log printed as it comes.
	 */
	static TiLaunchActivity launch(String script)
	{
		ShadowLog.stream = System.out;
		Intent intent = new Intent().putExtra(TiLaunchActivity.EXTRA_SCRIPT, script);
		return Robolectric.buildActivity(TiLaunchActivity.class, intent).setup().get();
	}

	/**
	 * Lets the main looper run for -Dseconds (10), then prints each alert's message.
	 */
	static void runAndPrintAlerts()
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 10)));
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog) {
				System.out.println("alert: " + shadowOf((AlertDialog) dialog).getMessage());
			}
		}
	}
}
