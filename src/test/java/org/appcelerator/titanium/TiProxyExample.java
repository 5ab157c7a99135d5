package org.appcelerator.titanium;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.IntentProxy;
import org.appcelerator.titanium.proxy.MenuItemProxy;
import org.appcelerator.titanium.proxy.ServiceProxy;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.proxy.TiWindowProxy;
import org.appcelerator.titanium.view.Ti2DMatrix;
import org.appcelerator.titanium.view.TiAnimation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

/**
 * The example of proxies that the app's Java code makes and hands to scripts: starts the app as
 * TiStart does, binds a window, a view, an intent, a service, a menu item, a matrix and an
 * animation under global names, runs proxies.js, prints each alert, then what the host saw. Left
 * out of the test run; the README names its command.
 */
@RunWith(RobolectricTestRunner.class)
public class TiProxyExample
{
	@Test
	public void run() throws IOException
	{
		TiLaunchActivity activity = TiStart.launch("app.js");
		TiContext context = activity.getTiContext();
		KrollBridge bridge = context.getKrollBridge();
		TiWindowProxy window = new TiWindowProxy(context);
		MenuItem item = new PopupMenu(activity, new View(activity)).getMenu().add(0, 1, 0, "Open");
		bridge.bindToTopLevel("window", window);
		bridge.bindToTopLevel("view", new TiViewProxy(context));
		bridge.bindToTopLevel("intent", new IntentProxy(context,
			new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/page"))));
		bridge.bindToTopLevel("service", new ServiceProxy(context,
			new Intent().setClassName(activity, "org.appcelerator.titanium.ExampleService")));
		bridge.bindToTopLevel("menuItem", new MenuItemProxy(context, item));
		bridge.bindToTopLevel("matrix", new Ti2DMatrix(context));
		bridge.bindToTopLevel("animation", new TiAnimation(context));
		bridge.evalFile("proxies.js");
		TiStart.runAndPrintAlerts();

		Intent started = shadowOf(activity).getNextStartedActivity();
		System.out.println("host: started " + started.getAction() + " " + started.getData() + " with flags 0x"
			+ Integer.toHexString(started.getFlags()) + " and extras " + started.getExtras());
		System.out.println("host: started service " + shadowOf(activity.getApplication()).getNextStartedService().getComponent());
		View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		View view = window.getChildren()[0].getNativeView();
		System.out.println("host: content is the window's view: " + (content == window.getNativeView()) + ", title "
			+ activity.getTitle() + "; its child " + view.getLayoutParams().width + "x" + view.getLayoutParams().height
			+ ", alpha " + view.getAlpha() + ", rotation " + view.getRotation());
		System.out.println("host: menu item " + item.getTitle() + ", checked " + item.isChecked());
	}
}
