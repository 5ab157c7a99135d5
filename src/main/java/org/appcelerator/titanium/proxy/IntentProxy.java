package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * An Android intent as scripts see it: its flags, data, categories and extras.
 */
public class IntentProxy extends KrollProxy
{
	private static final String TAG = "IntentProxy";

	private final Intent intent;

	public IntentProxy(TiContext context, Intent intent)
	{
		super(context);
		this.intent = intent;
	}

	public Intent getIntent()
	{
		return intent;
	}

	public int getFlags()
	{
		return intent.getFlags();
	}

	public void setFlags(int flags)
	{
		intent.setFlags(flags);
	}

	public String getData()
	{
		return intent.getDataString();
	}

	public void addFlags(int flags)
	{
		intent.addFlags(flags);
	}

	public String getStringExtra(String name)
	{
		return intent.getStringExtra(name);
	}

	public boolean hasExtra(String name)
	{
		return intent.hasExtra(name);
	}

	/**
	 * Strings, numbers (as double, the script's number) and booleans become extras of that kind.
	 */
	public void putExtra(String name, Object value)
	{
		if (value instanceof String) {
			intent.putExtra(name, (String) value);
		} else if (value instanceof Number) {
			intent.putExtra(name, ((Number) value).doubleValue());
		} else if (value instanceof Boolean) {
			intent.putExtra(name, ((Boolean) value).booleanValue());
		} else {
			Log.w(TAG, "Extra " + name + " not put: unsupported value " + value);
		}
	}

	public void putExtraUri(String name, String uri)
	{
		intent.putExtra(name, Uri.parse(uri));
	}

	public long getLongExtra(String name, long defaultValue)
	{
		Number value = getNumberExtra(name);
		return value == null ? defaultValue : value.longValue();
	}

	public boolean getBooleanExtra(String name, boolean defaultValue)
	{
		return intent.getBooleanExtra(name, defaultValue);
	}

	public double getDoubleExtra(String name, double defaultValue)
	{
		Number value = getNumberExtra(name);
		return value == null ? defaultValue : value.doubleValue();
	}

	public int getIntExtra(String name, int defaultValue)
	{
		Number value = getNumberExtra(name);
		return value == null ? defaultValue : value.intValue();
	}

	public void addCategory(String category)
	{
		intent.addCategory(category);
	}

	/**
	 * The extra of that name if it is a number of any kind, so a script's double reads back as an
	 * int or long; null otherwise.
	 */
	private Number getNumberExtra(String name)
	{
		Bundle extras = intent.getExtras();
		Object value = extras == null ? null : extras.get(name);
		return value instanceof Number ? (Number) value : null;
	}
}
