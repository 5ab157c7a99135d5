/*
 * Tests the script bridge end to end. The app's startup shows an alert. A launch on a missing
 * script is logged while its bridge still evaluates code. Scripts reach methods, dynamic and plain
 * properties, constants and child modules through both Ti and Titanium. Argument errors surface as
 * script exceptions. An error thrown inside a timer callback is logged with its file and line.
 */
package org.appcelerator.titanium.kroll;

import static org.junit.Assert.assertEquals;

import org.appcelerator.titanium.TiLaunchActivity;
import org.appcelerator.titanium.TiTestCase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import android.content.Intent;

public class KrollBridgeTest extends TiTestCase
{
	@Test
	public void theStartRunsTheAppScriptAndLogsAScriptThatFails()
	{
		// This is the alert shown by the app that startApp launched.
		assertEquals(true, ShadowAlertDialog.getLatestAlertDialog().isShowing());
		Intent intent = new Intent().putExtra(TiLaunchActivity.EXTRA_SCRIPT, "missing.js");
		TiLaunchActivity other = Robolectric.buildActivity(TiLaunchActivity.class, intent).setup().get();
		// The failed read is the first line logged under the TiLaunchActivity tag.
		assertEquals(true, ShadowLog.getLogsForTag("TiLaunchActivity").get(0).msg.startsWith("Cannot read missing.js"));
		// Script numbers come back to Java as Double, hence 3.0.
		assertEquals(3.0, other.getTiContext().getKrollBridge().evalString("1 + 2", "after.js"));
	}

	@Test
	public void scriptsReachProxiesThroughTheBindings()
	{
		// A method call with its result, a dynamic property read and written, a constant, a child
		// module, a plain property, and one script object per proxy.
		assertEquals("3 5", eval("var buffer = Ti.createBuffer({length: 3}); var before = buffer.length;"
			+ " buffer.length = 5; before + ' ' + buffer.getLength()"));
		// Constants also arrive as doubles.
		assertEquals(2.0, eval("Ti.Stream.MODE_APPEND"));
		assertEquals("function", eval("typeof Titanium.Codec.encodeNumber"));
		assertEquals(true, eval("Ti.Codec === Titanium.Codec && Ti === Titanium"));
		assertEquals("kept 7", eval("Ti.custom = 7; 'kept ' + Titanium.custom"));
		assertEquals("a 4", eval("Ti.numbered = {1: 'a'}; Ti.handler = function () { return 4; }; Ti.numbered[1] + ' ' + Ti.handler()"));
		assertEquals("a-3", eval("String.format('%s-%d', 'a', 3)"));
	}

	@Test
	public void errorsReachTheScript()
	{
		assertEquals(true, eval("try { setTimeout(); false } catch (e) { e instanceof Error && e.message.indexOf('setTimeout') >= 0 }"));
		assertEquals("Expected Integer type for argument \"timerId\" in \"clearTimeout\", but got x",
			eval("try { clearTimeout('x') } catch (e) { e.message }"));
		// The assignment leaves Ti.version unchanged.
		assertEquals(true, eval("var version = Ti.version; Ti.version = 'changed'; Ti.version === version"));
		assertEquals(true, eval("Ti.nothing === undefined"));
		// The callback throws only once the timer fires. idle(5) runs past the 1 ms delay, and the
		// error is logged under KrollCallback with a file:line prefix.
		eval("setTimeout(function () { undefinedName(); }, 1)");
		idle(5);
		assertEquals(true, ShadowLog.getLogsForTag("KrollCallback").get(0).msg.startsWith("test.js:1: "));
	}
}
