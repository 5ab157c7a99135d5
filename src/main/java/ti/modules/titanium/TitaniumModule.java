package ti.modules.titanium;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import java.util.Date;

// SKELETON: replaced by the real class
public class TitaniumModule extends KrollModule
{
	public TitaniumModule(TiContext context)
	{
		super(context);
	}

	public String getUserAgent()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String getBuildHash()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String getBuildDate()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String getBuildTimestamp()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String getVersion()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String localize(KrollInvocation invocation, Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String stringFormatDecimal(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void alert(KrollInvocation invocation, Object message)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void testThrow()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String stringFormatDate(Date date, String format)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String stringFormatTime(Date time)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void include(KrollInvocation invocation, Object[] files) throws Exception
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int setTimeout(KrollInvocation invocation, Object fn, long timeout, Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int setInterval(KrollInvocation invocation, Object fn, long timeout, Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void clearTimeout(int timerId)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void clearInterval(int timerId)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String stringFormat(String format, Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String stringFormatCurrency(double currency)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Object require(KrollInvocation invocation, String path) throws Exception
	{
		throw new UnsupportedOperationException("TODO");
	}

}
