/*
 * Backs the scripts' global Ti object. Build details come from a build.properties resource that
 * the constructor reads once. Timers are posted on a main-looper Handler and kept in a map by id
 * so they can be cancelled. Required modules are evaluated once and cached by path. The formatting
 * helpers wrap java.text and String.format, turning whole-number script doubles into longs where
 * Java wants an integer.
 */
package ti.modules.titanium;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.util.Log;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * The Ti / Titanium global: build information, timers, alert, include and require, localized
 * strings and string formats.
 */
public class TitaniumModule extends KrollModule
{
	private static final String TAG = "TitaniumModule";

	/**
	 * A format specifier: optional argument index, flags, width, precision, and its conversion.
	 */
	private static final Pattern SPECIFIER = Pattern.compile("%(?:(\\d+)\\$)?[-#+ 0,(<]*\\d*(?:\\.\\d+)?[tT]?([a-zA-Z%])");

	/**
	 * Stays empty if reading fails with an IOException, and the build getters then return null.
	 */
	private final Properties buildInfo = new Properties();
	/**
	 * Bound to the main looper, so every timer callback runs on the UI thread, whichever thread
	 * scheduled it.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Pending timers by id: a one-shot timer leaves when it fires, an interval only when it is
	 * cleared.
	 */
	private final Map<Integer, Runnable> timers = new HashMap<Integer, Runnable>();
	/**
	 * module.exports cached under the exact path string given to require, so "a" and "./a" are
	 * separate entries.
	 */
	private final Map<String, Object> modules = new HashMap<String, Object>();
	/**
	 * The first id handed out is 1, so 0 never names a timer.
	 */
	private int lastTimerId;

	public TitaniumModule(TiContext context)
	{
		super(context);
		try (InputStream in = TitaniumModule.class.getResourceAsStream("/build.properties")) {
			buildInfo.load(in);
		} catch (IOException e) {
			Log.w(TAG, "Cannot read build.properties: " + e.getMessage());
		}
	}

	public String getUserAgent()
	{
		// If the version is missing, the string reads "Ti/null (...)".
		return "Ti/" + getVersion() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
	}

	public String getBuildHash()
	{
		return buildInfo.getProperty("hash");
	}

	public String getBuildDate()
	{
		return buildInfo.getProperty("date");
	}

	public String getBuildTimestamp()
	{
		return buildInfo.getProperty("timestamp");
	}

	public String getVersion()
	{
		return buildInfo.getProperty("version");
	}

	/**
	 * The app's string resource named args[0], else the default args[1], else the key.
	 */
	public String localize(KrollInvocation invocation, Object[] args)
	{
		String key = String.valueOf(args[0]);
		Activity activity = invocation.getTiContext().getActivity();
		// getIdentifier returns 0 when no string resource has that name, which sends the lookup to
		// the fallbacks.
		int id = activity.getResources().getIdentifier(key, "string", activity.getPackageName());
		if (id != 0) {
			return activity.getString(id);
		}
		// Example: with no such resource, localize("greeting", "Hi") gives "Hi" and
		// localize("greeting") gives "greeting".
		return args.length > 1 && args[1] != null ? String.valueOf(args[1]) : key;
	}

	/**
	 * args[0] in the locale's decimal format, or in the pattern args[1].
	 */
	public String stringFormatDecimal(Object[] args)
	{
		// A pattern such as "#,##0.00" is applied with the default locale's symbols. A non-number
		// args[0] makes format throw IllegalArgumentException.
		NumberFormat format = args.length > 1 && args[1] != null ? new DecimalFormat(String.valueOf(args[1])) : NumberFormat.getInstance();
		return format.format(args[0]);
	}

	public void alert(KrollInvocation invocation, Object message)
	{
		// The message goes through KrollConverter and then through Rhino's Context.toString to
		// become the dialog's text.
		new AlertDialog.Builder(invocation.getTiContext().getActivity())
			.setMessage(Context.toString(KrollConverter.getInstance().convertNative(invocation, message)))
			.setPositiveButton(android.R.string.ok, null)
			.show();
	}

	public void testThrow()
	{
		throw new RuntimeException("testThrow: an exception thrown from Java");
	}

	/**
	 * The date in the style named by format: short (also when null), medium or long.
	 */
	public String stringFormatDate(Date date, String format)
	{
		// Any format other than "medium" or "long", null included, falls back to SHORT.
		int style = DateFormat.SHORT;
		if ("medium".equals(format)) {
			style = DateFormat.MEDIUM;
		} else if ("long".equals(format)) {
			style = DateFormat.LONG;
		}
		return DateFormat.getDateInstance(style).format(date);
	}

	public String stringFormatTime(Date time)
	{
		return DateFormat.getTimeInstance(DateFormat.SHORT).format(time);
	}

	/**
	 * Runs each file of the app's assets in the global scope, in order.
	 */
	public void include(KrollInvocation invocation, Object[] files) throws Exception
	{
		KrollBridge bridge = invocation.getTiContext().getKrollBridge();
		for (Object file : files) {
			// Files run one after another; an exception from one stops the rest and goes back to
			// the caller.
			bridge.evalFile(String.valueOf(file));
		}
	}

	public int setTimeout(KrollInvocation invocation, Object fn, long timeout, Object[] args)
	{
		return schedule(fn, timeout, args, false);
	}

	public int setInterval(KrollInvocation invocation, Object fn, long timeout, Object[] args)
	{
		return schedule(fn, timeout, args, true);
	}

	public void clearTimeout(int timerId)
	{
		// Because the timer is removed from the map first, clearing an unknown id or a one-shot
		// timer that already fired does nothing.
		Runnable timer = timers.remove(timerId);
		if (timer != null) {
			handler.removeCallbacks(timer);
		}
	}

	public void clearInterval(int timerId)
	{
		// Timeouts and intervals share one id space and one map, so either clear method cancels
		// either kind.
		clearTimeout(timerId);
	}

	/**
	 * Posts fn with its arguments after timeout; an interval posts itself again each time it runs.
	 */
	private int schedule(Object fn, final long timeout, final Object[] args, final boolean repeat)
	{
		if (!(fn instanceof KrollCallback)) {
			throw new IllegalArgumentException("Expected a function for argument \"fn\", but got " + fn);
		}
		final KrollCallback callback = (KrollCallback) fn;
		// Ids only grow and are never reused.
		final int id = ++lastTimerId;
		Runnable timer = new Runnable() {
			public void run()
			{
				if (repeat) {
					// The next run is posted before the callback, so calling clearInterval inside
					// the callback still finds the runnable in the map and removes that pending
					// post.
					handler.postDelayed(this, timeout);
				} else {
					// A one-shot timer leaves the map before its callback runs, so calling
					// clearTimeout on its own id from inside the callback does nothing.
					timers.remove(id);
				}
				callback.call(args);
			}
		};
		timers.put(id, timer);
		handler.postDelayed(timer, timeout);
		return id;
	}

	/**
	 * String.format, with a whole number given as a long to an integer or string conversion (script
	 * numbers arrive as Double).
	 */
	public static String stringFormat(String format, Object[] args)
	{
		// A copy, so the caller's array keeps its Doubles.
		Object[] values = args.clone();
		Matcher specifier = SPECIFIER.matcher(format);
		int next = 0;
		int last = 0;
		while (specifier.find()) {
			char conversion = specifier.group(2).charAt(0);
			// %% and %n take no argument, so they don't move the running index.
			if (conversion == '%' || conversion == 'n') {
				continue;
			}
			// '<' reuses the previous specifier's argument, an explicit n$ uses index n-1, and
			// otherwise the next ordinary index is taken. Example: in "%2$s %d" the first
			// specifier takes index 1 and the second index 0.
			int index = specifier.group().indexOf('<') >= 0 ? last : specifier.group(1) != null ? Integer.parseInt(specifier.group(1)) - 1 : next++;
			last = index;
			// Only d, o, x, X and s are converted; %f keeps its Double. Example: 3.0 becomes 3L,
			// so %d prints "3" and %s prints "3" instead of "3.0"; 3.5 stays a Double, and %d then
			// throws IllegalFormatConversionException.
			if ("doxXs".indexOf(conversion) >= 0 && index < values.length && values[index] instanceof Double) {
				double value = (Double) values[index];
				if (value == Math.rint(value)) {
					values[index] = (long) value;
				}
			}
		}
		return String.format(format, values);
	}

	public String stringFormatCurrency(double currency)
	{
		// The currency symbol and digits follow the default locale.
		return NumberFormat.getCurrencyInstance().format(currency);
	}

	/**
	 * Runs path + ".js" once, in a scope of its own holding exports and module, and answers its
	 * module.exports; later calls answer the same object.
	 */
	public Object require(KrollInvocation invocation, String path) throws Exception
	{
		Object exports = modules.get(path);
		// A path that was loaded before is answered from the cache without running the file again.
		if (exports != null) {
			return exports;
		}
		KrollBridge bridge = invocation.getTiContext().getKrollBridge();
		Scriptable moduleScope;
		Scriptable module;
		Context cx = KrollBridge.enter();
		// A Context is entered only to build the scope objects, and the finally block exits it
		// even if building them throws.
		try {
			moduleScope = cx.newObject(bridge.getScope());
			// The global scope becomes the prototype and there is no parent scope, so the module
			// still reads globals, while its top-level declarations land on moduleScope instead of
			// the globals.
			moduleScope.setPrototype(bridge.getScope());
			moduleScope.setParentScope(null);
			module = cx.newObject(bridge.getScope());
			Scriptable exportsObject = cx.newObject(bridge.getScope());
			// module.exports and the exports variable start as the same object; if the file
			// replaces module.exports, the replacement is what gets returned.
			ScriptableObject.putProperty(module, "exports", exportsObject);
			ScriptableObject.putProperty(moduleScope, "exports", exportsObject);
			ScriptableObject.putProperty(moduleScope, "module", module);
		} finally {
			Context.exit();
		}
		bridge.evalFile(path + ".js", moduleScope);
		exports = ScriptableObject.getProperty(module, "exports");
		// The exports are cached only after the file has run, so if evaluation throws, nothing is
		// cached.
		modules.put(path, exports);
		return exports;
	}
}
