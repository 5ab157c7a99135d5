package org.appcelerator.kroll;

import java.util.Map;

import org.appcelerator.titanium.TiContext;

/**
 * A Java object that scripts see as one object: its binding's names, then its own properties.
 */
public class KrollProxy
{
	/**
	 * What a call with no result returns; scripts see undefined.
	 */
	public static final Object UNDEFINED = new Object() {
		@Override
		public String toString()
		{
			return "undefined";
		}
	};

	protected TiContext context;
	protected KrollDict properties = new KrollDict();
	private Object scriptObject;

	public KrollProxy(TiContext context)
	{
		this.context = context;
	}

	public TiContext getTiContext()
	{
		return context;
	}

	public KrollDict getProperties()
	{
		return properties;
	}

	public Object getProperty(String name)
	{
		return properties.get(name);
	}

	public void setProperty(String name, Object value)
	{
		properties.put(name, value);
		onPropertyChanged(name, value);
	}

	/**
	 * Called after each property change; subclasses apply the ones their native object follows.
	 */
	protected void onPropertyChanged(String name, Object value)
	{
	}

	/**
	 * Takes the properties of the dict a create method was called with.
	 */
	public void handleCreationDict(KrollDict dict)
	{
		for (Map.Entry<String, Object> entry : dict.entrySet()) {
			setProperty(entry.getKey(), entry.getValue());
		}
	}

	public Object getBinding(String name)
	{
		KrollProxyBindingGen binding = KrollProxyBindingGen.forProxyClass(getClass());
		return binding == null ? null : binding.getBinding(name);
	}

	/**
	 * The method of that name that runs on this proxy whatever it is called on, for globals such as
	 * alert.
	 */
	public KrollMethod getBoundMethodForThis(String name)
	{
		final KrollMethod method = (KrollMethod) getBinding(name);
		final KrollProxy proxy = this;
		return new KrollMethod(name) {
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
			{
				return method.invoke(new KrollInvocation(invocation.getTiContext(), proxy), args);
			}
		};
	}

	public Object getScriptObject()
	{
		return scriptObject;
	}

	public void setScriptObject(Object scriptObject)
	{
		this.scriptObject = scriptObject;
	}
}
