package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * The base of the generated bindings. A proxy class's binding is the class of its name followed by
 * BindingGen; a proxy class without one uses its nearest superclass's. There is one binding object
 * per class, so what a binding caches is shared by all its proxies.
 */
public abstract class KrollProxyBindingGen
{
	private static final Map<Class<?>, KrollProxyBindingGen> BINDINGS = new HashMap<Class<?>, KrollProxyBindingGen>();

	protected Map<String, Object> bindings = new HashMap<String, Object>();

	public static synchronized KrollProxyBindingGen forProxyClass(Class<?> proxyClass)
	{
		if (BINDINGS.containsKey(proxyClass)) {
			return BINDINGS.get(proxyClass);
		}
		KrollProxyBindingGen binding = null;
		try {
			Class<?> bindingClass = Class.forName(proxyClass.getName() + "BindingGen", true, proxyClass.getClassLoader());
			binding = (KrollProxyBindingGen) bindingClass.getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			Class<?> superclass = proxyClass.getSuperclass();
			if (superclass != null && KrollProxy.class.isAssignableFrom(superclass)) {
				binding = forProxyClass(superclass);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot make the binding of " + proxyClass.getName(), e);
		}
		BINDINGS.put(proxyClass, binding);
		return binding;
	}

	/**
	 * No name is known here: the subclasses answer the names they bind.
	 */
	public Object getBinding(String name)
	{
		return null;
	}

	public abstract void bindContextSpecific(KrollBridge bridge, KrollProxy proxy);

	public abstract String getAPIName();

	public abstract String getShortAPIName();

	public abstract String getId();

	public abstract KrollModule newInstance(TiContext context);

	public abstract Class<? extends KrollProxy> getProxyClass();

	public abstract boolean isModule();
}
