/*
 * Drives intent, activity, service and menu-item proxies from script and checks, through
 * Robolectric shadows, that each script call reaches the wrapped Android object. Each test binds
 * proxies as top-level script names with bindToTopLevel, runs script through eval, and then
 * compares the returned value with the Android state that the shadow records. The returned value
 * is often a '|'-joined string. bindIntent is the shared helper: it makes a VIEW intent, binds its
 * proxy, and hands back the Intent itself so tests can assert on the object the proxy wraps.
 */
package org.appcelerator.titanium.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.appcelerator.titanium.R;
import org.appcelerator.titanium.TiTestCase;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class IntentActivityTest extends TiTestCase
{
	/**
	 * Builds an ACTION_VIEW intent with the parsed URI as its data and exposes an IntentProxy
	 * around it under the given script name. The same Intent is returned so assertions can inspect
	 * what the script calls changed on it.
	 */
	private Intent bindIntent(String name, String data)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
		bridge.bindToTopLevel(name, new IntentProxy(context, intent));
		return intent;
	}

	@Test
	public void intentExtrasFlagsAndData()
	{
		Intent intent = bindIntent("intent", "http://example.com/page");
		// One script collects every read into a '|'-joined string, so a single assertion covers
		// them all. 42.7 read as an int or a long is cut to 42. Missing keys give their defaults
		// (5, 6, 1.5, true), and a missing string extra joins as the empty field.
		Object result = eval("intent.putExtra('s', 'text'); intent.putExtra('n', 42.7); intent.putExtra('b', true);"
			+ "intent.putExtraUri('u', 'content://a/b'); intent.addCategory('test.CATEGORY');"
			+ "intent.flags = 0x10000000; intent.addFlags(0x04000000);"
			+ "[intent.getStringExtra('s'), intent.getIntExtra('n', 0), intent.getLongExtra('n', 0),"
			+ " intent.getDoubleExtra('n', 0), intent.getBooleanExtra('b', false), intent.hasExtra('s'),"
			+ " intent.hasExtra('none'), intent.getStringExtra('none'), intent.getIntExtra('none', 5),"
			+ " intent.getLongExtra('none', 6), intent.getDoubleExtra('none', 1.5),"
			+ " intent.getBooleanExtra('none', true), intent.getFlags() == (0x10000000 | 0x04000000),"
			+ " intent.data, intent.getData()].join('|')");
		assertEquals("text|42|42|42.7|true|true|false||5|6|1.5|true|true|http://example.com/page|http://example.com/page", result);
		// Setting the flags property and then calling addFlags must OR the two values together
		// rather than replace the first. The Java check names the constants that the script wrote
		// as raw hex.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
		assertEquals(Uri.parse("content://a/b"), intent.getParcelableExtra("u", Uri.class));
		assertTrue(intent.hasCategory("test.CATEGORY"));

		// setFlags replaces all flags, so only 1 remains.
		eval("intent.setFlags(1)");
		assertEquals(1, intent.getFlags());
	}

	@Test
	public void activityStartsIntents()
	{
		Intent intent = bindIntent("intent", "http://example.com/one");
		// The activity proxy wraps the test activity, so shadowOf(activity) records what the
		// script starts.
		bridge.bindToTopLevel("activity", context.getActivityProxy());
		ShadowActivity shadow = shadowOf(activity);
		activity.getIntent().putExtra("from", "launcher");

		// activity.intent reads the activity's own launch intent, which got its 'from' extra in
		// Java just above.
		assertEquals("launcher", eval("activity.startActivity(intent); activity.intent.getStringExtra('from')"));
		// The started intent must be the very object that bindIntent returned.
		assertSame(intent, shadow.getNextStartedActivity());

		// startActivityFromChild with request code 7 is recorded as a start-for-result, so it is
		// read from the for-result queue.
		eval("activity.startActivityFromChild(activity, intent, 7)");
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertSame(intent, started.intent);
		assertEquals(7, started.requestCode);
	}

	@Test
	public void resultComesBackToCallback()
	{
		Intent first = bindIntent("first", "http://example.com/first");
		Intent second = bindIntent("second", "http://example.com/second");
		bridge.bindToTopLevel("activity", context.getActivityProxy());
		ShadowActivity shadow = shadowOf(activity);
		// Two requests share one callback. Each result is logged as
		// 'resultCode,requestCode,extra', and String(e.intent) gives 'null' when no intent came
		// back.
		eval("var got = [];"
			+ "function onResult(e) { got.push([e.resultCode, e.requestCode, e.intent ? e.intent.getStringExtra('r') : String(e.intent)].join(',')); }"
			+ "activity.startActivityForResult(first, onResult); activity.startActivityForResult(second, onResult);");

		// Results arrive out of order, with the second request's cancel first. The expected
		// '0,2,null;-1,1,back' shows that request codes are numbered 1 and 2 in call order and
		// that each result is matched to its own request; RESULT_CANCELED is 0 and RESULT_OK is
		// -1.
		shadow.receiveResult(second, Activity.RESULT_CANCELED, null);
		shadow.receiveResult(first, Activity.RESULT_OK, new Intent().putExtra("r", "back"));
		assertEquals("0,2,null;-1,1,back", eval("got.join(';')"));
	}

	@Test
	public void setResultOrientationAndFinish()
	{
		Intent intent = bindIntent("intent", "http://example.com/result");
		bridge.bindToTopLevel("activity", context.getActivityProxy());
		ShadowActivity shadow = shadowOf(activity);

		// setResult with only a code leaves the result intent null.
		eval("activity.setResult(5)");
		assertEquals(5, shadow.getResultCode());
		assertNull(shadow.getResultIntent());

		// requestedOrientation 0 becomes SCREEN_ORIENTATION_LANDSCAPE, -1 is RESULT_OK, and the
		// result intent must be the bound one.
		eval("activity.requestedOrientation = 0; activity.setResult(-1, intent); activity.finish()");
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertSame(intent, shadow.getResultIntent());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void getString()
	{
		bridge.bindToTopLevel("activity", context.getActivityProxy());
		// A framework string id passes straight through. App ids with extra arguments are
		// formatted; for example, greeting_name with 'Ann' gives 'Hello, Ann'.
		assertEquals(activity.getString(android.R.string.ok), eval("activity.getString(" + android.R.string.ok + ")"));
		assertEquals("Hello, Ann", eval("activity.getString(" + R.string.greeting_name + ", 'Ann')"));
		assertEquals("Hello 3 times", eval("activity.getString(" + R.string.greeting_count + ", 3)"));
		// An id with no string behind it must surface as a script error that carries a message,
		// not as a returned value.
		assertEquals("caught", eval("try { activity.getString(0x7f0effff); 'none' } catch (e) { e.message ? 'caught' : 'empty' }"));
	}

	@Test
	public void serviceStartsAndStops()
	{
		Intent intent1 = new Intent().setClassName(activity, "org.appcelerator.titanium.OneService");
		Intent intent2 = new Intent().setClassName(activity, "org.appcelerator.titanium.TwoService");
		bridge.bindToTopLevel("s1", new ServiceProxy(context, intent1));
		bridge.bindToTopLevel("s2", new ServiceProxy(context, intent2));

		// s1 is started and stopped, while s2 is only started. The script also checks that the two
		// proxies have different instance ids and that the intent property and getIntent give the
		// same object.
		assertEquals(true, eval("s1.start(); s2.start(); s1.stop();"
			+ "s1.serviceInstanceId != s2.getServiceInstanceId() && s1.intent === s1.getIntent() && s1.intent !== s2.intent"));
		// Starts are queued in call order. Only s1 was stopped, so the stopped queue is empty
		// after one read.
		assertSame(intent1, shadowOf(activity.getApplication()).getNextStartedService());
		assertSame(intent2, shadowOf(activity.getApplication()).getNextStartedService());
		assertSame(intent1, shadowOf(activity.getApplication()).getNextStoppedService());
		assertNull(shadowOf(activity.getApplication()).getNextStoppedService());
	}

	@Test
	public void menuItemChangedAndReadBack()
	{
		// A real MenuItem with group 1, id 2 and order 3 comes from a PopupMenu's menu, and the
		// readback expects itemId 2, groupId 1 and order 3.
		MenuItem item = new PopupMenu(activity, new View(activity)).getMenu().add(1, 2, 3, "Title");
		bridge.bindToTopLevel("item", new MenuItemProxy(context, item));

		// Setters must return the item itself so calls can chain (=== item), and hasSubMenu stays
		// false.
		Object result = eval("item.title = 'New'; item.titleCondensed = 'N'; item.enabled = false; item.visible = false;"
			+ "item.checkable = true; item.checked = true; item.icon = " + android.R.drawable.ic_menu_add + ";"
			+ "[item.title, item.getTitleCondensed(), item.itemId, item.groupId, item.order, item.isEnabled(),"
			+ " item.isVisible(), item.isCheckable(), item.isChecked(), item.hasSubMenu(),"
			+ " item.setTitle('Chained').setEnabled(true) === item, item.getTitle(), item.isEnabled()].join('|')");
		assertEquals("New|N|2|1|3|false|false|true|true|false|true|Chained|true", result);
		Drawable icon = item.getIcon();
		assertNotNull(icon);

		// Setting the icon from a file name that cannot be found leaves the earlier drawable in
		// place.
		eval("item.setIcon('missing.png')");
		assertSame(icon, item.getIcon());
	}
}
