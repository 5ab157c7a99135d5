/*
 * Binds TiAnimation proxies to JavaScript without adding any methods or properties of its own. The
 * class registers no names, so getBinding returns only what is already in the inherited bindings
 * map or what the superclass supplies. The remaining methods report fixed metadata: the API name,
 * the id, the TiAnimation proxy class, and that it is not a module.
 */
package org.appcelerator.titanium.view;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class TiAnimationBindingGen extends KrollProxyBindingGen 
{
	private static final String TAG = "TiAnimationBindingGen";
	private static final String SHORT_API_NAME = "TiAnimation";
	private static final String FULL_API_NAME = "TiAnimation";
	private static final String ID = "org.appcelerator.titanium.view.TiAnimation";
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}
	/**
	 * Nothing is added to the cache here, so every lookup that misses is answered by
	 * super.getBinding.
	 */
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		return super.getBinding(name);
	}
	public String getAPIName()
	{
		return FULL_API_NAME;
	}
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}
	public String getId()
	{
		return ID;
	}
	/**
	 * No instance is created; this returns null.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}
	public Class<? extends KrollProxy> getProxyClass()
	{
		return TiAnimation.class;
	}
	public boolean isModule()
	{
		return false;
	}
}
