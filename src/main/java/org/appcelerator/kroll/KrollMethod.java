package org.appcelerator.kroll;

/**
 * A method a binding exposes to script; the bridge hands it the raw script arguments.
 */
public abstract class KrollMethod
{
	private String name;

	public KrollMethod(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public abstract Object invoke(KrollInvocation invocation, Object[] args) throws Exception;
}
