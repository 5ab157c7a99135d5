/*
 * Subclasses implement dynamicGet and dynamicSet. KrollObject calls them when a script reads or
 * writes the property's name and runs each call through KrollFunction.run, so a Java exception
 * reaches the script as an Error. The constructor records the name and flags, and the converters
 * are set separately.
 */
package org.appcelerator.kroll;

/**
 * A property whose reads and writes a binding turns into calls on its proxy.
 */
public abstract class KrollDynamicProperty
{
	private String name;
	private boolean get;
	private boolean set;
	private boolean retain;
	private KrollConverter javascriptConverter;
	private KrollConverter nativeConverter;

	public KrollDynamicProperty(String name, boolean get, boolean set, boolean retain)
	{
		this.name = name;
		this.get = get;
		this.set = set;
		this.retain = retain;
	}

	public abstract Object dynamicGet(KrollInvocation invocation);

	public abstract void dynamicSet(KrollInvocation invocation, Object value);

	public void setJavascriptConverter(KrollConverter converter)
	{
		this.javascriptConverter = converter;
	}

	public void setNativeConverter(KrollConverter converter)
	{
		this.nativeConverter = converter;
	}
}
