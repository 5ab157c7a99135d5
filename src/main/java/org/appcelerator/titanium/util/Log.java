/*
 * Static wrappers that pass each tag and message unchanged to android.util.Log at the same level:
 * debug, info, warning or error.
 */
package org.appcelerator.titanium.util;

/**
 * The app's log, written to Android's.
 */
public class Log
{
	public static void d(String tag, String message)
	{
		android.util.Log.d(tag, message);
	}

	public static void i(String tag, String message)
	{
		android.util.Log.i(tag, message);
	}

	public static void w(String tag, String message)
	{
		android.util.Log.w(tag, message);
	}

	public static void e(String tag, String message)
	{
		android.util.Log.e(tag, message);
	}
}
