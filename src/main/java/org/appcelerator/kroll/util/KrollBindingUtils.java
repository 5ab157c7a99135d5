package org.appcelerator.kroll.util;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

/**
 * Helpers the generated bindings call.
 */
public class KrollBindingUtils
{
	public interface KrollProxyCreator
	{
		KrollProxy create(TiContext context);
	}

	public static void assertRequiredArgs(Object[] args, int count, String methodName)
	{
		if (args.length < count) {
			throw new IllegalArgumentException(methodName + ": expected " + count + " argument(s), got " + args.length);
		}
	}

	/**
	 * The arguments from index start on, each as its natural Java value.
	 */
	public static Object[] getVarArgs(KrollInvocation invocation, Object[] args, int start,
		KrollConverter javascriptConverter, KrollConverter nativeConverter)
	{
		Object[] varArgs = new Object[Math.max(0, args.length - start)];
		for (int i = 0; i < varArgs.length; i++) {
			varArgs[i] = javascriptConverter.convertJavascript(invocation, args[start + i], Object.class);
		}
		return varArgs;
	}

	/**
	 * The get or set method over the proxy's property of that name.
	 */
	public static KrollMethod createAccessorMethod(final String name, final boolean isSetter)
	{
		String methodName = (isSetter ? "set" : "get") + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		return new KrollMethod(methodName) {
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
			{
				KrollConverter converter = KrollConverter.getInstance();
				if (isSetter) {
					assertRequiredArgs(args, 1, getName());
					invocation.getProxy().setProperty(name, converter.convertJavascript(invocation, args[0], Object.class));
					return KrollProxy.UNDEFINED;
				}
				return converter.convertNative(invocation, invocation.getProxy().getProperty(name));
			}
		};
	}

	/**
	 * A method that makes a proxy through the creator, in the invocation's context, and hands it the
	 * first argument as its creation properties.
	 */
	public static Object createCreateMethod(String name, final KrollProxyCreator creator)
	{
		return new KrollMethod(name) {
			@Override
			public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
			{
				KrollConverter converter = KrollConverter.getInstance();
				KrollProxy proxy = creator.create(invocation.getTiContext());
				if (args.length > 0) {
					Object dict = converter.convertJavascript(invocation, args[0], KrollDict.class);
					if (dict instanceof KrollDict) {
						proxy.handleCreationDict((KrollDict) dict);
					}
				}
				return converter.convertNative(invocation, proxy);
			}
		};
	}
}
