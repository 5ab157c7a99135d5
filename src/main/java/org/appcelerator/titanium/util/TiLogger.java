/*
 * Defines a logging sink that takes a numeric severity and a message. The levels run from TRACE
 * (1) to FATAL (8), and a higher number means a more severe message.
 */
package org.appcelerator.titanium.util;

public interface TiLogger {
	public static final int TRACE = 1;
	public static final int DEBUG = 2;
	public static final int INFO = 3;
	public static final int NOTICE = 4;
	public static final int WARN = 5;
	public static final int ERROR = 6;
	public static final int CRITICAL = 7;
	public static final int FATAL = 8;
	
	public void log(int level, String message);
}
