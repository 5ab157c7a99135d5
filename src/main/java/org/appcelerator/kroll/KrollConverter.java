/*
 * Converts values in both directions between Rhino and Java. convertJavascript first reduces a
 * script value to its natural Java value through the recursive toNatural, then narrows a number to
 * Integer, Long or Float, or a numeric array to int[], when the binding asks for that type.
 * convertNative maps Java values back, recursing through maps and arrays. Both find the
 * KrollBridge through getBridge, whose scope owns any callback, object or array they create.
 * convertNative enters Rhino only around the map, array and Date cases and exits in a finally
 * block.
 */
package org.appcelerator.kroll;

import java.lang.reflect.Array;
import java.util.Date;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.kroll.KrollFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

/**
 * Turns script values into Java values of the type a binding asks for, and Java values back into
 * script values. A value that cannot be the type asked for comes back unconverted, so the binding's
 * cast reports it.
 */
public class KrollConverter
{
	/**
	 * The class has no instance fields, so one shared instance serves every binding.
	 */
	private static final KrollConverter INSTANCE = new KrollConverter();

	public static KrollConverter getInstance()
	{
		return INSTANCE;
	}

	public Object convertJavascript(KrollInvocation invocation, Object value, Class<?> type)
	{
		// Example: a script 3.7 becomes Double 3.7 here; Integer.class then gives 3 by truncation
		// and Long.class gives 3L, while any other type, Object included, gets the Double back.
		Object natural = toNatural(invocation, value);
		if (natural instanceof Number) {
			Number number = (Number) natural;
			if (type == Integer.class) {
				return number.intValue();
			} else if (type == Long.class) {
				return number.longValue();
			} else if (type == Float.class) {
				return number.floatValue();
			}
		} else if (type == int[].class && natural instanceof Object[]) {
			Object[] items = (Object[]) natural;
			int[] ints = new int[items.length];
			for (int i = 0; i < items.length; i++) {
				if (!(items[i] instanceof Number)) {
					return natural;
				}
				ints[i] = ((Number) items[i]).intValue();
			}
			return ints;
		}
		return natural;
	}

	/**
	 * The Java value that a script value stands for: Double, String, Boolean, Object[], KrollDict,
	 * KrollCallback, Date, a proxy, or null for undefined and null.
	 */
	private Object toNatural(KrollInvocation invocation, Object value)
	{
		if (value == null || value instanceof Undefined) {
			return null;
		}
		// This test must stay before the Scriptable one: a KrollObject is both a Wrapper and a
		// Scriptable, and here it yields its proxy instead of being copied into a KrollDict.
		if (value instanceof Wrapper) {
			return ((Wrapper) value).unwrap();
		}
		if (value instanceof CharSequence) {
			return value.toString();
		}
		// Every number is widened to Double, so narrowing happens in one place, convertJavascript.
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		// A Function is also Scriptable, so it must be caught before the generic object case; the
		// callback gets the bridge's scope to run in.
		if (value instanceof Function) {
			KrollBridge bridge = getBridge(invocation);
			return new KrollCallback(bridge.getTiContext(), bridge.getScope(), (Function) value);
		}
		if (value instanceof NativeArray) {
			NativeArray array = (NativeArray) value;
			Object[] items = new Object[(int) array.getLength()];
			for (int i = 0; i < items.length; i++) {
				items[i] = toNatural(invocation, array.get(i, array));
			}
			return items;
		}
		if (value instanceof Scriptable) {
			Scriptable object = (Scriptable) value;
			// A Date is recognised by its class name, and its number value is its time in
			// milliseconds.
			if ("Date".equals(object.getClassName())) {
				return new Date((long) Context.toNumber(object));
			}
			KrollDict dict = new KrollDict();
			for (Object id : object.getIds()) {
				String key = id.toString();
				// Integer ids, as on array-like objects, are read by index and stored under their
				// string form, so {0: 'a'} gives the key "0".
				Object item = id instanceof Integer ? ScriptableObject.getProperty(object, (Integer) id) : ScriptableObject.getProperty(object, key);
				dict.put(key, toNatural(invocation, item));
			}
			return dict;
		}
		return value;
	}

	public Object convertNative(KrollInvocation invocation, Object value)
	{
		// These values are already usable by Rhino and pass through unchanged.
		if (value == null || value instanceof Scriptable || value instanceof String || value instanceof Boolean) {
			return value;
		}
		if (value == KrollProxy.UNDEFINED) {
			return Undefined.instance;
		}
		// Every Java number reaches script as a double, so Integer 5 becomes 5.0.
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		if (value instanceof Character) {
			return value.toString();
		}
		// A callback gives back the function it was made from, so a function passed into Java and
		// back is the same script object.
		if (value instanceof KrollCallback) {
			return ((KrollCallback) value).getFunction();
		}
		KrollBridge bridge = getBridge(invocation);
		if (value instanceof KrollProxy) {
			// A proxy maps to its one KrollObject in the bridge's scope.
			return bridge.getScriptObject((KrollProxy) value);
		}
		if (value instanceof KrollMethod) {
			return new KrollFunction(bridge, (KrollMethod) value, null);
		}
		// newObject and newArray need an entered Context on this thread; the finally block pairs
		// the enter with its exit.
		Context cx = KrollBridge.enter();
		try {
			if (value instanceof Map) {
				Scriptable object = cx.newObject(bridge.getScope());
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
					ScriptRuntime.setObjectElem(object, entry.getKey().toString(), convertNative(invocation, entry.getValue()), cx);
				}
				return object;
			}
			// Any array, including primitive ones, is read through reflection, so int[]{1, 2}
			// becomes the script array [1.0, 2.0].
			if (value.getClass().isArray()) {
				Object[] items = new Object[Array.getLength(value)];
				for (int i = 0; i < items.length; i++) {
					items[i] = convertNative(invocation, Array.get(value, i));
				}
				return cx.newArray(bridge.getScope(), items);
			}
			if (value instanceof Date) {
				return cx.newObject(bridge.getScope(), "Date", new Object[] { (double) ((Date) value).getTime() });
			}
		} finally {
			Context.exit();
		}
		return value;
	}

	/**
	 * What an omitted optional argument takes: the bindings ask it for object types only, whose
	 * default is null.
	 */
	public Object getDefaultValue(Class<?> type)
	{
		return null;
	}

	private KrollBridge getBridge(KrollInvocation invocation)
	{
		// Falls back to the current context when the invocation or its context is null, as for the
		// invocations that KrollCallback creates without a proxy.
		TiContext context = invocation != null && invocation.getTiContext() != null
			? invocation.getTiContext() : TiContext.getCurrentTiContext();
		return context.getKrollBridge();
	}
}
