package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;

// SKELETON: replaced by the real class
public class StreamModule extends KrollModule
{
	public StreamModule(TiContext context)
	{
		super(context);
	}

	public int writeStream(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void write(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void read(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void pump(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Object createStream(KrollDict params)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Object readAll(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

}
