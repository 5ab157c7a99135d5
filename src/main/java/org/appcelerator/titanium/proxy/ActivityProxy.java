package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import android.app.Activity;
import android.content.Intent;

// SKELETON: replaced by the real class
public class ActivityProxy extends KrollProxy
{
	public ActivityProxy(TiContext context, Activity activity)
	{
		super(context);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void setRequestedOrientation(KrollInvocation invocation, int orientation)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public IntentProxy getIntent()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void finish(KrollInvocation invocation)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void startActivityForResult(KrollInvocation invocation, IntentProxy intent, KrollCallback callback)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean startNextMatchingActivity(KrollInvocation invocation, IntentProxy intent)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void setResult(KrollInvocation invocation, int resultCode, IntentProxy intent)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void startActivity(KrollInvocation invocation, IntentProxy intent)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String getString(KrollInvocation invocation, int resId, Object[] formatArgs)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean startActivityIfNeeded(KrollInvocation invocation, IntentProxy intent, int requestCode)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void startActivityFromChild(KrollInvocation invocation, ActivityProxy child, IntentProxy intent, int requestCode)
	{
		throw new UnsupportedOperationException("TODO");
	}

}
