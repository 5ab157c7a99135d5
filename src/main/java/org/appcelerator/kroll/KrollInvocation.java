package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiContext;

/**
 * One call from script: the context it runs in, the proxy it runs on and the arguments the binding
 * has converted so far.
 */
public class KrollInvocation
{
	private TiContext context;
	private KrollProxy proxy;
	private List<KrollArgument> arguments = new ArrayList<KrollArgument>();

	public KrollInvocation(TiContext context, KrollProxy proxy)
	{
		this.context = context;
		this.proxy = proxy;
	}

	public TiContext getTiContext()
	{
		return context;
	}

	public KrollProxy getProxy()
	{
		return proxy;
	}

	public void addArgument(KrollArgument argument)
	{
		arguments.add(argument);
	}
}
