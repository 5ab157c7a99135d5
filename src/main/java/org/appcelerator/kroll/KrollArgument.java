package org.appcelerator.kroll;

/**
 * One converted argument of a call, as the bindings record it on the invocation.
 */
public class KrollArgument
{
	protected String name;
	protected boolean optional;
	protected boolean valueDefault;
	protected Object value;

	public KrollArgument(String name)
	{
		this.name = name;
	}

	public void setOptional(boolean optional)
	{
		this.optional = optional;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}

	public void setValueDefault(boolean valueDefault)
	{
		this.valueDefault = valueDefault;
	}
}
