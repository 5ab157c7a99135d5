package org.appcelerator.titanium.view;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

/**
 * An animation's end state as properties: duration (ms), opacity and transform (a Ti2DMatrix).
 * TiViewProxy.animate reads them as it reads a dict.
 */
public class TiAnimation extends KrollProxy
{
	private static final String TAG = "TiAnimation";

	public TiAnimation(TiContext context)
	{
		super(context);
	}
}
