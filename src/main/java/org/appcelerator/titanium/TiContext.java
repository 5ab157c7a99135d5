package org.appcelerator.titanium;

import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.ActivityProxy;

import android.app.Activity;

/**
 * One running app: its activity and the bridge its scripts run in.
 */
public class TiContext
{
	private static TiContext currentContext;

	private final Activity activity;
	private final KrollBridge bridge;
	private ActivityProxy activityProxy;

	public TiContext(Activity activity)
	{
		this.activity = activity;
		currentContext = this;
		this.bridge = new KrollBridge(this);
	}

	public static TiContext getCurrentTiContext()
	{
		return currentContext;
	}

	public Activity getActivity()
	{
		return activity;
	}

	public KrollBridge getKrollBridge()
	{
		return bridge;
	}

	/**
	 * The one proxy of this context's activity, which results of started activities come back to.
	 */
	public ActivityProxy getActivityProxy()
	{
		if (activityProxy == null) {
			activityProxy = new ActivityProxy(this, activity);
		}
		return activityProxy;
	}
}
