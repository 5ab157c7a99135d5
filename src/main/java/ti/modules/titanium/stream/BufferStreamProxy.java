package ti.modules.titanium.stream;

import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.BufferProxy;

/**
 * A stream over a buffer. MODE_READ reads it from its start; MODE_WRITE writes it from its start
 * and MODE_APPEND from its end; writing past the end grows the buffer.
 */
public class BufferStreamProxy extends StreamProxy
{
	private static final String TAG = "BufferStreamProxy";

	private final BufferProxy buffer;

	public BufferStreamProxy(TiContext context, BufferProxy buffer, int mode)
	{
		super(context, mode == StreamModule.MODE_READ, mode != StreamModule.MODE_READ);
		this.buffer = buffer;
		position = mode == StreamModule.MODE_APPEND ? buffer.getLength() : 0;
	}

	@Override
	protected byte[] data()
	{
		return buffer.getBuffer();
	}

	@Override
	protected void ensureLength(int length)
	{
		if (length > buffer.getLength()) {
			buffer.setLength(length);
		}
	}
}
