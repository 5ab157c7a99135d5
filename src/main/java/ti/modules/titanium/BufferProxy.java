package ti.modules.titanium;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.TiBlob;

// SKELETON: replaced by the real class
public class BufferProxy extends KrollProxy
{
	private byte[] buffer = new byte[0];
	public BufferProxy(TiContext context)
	{
		super(context);
	}

	/** The live bytes; their count is the length. */
	public byte[] getBuffer()
	{
		return buffer;
	}

	public int getLength()
	{
		return buffer.length;
	}

	public void setLength(int length)
	{
		buffer = java.util.Arrays.copyOf(buffer, length);
	}

	@Override
	public void handleCreationDict(KrollDict dict)
	{
		setLength(dict.optInt("length", 0));
	}

	public void clear()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int append(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public BufferProxy clone(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void fill(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public TiBlob toBlob()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int insert(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void release()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int copy(Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

}
