package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;

// SKELETON: replaced by the real class
public class TiWindowProxy extends TiViewProxy
{
	public TiWindowProxy(TiContext context)
	{
		super(context);
	}

	public int[] getOrientationModes()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void setOrientationModes(int[] modes)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public ActivityProxy getActivity(KrollInvocation invocation)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void open(Object arg)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void close(Object arg)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void hideTabBar()
	{
		throw new UnsupportedOperationException("TODO");
	}

}
