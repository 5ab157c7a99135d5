package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import android.content.Intent;

// SKELETON: replaced by the real class
public class IntentProxy extends KrollProxy
{
	public IntentProxy(TiContext context, Intent intent)
	{
		super(context);
	}

	public Intent getIntent()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int getFlags()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void setFlags(int flags)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String getData()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void addFlags(int flags)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String getStringExtra(String name)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean hasExtra(String name)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void putExtra(String name, Object value)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void putExtraUri(String name, String uri)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public long getLongExtra(String name, long defaultValue)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean getBooleanExtra(String name, boolean defaultValue)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public double getDoubleExtra(String name, double defaultValue)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int getIntExtra(String name, int defaultValue)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void addCategory(String category)
	{
		throw new UnsupportedOperationException("TODO");
	}

}
