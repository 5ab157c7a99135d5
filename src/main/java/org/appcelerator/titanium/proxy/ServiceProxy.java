/*
 * Holds an intent, wrapped in an IntentProxy so scripts can read and change it, and starts or
 * stops a service with it through the context's activity. Each proxy gets an id from a counter
 * shared by all instances.
 */
package org.appcelerator.titanium.proxy;

import java.util.concurrent.atomic.AtomicInteger;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

import android.content.Intent;

/**
 * A service named by an intent, which scripts start and stop.
 */
public class ServiceProxy extends KrollProxy
{
	private static final String TAG = "ServiceProxy";
	/**
	 * AtomicInteger gives distinct ids even when proxies are built on several threads; the first
	 * id is 1.
	 */
	private static final AtomicInteger nextServiceInstanceId = new AtomicInteger(1);

	private final IntentProxy intent;
	private final int serviceInstanceId;

	public ServiceProxy(TiContext context, Intent intent)
	{
		super(context);
		this.intent = new IntentProxy(context, intent);
		this.serviceInstanceId = nextServiceInstanceId.getAndIncrement();
	}

	public int getServiceInstanceId()
	{
		return serviceInstanceId;
	}

	public IntentProxy getIntent()
	{
		return intent;
	}

	public void start()
	{
		// start and stop pass the same Intent, so changes made through getIntent in between affect
		// which service stop names.
		context.getActivity().startService(intent.getIntent());
	}

	public void stop()
	{
		context.getActivity().stopService(intent.getIntent());
	}
}
