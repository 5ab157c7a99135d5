package ti.modules.titanium;

import java.util.Arrays;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;

/**
 * A growable array of bytes (the scripts' Buffer). The methods that take another buffer get it as
 * their first argument; offsets and lengths are optional numbers after it.
 */
public class BufferProxy extends KrollProxy
{
	private static final String TAG = "BufferProxy";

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

	/** Keeps the bytes that fit; growth is zero-filled. */
	public void setLength(int length)
	{
		buffer = Arrays.copyOf(buffer, length);
	}

	@Override
	public void handleCreationDict(KrollDict dict)
	{
		setLength(dict.optInt("length", 0));
	}

	/** All bytes zero, the length kept. */
	public void clear()
	{
		Arrays.fill(buffer, (byte) 0);
	}

	/** append(source[, sourceOffset, sourceLength]): adds the source's bytes at the end. */
	public int append(Object[] args)
	{
		BufferProxy source = sourceArg(args, "append");
		int sourceOffset = intArg(args, 1, 0);
		int sourceLength = intArg(args, 2, source.buffer.length - sourceOffset);
		checkRange("append", "source", sourceOffset, sourceLength, source.buffer.length);
		int end = buffer.length;
		setLength(end + sourceLength);
		System.arraycopy(source.buffer, sourceOffset, buffer, end, sourceLength);
		return sourceLength;
	}

	/** clone([offset, length]): a new buffer with a copy of the whole or of that part. */
	public BufferProxy clone(Object[] args)
	{
		int offset = intArg(args, 0, 0);
		int length = intArg(args, 1, buffer.length - offset);
		checkRange("clone", "buffer", offset, length, buffer.length);
		BufferProxy copy = new BufferProxy(getTiContext());
		copy.buffer = Arrays.copyOfRange(buffer, offset, offset + length);
		return copy;
	}

	/** fill(byte[, offset, length]): sets the whole or that part to the byte. */
	public void fill(Object[] args)
	{
		int value = intArg(args, 0, 0);
		int offset = intArg(args, 1, 0);
		int length = intArg(args, 2, buffer.length - offset);
		checkRange("fill", "buffer", offset, length, buffer.length);
		Arrays.fill(buffer, offset, offset + length, (byte) value);
	}

	public TiBlob toBlob()
	{
		return TiBlob.blobFromData(getTiContext(), buffer.clone(), "application/octet-stream");
	}

	/** insert(source, offset[, sourceOffset, sourceLength]): the bytes from offset on move up. */
	public int insert(Object[] args)
	{
		BufferProxy source = sourceArg(args, "insert");
		if (args.length < 2) {
			throw new IllegalArgumentException("insert: no offset");
		}
		int offset = intArg(args, 1, 0);
		int sourceOffset = intArg(args, 2, 0);
		int sourceLength = intArg(args, 3, source.buffer.length - sourceOffset);
		checkRange("insert", "buffer", offset, 0, buffer.length);
		checkRange("insert", "source", sourceOffset, sourceLength, source.buffer.length);
		byte[] grown = new byte[buffer.length + sourceLength];
		System.arraycopy(buffer, 0, grown, 0, offset);
		System.arraycopy(source.buffer, sourceOffset, grown, offset, sourceLength);
		System.arraycopy(buffer, offset, grown, offset + sourceLength, buffer.length - offset);
		buffer = grown;
		return sourceLength;
	}

	/** Length 0. */
	public void release()
	{
		buffer = new byte[0];
	}

	/**
	 * copy(source, offset[, sourceOffset, sourceLength]): overwrites from offset without growing.
	 * With no sourceLength it copies as much of the source as there is room for.
	 */
	public int copy(Object[] args)
	{
		BufferProxy source = sourceArg(args, "copy");
		if (args.length < 2) {
			throw new IllegalArgumentException("copy: no offset");
		}
		int offset = intArg(args, 1, 0);
		int sourceOffset = intArg(args, 2, 0);
		int sourceLength = intArg(args, 3, Math.max(0, Math.min(source.buffer.length - sourceOffset, buffer.length - offset)));
		checkRange("copy", "source", sourceOffset, sourceLength, source.buffer.length);
		checkRange("copy", "buffer", offset, sourceLength, buffer.length);
		System.arraycopy(source.buffer, sourceOffset, buffer, offset, sourceLength);
		return sourceLength;
	}

	private static BufferProxy sourceArg(Object[] args, String method)
	{
		if (args.length == 0 || args[0] == null) {
			throw new IllegalArgumentException(method + ": no source buffer");
		}
		if (!(args[0] instanceof BufferProxy)) {
			throw new IllegalArgumentException(method + ": source is not a buffer: " + args[0]);
		}
		return (BufferProxy) args[0];
	}

	private static int intArg(Object[] args, int index, int defaultValue)
	{
		return index < args.length && args[index] instanceof Number ? ((Number) args[index]).intValue() : defaultValue;
	}

	private static void checkRange(String method, String what, int offset, int length, int size)
	{
		if (offset < 0 || length < 0 || offset + length > size) {
			throw new IllegalArgumentException(method + ": " + what + " offset " + offset + " and length " + length
				+ " go past the end of " + size + " bytes");
		}
	}
}
