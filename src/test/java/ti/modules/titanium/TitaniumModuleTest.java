/*
 * Tests the global script API: build values, timers, alert, require and include, localization,
 * String formatting helpers and testThrow. Expected values are computed in Java from the same
 * sources, namely the build.properties resource and the JVM's DateFormat, DecimalFormat and
 * NumberFormat. Because of this, the assertions do not depend on the locale. Timer checks advance
 * time with idle and read the script's log between steps.
 */
package ti.modules.titanium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Properties;

import org.appcelerator.titanium.TiTestCase;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.os.Build;

public class TitaniumModuleTest extends TiTestCase
{
	private static final String TAG = "TitaniumModuleTest";

	@Test
	public void buildValuesAreThoseTheBuildWrote() throws Exception
	{
		Properties build = new Properties();
		// build.properties is loaded from the classpath of the module class, and
		// try-with-resources closes the stream.
		try (InputStream in = TitaniumModule.class.getResourceAsStream("/build.properties")) {
			build.load(in);
		}
		String version = build.getProperty("version");
		assertEquals(version, eval("Ti.version"));
		assertEquals(build.getProperty("date"), eval("Ti.buildDate"));
		assertEquals(build.getProperty("timestamp"), eval("Titanium.getBuildTimestamp()"));
		assertEquals(build.getProperty("hash"), eval("Ti.getBuildHash()"));
		String userAgent = (String) eval("Ti.userAgent");
		// The user agent is only checked to contain the version, the OS release and the model, not
		// for an exact form.
		assertTrue(userAgent, userAgent.contains(version) && userAgent.contains(Build.VERSION.RELEASE) && userAgent.contains(Build.MODEL));
	}

	@Test
	public void timersFireInOrderRepeatAndCancel()
	{
		// Timers are registered out of time order, and extra setTimeout arguments are passed to
		// the callback, so the second timer logs 'second-x'. Clearing an id that was never issued
		// must not throw.
		eval("var log = [], ticks = 0;"
			+ "setTimeout(function (a, b) { log.push('second' + a + b); }, 200, '-', 'x');"
			+ "setTimeout(function () { log.push('first'); }, 100);"
			+ "clearTimeout(setTimeout(function () { log.push('cancelled'); }, 50));"
			+ "clearTimeout(9999);"
			+ "var interval = setInterval(function () { ticks++; }, 30);");
		assertEquals("", eval("log.join()"));
		// At 110 ms the 30 ms interval has fired at 30, 60 and 90, giving 3 ticks, and the
		// cancelled 50 ms timer logged nothing.
		idle(110);
		assertEquals("first", eval("log.join()"));
		assertEquals(3.0, eval("ticks"));
		// After clearInterval no more ticks arrive, while the 200 ms timeout still fires.
		eval("clearInterval(interval)");
		idle(200);
		assertEquals("first,second-x", eval("log.join()"));
		assertEquals(3.0, eval("ticks"));
		assertEquals(true, eval("try { setTimeout('not a function', 10); false } catch (e) { e instanceof Error }"));
	}

	@Test
	public void alertShowsItsMessage()
	{
		eval("alert('Saved')");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Saved", shadowOf(dialog).getMessage().toString());
		eval("alert(5)");
		assertEquals("5", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void includeAndRequireRunAssets()
	{
		assertEquals("Hello, Ann!", eval("require('greeting').greet('Ann')"));
		// require caches modules, so both calls return the same object, and exports is not left
		// behind as a global.
		assertEquals(true, eval("require('greeting') === require('greeting')"));
		assertEquals("undefined", eval("typeof exports"));
		assertEquals(true, eval("try { require('missing'); false } catch (e) { e instanceof Error }"));
		// util.js runs before the missing file fails
		assertEquals(true, eval("try { Ti.include('util.js', 'missing.js'); false } catch (e) { e instanceof Error }"));
		// util.js defined capitalize globally even though the include as a whole failed.
		assertEquals("Word", eval("capitalize('word')"));
	}

	@Test
	public void localizeFallsBackToDefaultThenKey()
	{
		// A found key returns the resource text. A missing key returns the given default, or the
		// key itself when no default is given.
		assertEquals(activity.getString(org.appcelerator.titanium.R.string.greeting), eval("L('greeting')"));
		assertEquals("Fallback", eval("L('no_such_key', 'Fallback')"));
		assertEquals("no_such_key", eval("Ti.localize('no_such_key')"));
	}

	@Test
	public void formats()
	{
		assertEquals("a-3", eval("String.format('%s-%d', 'a', 3)"));
		// %2$x reuses argument 2, so 255 prints as ff, and %% is a literal percent sign.
		assertEquals("a-255 ff 12.5%", eval("String.format('%s-%d %2$x %.1f%%', 'a', 255, 12.5)"));
		assertEquals("1 of 2.5", eval("String.format('%s of %s', 1, 2.5)"));
		// %<e reuses the previous argument, 1.5.
		assertEquals("1.500000 1.500000e+00 2", eval("String.format('%f %<e %d', 1.5, 2)"));
		Date date = new Date(1579046400000L);
		String shortDate = DateFormat.getDateInstance(DateFormat.SHORT).format(date);
		String longDate = DateFormat.getDateInstance(DateFormat.LONG).format(date);
		// Makes sure the short and long forms differ, so the check with no style argument can tell
		// which one is used.
		assertFalse(shortDate.equals(longDate));
		assertEquals(shortDate, eval("String.formatDate(new Date(1579046400000))"));
		assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(date), eval("String.formatDate(new Date(1579046400000), 'medium')"));
		assertEquals(longDate, eval("String.formatDate(new Date(1579046400000), 'long')"));
		assertEquals(DateFormat.getTimeInstance(DateFormat.SHORT).format(date), eval("String.formatTime(new Date(1579046400000))"));
		assertEquals(new DecimalFormat("#,##0.00").format(1234.5), eval("String.formatDecimal(1234.5, '#,##0.00')"));
		assertEquals(NumberFormat.getInstance().format(1234.5), eval("String.formatDecimal(1234.5)"));
		// Currency output depends on the locale, so the test only checks that it is not empty.
		assertFalse(((String) eval("String.formatCurrency(3.5)")).isEmpty());
	}

	@Test
	public void testThrowIsCaughtInScript()
	{
		assertEquals(true, eval("try { Ti.testThrow(); false } catch (e) { e instanceof Error && e.message.length > 0 }"));
	}
}
