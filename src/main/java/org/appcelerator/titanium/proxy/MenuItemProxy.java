package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import android.view.MenuItem;

// SKELETON: replaced by the real class
public class MenuItemProxy extends KrollProxy
{
	public MenuItemProxy(TiContext context, MenuItem item)
	{
		super(context);
	}

	public String getTitleCondensed()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String getTitle()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int getGroupId()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int getOrder()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int getItemId()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public MenuItemProxy setTitleCondensed(String title)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public MenuItemProxy setTitle(String title)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public MenuItemProxy setEnabled(boolean enabled)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public MenuItemProxy setVisible(boolean visible)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public MenuItemProxy setCheckable(boolean checkable)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public MenuItemProxy setChecked(boolean checked)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public MenuItemProxy setIcon(Object icon)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean hasSubMenu()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean isEnabled()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean isVisible()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean isCheckable()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean isChecked()
	{
		throw new UnsupportedOperationException("TODO");
	}

}
