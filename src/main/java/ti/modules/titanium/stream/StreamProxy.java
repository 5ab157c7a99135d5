package ti.modules.titanium.stream;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.BufferProxy;

/**
 * What the two stream kinds share: the (buffer[, offset, length]) arguments of read and write,
 * the position, the direction checks and close. Reading takes the bytes data() gives from the
 * position; writing copies into data() at the position after ensureLength has made room.
 */
public abstract class StreamProxy extends KrollProxy
{
	private static final String TAG = "StreamProxy";

	protected int position;
	private final boolean readable;
	private final boolean writable;
	private boolean closed;

	protected StreamProxy(TiContext context, boolean readable, boolean writable)
	{
		super(context);
		this.readable = readable;
		this.writable = writable;
	}

	/** The bytes the stream reads and writes. */
	protected abstract byte[] data();

	/** Makes data() at least length bytes long; only writable streams are asked. */
	protected void ensureLength(int length)
	{
	}

	/** Reads into the buffer: args are (buffer[, offset, length]). */
	public int read(Object[] args)
	{
		return transfer(args, false);
	}

	/** Writes from the buffer: args are (buffer[, offset, length]). */
	public int write(Object[] args)
	{
		return transfer(args, true);
	}

	private int transfer(Object[] args, boolean write)
	{
		BufferProxy buffer = bufferArg(args.length > 0 ? args[0] : null, write ? "write" : "read");
		int offset = args.length > 1 ? ((Number) args[1]).intValue() : 0;
		int length = args.length > 2 ? ((Number) args[2]).intValue() : buffer.getLength() - offset;
		return write ? write(buffer, offset, length) : read(buffer, offset, length);
	}

	static BufferProxy bufferArg(Object value, String method)
	{
		if (!(value instanceof BufferProxy)) {
			throw new IllegalArgumentException(method + " expects a buffer, got " + value);
		}
		return (BufferProxy) value;
	}

	/** Reads up to length bytes into the buffer from offset; the count, or -1 at the end. */
	public int read(BufferProxy buffer, int offset, int length)
	{
		if (!isReadable()) {
			throw new IllegalStateException("This stream is not readable");
		}
		byte[] data = data();
		if (position >= data.length) {
			return -1;
		}
		int count = Math.min(length, data.length - position);
		System.arraycopy(data, position, buffer.getBuffer(), offset, count);
		position += count;
		return count;
	}

	/** Writes length bytes of the buffer from offset; the count. */
	public int write(BufferProxy buffer, int offset, int length)
	{
		if (!isWritable()) {
			throw new IllegalStateException("This stream is not writable");
		}
		byte[] source = buffer.getBuffer();
		ensureLength(position + length);
		System.arraycopy(source, offset, data(), position, length);
		position += length;
		return length;
	}

	public boolean isReadable()
	{
		checkOpen();
		return readable;
	}

	public boolean isWritable()
	{
		checkOpen();
		return writable;
	}

	public void close()
	{
		checkOpen();
		closed = true;
	}

	private void checkOpen()
	{
		if (closed) {
			throw new IllegalStateException("The stream is closed");
		}
	}
}
