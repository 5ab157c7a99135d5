package ti.modules.titanium.stream;

import java.util.Arrays;
import java.util.function.Supplier;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;

import ti.modules.titanium.BufferProxy;

import android.os.Handler;
import android.os.Looper;

/**
 * Titanium.Stream: opens streams over buffers and blobs and moves their bytes. Work given a
 * callback (read, write, readAll, writeStream, pump with isAsync) returns at once and runs later
 * on the main looper.
 * <p>
 * Callbacks and pump's handler get one dict with these keys:
 * <ul>
 * <li>{@code source}: the stream read from (the stream written, for write)</li>
 * <li>{@code bytesProcessed}: the bytes moved by read or write, the total of readAll and
 * writeStream, the chunk's count in pump; -1 for pump's last call and when the work failed</li>
 * <li>{@code buffer}: readAll's buffer, or pump's chunk as a new buffer</li>
 * <li>{@code totalBytesProcessed}: pump's total so far</li>
 * <li>{@code error}: the message of the failure, only when the work failed</li>
 * </ul>
 */
public class StreamModule extends KrollModule
{
	private static final String TAG = "StreamModule";

	public static final int MODE_READ = 0;
	public static final int MODE_WRITE = 1;
	public static final int MODE_APPEND = 2;

	private static final int READ_ALL_CHUNK = 1024;

	private final Handler handler = new Handler(Looper.getMainLooper());

	public StreamModule(TiContext context)
	{
		super(context);
	}

	/** A blob stream (MODE_READ only) or a buffer stream for params' source, in params' mode. */
	public Object createStream(KrollDict params)
	{
		Object source = params.get("source");
		Object mode = params.get("mode");
		if (!(mode instanceof Number) || ((Number) mode).intValue() < MODE_READ || ((Number) mode).intValue() > MODE_APPEND) {
			throw new IllegalArgumentException("createStream: unknown mode " + mode);
		}
		int streamMode = ((Number) mode).intValue();
		if (source instanceof TiBlob) {
			if (streamMode != MODE_READ) {
				throw new IllegalArgumentException("createStream: a blob can only be opened in MODE_READ");
			}
			return new BlobStreamProxy(((TiBlob) source).getTiContext(), (TiBlob) source);
		}
		if (source instanceof BufferProxy) {
			return new BufferStreamProxy(((BufferProxy) source).getTiContext(), (BufferProxy) source, streamMode);
		}
		throw new IllegalArgumentException("createStream expects a blob or a buffer as its source, got " + source);
	}

	/** (stream, buffer[, offset, length], callback) */
	public void read(Object[] args)
	{
		transfer(args, "read");
	}

	/** (stream, buffer[, offset, length], callback) */
	public void write(Object[] args)
	{
		transfer(args, "write");
	}

	private void transfer(Object[] args, final String method)
	{
		KrollCallback callback = lastCallback(args);
		if (callback == null || args.length < 3) {
			throw new IllegalArgumentException(method + " expects (stream, buffer[, offset, length], callback)");
		}
		final StreamProxy stream = streamArg(args[0], method);
		StreamProxy.bufferArg(args[1], method);
		final Object[] range = Arrays.copyOfRange(args, 1, args.length - 1);
		later(stream, callback, () ->
			result(stream, method.equals("read") ? stream.read(range) : stream.write(range), null));
	}

	/**
	 * (stream[, buffer][, callback]): without a callback, the buffer holding all the stream's
	 * bytes (the given one, grown where needed, or a new one); with one, undefined.
	 */
	public Object readAll(Object[] args)
	{
		if (args.length < 1) {
			throw new IllegalArgumentException("readAll expects (stream[, buffer][, callback])");
		}
		final StreamProxy stream = streamArg(args[0], "readAll");
		KrollCallback callback = lastCallback(args);
		int end = callback != null ? args.length - 1 : args.length;
		final BufferProxy buffer = end > 1 ? StreamProxy.bufferArg(args[1], "readAll") : null;
		if (callback == null) {
			return readAll(stream, buffer).get("buffer");
		}
		later(stream, callback, () -> readAll(stream, buffer));
		return KrollProxy.UNDEFINED;
	}

	private KrollDict readAll(StreamProxy stream, BufferProxy buffer)
	{
		BufferProxy result = buffer != null ? buffer : new BufferProxy(stream.getTiContext());
		int length = result.getLength();
		int total = 0;
		int count = 0;
		while (count != -1) {
			if (result.getLength() - total < READ_ALL_CHUNK) {
				result.setLength(total + Math.max(READ_ALL_CHUNK, total));
			}
			count = stream.read(result, total, result.getLength() - total);
			total += Math.max(count, 0);
		}
		result.setLength(Math.max(total, length));
		return result(stream, total, result);
	}

	/**
	 * (input, output, maxChunkSize[, callback]): the total written; with a callback, 0 and the
	 * total goes to the callback.
	 */
	public int writeStream(Object[] args)
	{
		if (args.length < 3) {
			throw new IllegalArgumentException("writeStream expects (input, output, maxChunkSize[, callback])");
		}
		final StreamProxy input = streamArg(args[0], "writeStream");
		final StreamProxy output = streamArg(args[1], "writeStream");
		final int chunkSize = chunkSizeArg(args[2], "writeStream");
		KrollCallback callback = lastCallback(args);
		if (callback == null) {
			return (Integer) copy(input, output, chunkSize).get("bytesProcessed");
		}
		later(input, callback, () -> copy(input, output, chunkSize));
		return 0;
	}

	private KrollDict copy(StreamProxy input, StreamProxy output, int chunkSize)
	{
		BufferProxy chunk = newBuffer(input, chunkSize);
		int total = 0;
		int count;
		while ((count = input.read(chunk, 0, chunkSize)) != -1) {
			total += output.write(chunk, 0, count);
		}
		return result(input, total, null);
	}

	/** (input, handler, maxChunkSize[, isAsync]) */
	public void pump(Object[] args)
	{
		if (args.length < 3) {
			throw new IllegalArgumentException("pump expects (input, handler, maxChunkSize[, isAsync])");
		}
		final StreamProxy input = streamArg(args[0], "pump");
		if (!(args[1] instanceof KrollCallback)) {
			throw new IllegalArgumentException("pump expects a function as its handler, got " + args[1]);
		}
		final KrollCallback callback = (KrollCallback) args[1];
		final int chunkSize = chunkSizeArg(args[2], "pump");
		if (args.length > 3 && Boolean.TRUE.equals(args[3])) {
			later(input, callback, () -> pump(input, callback, chunkSize));
		} else {
			callback.call(pump(input, callback, chunkSize));
		}
	}

	/** Hands each chunk to the handler; the dict for the last call. */
	private KrollDict pump(StreamProxy input, KrollCallback callback, int chunkSize)
	{
		int total = 0;
		while (true) {
			BufferProxy chunk = newBuffer(input, chunkSize);
			int count = input.read(chunk, 0, chunkSize);
			if (count == -1) {
				break;
			}
			chunk.setLength(count);
			total += count;
			KrollDict event = result(input, count, chunk);
			event.put("totalBytesProcessed", total);
			callback.call(event);
		}
		KrollDict last = result(input, -1, null);
		last.put("totalBytesProcessed", total);
		return last;
	}

	/** Runs the work later on the main looper and hands its dict, or the failure's, to the callback. */
	private void later(final StreamProxy source, final KrollCallback callback, final Supplier<KrollDict> work)
	{
		handler.post(() -> {
			KrollDict result;
			try {
				result = work.get();
			} catch (RuntimeException e) {
				result = result(source, -1, null);
				result.put("error", e.getMessage());
			}
			callback.call(result);
		});
	}

	private static KrollDict result(StreamProxy source, int bytesProcessed, BufferProxy buffer)
	{
		KrollDict result = new KrollDict();
		result.put("source", source);
		result.put("bytesProcessed", bytesProcessed);
		if (buffer != null) {
			result.put("buffer", buffer);
		}
		return result;
	}

	private static BufferProxy newBuffer(StreamProxy stream, int length)
	{
		BufferProxy buffer = new BufferProxy(stream.getTiContext());
		buffer.setLength(length);
		return buffer;
	}

	private static KrollCallback lastCallback(Object[] args)
	{
		Object last = args.length > 0 ? args[args.length - 1] : null;
		return last instanceof KrollCallback ? (KrollCallback) last : null;
	}

	private static StreamProxy streamArg(Object value, String method)
	{
		if (!(value instanceof StreamProxy)) {
			throw new IllegalArgumentException(method + " expects a stream, got " + value);
		}
		return (StreamProxy) value;
	}

	private static int chunkSizeArg(Object value, String method)
	{
		int size = value instanceof Number ? ((Number) value).intValue() : 0;
		if (size < 1) {
			throw new IllegalArgumentException(method + " expects a maxChunkSize of at least 1, got " + value);
		}
		return size;
	}
}
