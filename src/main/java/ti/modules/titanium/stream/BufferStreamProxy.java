package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;

// SKELETON: replaced by the real class
public class BufferStreamProxy extends KrollProxy
{
	public BufferStreamProxy(TiContext context, ti.modules.titanium.BufferProxy buffer, int mode)
	{
		super(context);
	}

	public int write(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int read(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean isWritable()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public boolean isReadable()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void close()
	{
		throw new UnsupportedOperationException("TODO");
	}

}
