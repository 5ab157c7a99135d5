/*
 * Presents a KrollProxy to Rhino as a script object. get looks up the binding's name first, then
 * the proxy's properties, then the object's own slots, and caches one KrollFunction per method
 * name, so repeated reads of a method return the same function object. put runs a dynamic
 * property's setter, or else stores the converted value as a property. getIds lists only the
 * proxy's properties, so enumeration, including the KrollDict copy made by KrollConverter, shows
 * stored properties and not bound names. unwrap lets KrollConverter turn this object back into its
 * proxy.
 */
package org.appcelerator.titanium.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Wrapper;

/**
 * A proxy as scripts see it. Reading a name gives the binding's constant, method, dynamic property
 * or child module, else the proxy's own property; writing runs a dynamic property's setter, else
 * stores the value in the proxy's properties.
 */
public class KrollObject extends ScriptableObject implements Wrapper
{
	private static final long serialVersionUID = 1L;

	private final KrollBridge bridge;
	private final KrollProxy proxy;
	/**
	 * These cached functions belong to this object, and each is bound to its proxy.
	 */
	private final Map<String, KrollFunction> functions = new HashMap<String, KrollFunction>();

	public KrollObject(KrollBridge bridge, KrollProxy proxy)
	{
		this.bridge = bridge;
		this.proxy = proxy;
	}

	@Override
	public String getClassName()
	{
		return proxy.getClass().getSimpleName();
	}

	@Override
	public Object unwrap()
	{
		return proxy;
	}

	private KrollInvocation invocation()
	{
		// Each access gets a fresh invocation carrying this proxy and the bridge's context.
		return new KrollInvocation(bridge.getTiContext(), proxy);
	}

	@Override
	public Object get(String name, Scriptable start)
	{
		Object binding = proxy.getBinding(name);
		KrollConverter converter = KrollConverter.getInstance();
		if (binding instanceof KrollMethod) {
			KrollFunction function = functions.get(name);
			if (function == null) {
				function = new KrollFunction(bridge, (KrollMethod) binding, proxy);
				functions.put(name, function);
			}
			return function;
		}
		if (binding instanceof KrollDynamicProperty) {
			final KrollDynamicProperty property = (KrollDynamicProperty) binding;
			// The getter's result goes to the script as the getter returns it, except that
			// UNDEFINED becomes undefined; its exception becomes a script Error.
			return KrollFunction.run(new KrollFunction.Call() {
				public Object run() throws Exception
				{
					return property.dynamicGet(invocation());
				}
			});
		}
		if (binding != null) {
			// Other bound values, such as constants, are converted on every read.
			return converter.convertNative(invocation(), binding);
		}
		if (proxy.getProperties().containsKey(name)) {
			return converter.convertNative(invocation(), proxy.getProperty(name));
		}
		// Names that are neither bound nor stored on the proxy fall back to the slots
		// ScriptableObject holds itself.
		return super.get(name, start);
	}

	@Override
	public boolean has(String name, Scriptable start)
	{
		// Answers with the same bindings and properties that get reads, so a name get can return
		// is reported as present.
		return proxy.getBinding(name) != null || proxy.getProperties().containsKey(name) || super.has(name, start);
	}

	@Override
	public void put(String name, Scriptable start, final Object value)
	{
		Object binding = proxy.getBinding(name);
		if (binding instanceof KrollDynamicProperty) {
			final KrollDynamicProperty property = (KrollDynamicProperty) binding;
			KrollFunction.run(new KrollFunction.Call() {
				public Object run() throws Exception
				{
					property.dynamicSet(invocation(), value);
					return null;
				}
			});
			return;
		}
		// Any other name, bound methods and constants included, is stored as a proxy property in
		// natural Java form; since get checks bindings first, writing over a bound name does not
		// change what a read returns.
		KrollInvocation invocation = invocation();
		proxy.setProperty(name, KrollConverter.getInstance().convertJavascript(invocation, value, Object.class));
	}

	@Override
	public Object[] getIds()
	{
		return proxy.getProperties().keySet().toArray();
	}
}
