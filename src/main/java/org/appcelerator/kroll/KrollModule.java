package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

/**
 * A proxy that stands for a module, such as Titanium or Titanium.Codec.
 */
public class KrollModule extends KrollProxy
{
	public KrollModule(TiContext context)
	{
		super(context);
	}
}
