package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import android.content.Intent;

// SKELETON: replaced by the real class
public class ServiceProxy extends KrollProxy
{
	public ServiceProxy(TiContext context, Intent intent)
	{
		super(context);
	}

	public int getServiceInstanceId()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public IntentProxy getIntent()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void start()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void stop()
	{
		throw new UnsupportedOperationException("TODO");
	}

}
