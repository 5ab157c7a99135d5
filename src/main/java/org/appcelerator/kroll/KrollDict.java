package org.appcelerator.kroll;

import java.util.HashMap;

/**
 * A script object's names and values as Java sees them; numbers arrive as Double.
 */
public class KrollDict extends HashMap<String, Object>
{
	private static final long serialVersionUID = 1L;

	public int optInt(String key, int defaultValue)
	{
		Object value = get(key);
		return value instanceof Number ? ((Number) value).intValue() : defaultValue;
	}

	public double optDouble(String key, double defaultValue)
	{
		Object value = get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
	}
}
