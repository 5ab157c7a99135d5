package org.appcelerator.titanium.view;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;

// SKELETON: replaced by the real class
public class TiAnimation extends KrollProxy
{
	public TiAnimation(TiContext context)
	{
		super(context);
	}

}
