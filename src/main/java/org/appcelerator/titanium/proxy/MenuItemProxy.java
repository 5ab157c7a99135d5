/*
 * Wraps one Android MenuItem for scripts. Getters read the item's current state straight from it,
 * turning CharSequence titles into Strings, and setters write through to it. No other state is
 * kept, so a change made to the item elsewhere shows up on the next read. An icon comes either
 * from a resource id or from an image file in the activity's assets.
 */
package org.appcelerator.titanium.proxy;

import java.io.IOException;
import java.io.InputStream;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/**
 * An item of an Android menu as scripts see it. Each setter returns the proxy.
 */
public class MenuItemProxy extends KrollProxy
{
	private static final String TAG = "MenuItemProxy";

	private final MenuItem item;

	public MenuItemProxy(TiContext context, MenuItem item)
	{
		super(context);
		this.item = item;
	}

	public String getTitleCondensed()
	{
		CharSequence title = item.getTitleCondensed();
		// A null title stays null instead of becoming the string "null".
		return title == null ? null : title.toString();
	}

	public String getTitle()
	{
		CharSequence title = item.getTitle();
		return title == null ? null : title.toString();
	}

	public int getGroupId()
	{
		return item.getGroupId();
	}

	public int getOrder()
	{
		return item.getOrder();
	}

	public int getItemId()
	{
		return item.getItemId();
	}

	public MenuItemProxy setTitleCondensed(String title)
	{
		item.setTitleCondensed(title);
		return this;
	}

	public MenuItemProxy setTitle(String title)
	{
		item.setTitle(title);
		return this;
	}

	public MenuItemProxy setEnabled(boolean enabled)
	{
		item.setEnabled(enabled);
		return this;
	}

	public MenuItemProxy setVisible(boolean visible)
	{
		item.setVisible(visible);
		return this;
	}

	public MenuItemProxy setCheckable(boolean checkable)
	{
		item.setCheckable(checkable);
		return this;
	}

	public MenuItemProxy setChecked(boolean checked)
	{
		item.setChecked(checked);
		return this;
	}

	/**
	 * A number is a drawable resource id; a string is the path of an image in the app's assets.
	 */
	public MenuItemProxy setIcon(Object icon)
	{
		if (icon instanceof Number) {
			// Any Number is truncated to an int, so a script's 2.0 names resource id 2.
			item.setIcon(((Number) icon).intValue());
		} else if (icon instanceof String) {
			String path = (String) icon;
			// try-with-resources closes the asset stream once decoding ends, whether or not it
			// succeeds.
			try (InputStream in = context.getActivity().getAssets().open(path)) {
				item.setIcon(Drawable.createFromStream(in, path));
			} catch (IOException e) {
				// When the path can't be opened or read, the icon is left as it was and only a
				// warning is logged.
				Log.w(TAG, "Cannot read icon " + path + ": " + e.getMessage());
			}
		} else {
			// Any other value, null included, is ignored apart from the warning, and the proxy is
			// still returned.
			Log.w(TAG, "Icon not set: unsupported value " + icon);
		}
		return this;
	}

	public boolean hasSubMenu()
	{
		return item.hasSubMenu();
	}

	public boolean isEnabled()
	{
		return item.isEnabled();
	}

	public boolean isVisible()
	{
		return item.isVisible();
	}

	public boolean isCheckable()
	{
		return item.isCheckable();
	}

	public boolean isChecked()
	{
		return item.isChecked();
	}
}
