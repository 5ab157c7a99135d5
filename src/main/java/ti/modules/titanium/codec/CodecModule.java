/*
 * Converts numbers and strings to and from the byte arrays behind buffer proxies, at a position
 * the caller gives. Each public method first checks its arguments through the shared helpers.
 * bufferArg checks the buffer, sizeOf or charsetArg checks the type or charset, and checkFits
 * checks the byte range. A bad argument therefore throws IllegalArgumentException before any byte
 * is read or written. The encode methods return the position just past what they wrote, so calls
 * can be chained.
 */
package ti.modules.titanium.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.BufferProxy;

/**
 * The Codec module: numbers and strings to and from buffers. Each method takes one dict:
 * <ul>
 * <li>encodeNumber {dest, position (0), type, byteOrder (native), value}: the position after it;</li>
 * <li>decodeNumber {source, position (0), type, byteOrder (native)}: the number;</li>
 * <li>encodeString {dest, position (0), value (the string), charset (utf8), sourcePosition (0),
 * sourceLength (the rest of the string)}: the position after it;</li>
 * <li>decodeString {source, position (0), length (the rest of the buffer), charset (utf8)}: the string.</li>
 * </ul>
 * Types are the binding's TYPE_* values, charsets its CHARSET_* values, byte orders BIG_ENDIAN 0
 * and LITTLE_ENDIAN 1.
 */
public class CodecModule extends KrollModule
{
	private static final String TAG = "CodecModule";
	/**
	 * byteOrderArg compares only against LITTLE_ENDIAN, so any other integer, such as 5, selects
	 * big-endian.
	 */
	static final int BIG_ENDIAN = 0;
	static final int LITTLE_ENDIAN = 1;

	public CodecModule(TiContext context)
	{
		super(context);
	}

	public int getNativeByteOrder()
	{
		// This is the default byte order when a call gives no byteOrder.
		return ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN ? BIG_ENDIAN : LITTLE_ENDIAN;
	}

	public String decodeString(KrollDict args)
	{
		byte[] source = bufferArg(args, "source", "decodeString").getBuffer();
		int position = args.optInt("position", 0);
		// The default is the rest of the buffer: with 10 bytes and position 4 it is 6. A position
		// past the end makes it negative, and checkFits then rejects it.
		int length = args.optInt("length", source.length - position);
		// Without this check, the String constructor would throw IndexOutOfBoundsException instead
		// of an argument error that names the method.
		checkFits("decodeString", position, length, source.length);
		return new String(source, position, length, charsetArg(args, "decodeString"));
	}

	public Object decodeNumber(KrollDict args)
	{
		byte[] source = bufferArg(args, "source", "decodeNumber").getBuffer();
		// A missing type becomes "null", which sizeOf rejects as unknown.
		String type = String.valueOf(args.get("type"));
		int position = args.optInt("position", 0);
		// sizeOf has already rejected unknown types, so the switch's default case is reached only
		// by "double".
		checkFits("decodeNumber", position, sizeOf(type, "decodeNumber"), source.length);
		// The wrapper shares the array, and the absolute get calls leave its position unchanged.
		// With big-endian order the bytes 00 01 read as a short give 1; with little-endian they
		// give 256.
		ByteBuffer bytes = ByteBuffer.wrap(source).order(byteOrderArg(args));
		switch (type) {
			case "byte":
				return bytes.get(position);
			case "short":
				return bytes.getShort(position);
			case "int":
				return bytes.getInt(position);
			case "long":
				return bytes.getLong(position);
			case "float":
				return bytes.getFloat(position);
			default:
				return bytes.getDouble(position);
		}
	}

	public int encodeString(KrollDict args)
	{
		byte[] dest = bufferArg(args, "dest", "encodeString").getBuffer();
		if (!(args.get("value") instanceof String)) {
			throw new IllegalArgumentException("encodeString: value is not a string: " + args.get("value"));
		}
		String value = (String) args.get("value");
		int start = args.optInt("sourcePosition", 0);
		// Counts are in UTF-16 chars of the string, not bytes.
		int count = args.optInt("sourceLength", value.length() - start);
		// For "hello", sourcePosition 3 with sourceLength 3 reaches 6, which is past 5, so the
		// call throws.
		if (start < 0 || count < 0 || start + count > value.length()) {
			throw new IllegalArgumentException("encodeString: sourcePosition " + start + " and sourceLength " + count
				+ " go past the end of a string of " + value.length());
		}
		// The byte count can differ from count: "é" is 2 bytes in utf8, and utf16 adds a 2-byte
		// byte-order mark.
		byte[] encoded = value.substring(start, start + count).getBytes(charsetArg(args, "encodeString"));
		int position = args.optInt("position", 0);
		// The check uses the encoded byte length, so nothing is copied unless all of it fits.
		checkFits("encodeString", position, encoded.length, dest.length);
		System.arraycopy(encoded, 0, dest, position, encoded.length);
		return position + encoded.length;
	}

	public int encodeNumber(KrollDict args)
	{
		byte[] dest = bufferArg(args, "dest", "encodeNumber").getBuffer();
		String type = String.valueOf(args.get("type"));
		// The type is checked before the value, so an unknown type is reported first.
		int size = sizeOf(type, "encodeNumber");
		if (!(args.get("value") instanceof Number)) {
			throw new IllegalArgumentException("encodeNumber: value is not a number: " + args.get("value"));
		}
		Number value = (Number) args.get("value");
		int position = args.optInt("position", 0);
		checkFits("encodeNumber", position, size, dest.length);
		ByteBuffer bytes = ByteBuffer.wrap(dest).order(byteOrderArg(args));
		switch (type) {
			case "byte":
				// byteValue keeps only the low 8 bits, so 300 writes 44.
				bytes.put(position, value.byteValue());
				break;
			case "short":
				bytes.putShort(position, value.shortValue());
				break;
			case "int":
				// The value goes through longValue and is then narrowed to its low 32 bits, so
				// 4294967297 writes 1 and 3.9 writes 3.
				bytes.putInt(position, (int) value.longValue());
				break;
			case "long":
				bytes.putLong(position, value.longValue());
				break;
			case "float":
				bytes.putFloat(position, value.floatValue());
				break;
			default:
				bytes.putDouble(position, value.doubleValue());
		}
		return position + size;
	}

	private static BufferProxy bufferArg(KrollDict args, String key, String method)
	{
		// A missing buffer and a non-buffer value get separate messages.
		if (args.get(key) == null) {
			throw new IllegalArgumentException(method + ": no " + key + " buffer");
		}
		if (!(args.get(key) instanceof BufferProxy)) {
			throw new IllegalArgumentException(method + ": " + key + " is not a buffer: " + args.get(key));
		}
		return (BufferProxy) args.get(key);
	}

	private static int sizeOf(String type, String method)
	{
		switch (type) {
			case "byte":
				return 1;
			case "short":
				return 2;
			case "int":
			case "float":
				return 4;
			case "long":
			case "double":
				return 8;
			default:
				throw new IllegalArgumentException(method + ": unknown type " + type);
		}
	}

	private ByteOrder byteOrderArg(KrollDict args)
	{
		// A missing byteOrder falls back to the platform's own order.
		return args.optInt("byteOrder", getNativeByteOrder()) == LITTLE_ENDIAN ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
	}

	private static Charset charsetArg(KrollDict args, String method)
	{
		// A missing charset means utf8. Other values go through toString and must match a case
		// exactly, so "UTF8" is rejected.
		String name = args.get("charset") == null ? "utf8" : args.get("charset").toString();
		switch (name) {
			case "utf8":
				return StandardCharsets.UTF_8;
			case "utf16":
				return StandardCharsets.UTF_16;
			case "utf16be":
				return StandardCharsets.UTF_16BE;
			case "utf16le":
				return StandardCharsets.UTF_16LE;
			case "latin1":
				return StandardCharsets.ISO_8859_1;
			case "ascii":
				return StandardCharsets.US_ASCII;
			default:
				throw new IllegalArgumentException(method + ": unknown charset " + name);
		}
	}

	private static void checkFits(String method, int position, int count, int length)
	{
		// Position 4 with count 8 against a length of 10 reaches 12 and throws. A count of 0 at
		// position == length passes.
		if (position < 0 || count < 0 || position + count > length) {
			throw new IllegalArgumentException(method + ": " + count + " bytes at position " + position
				+ " do not fit in a buffer of " + length + " bytes");
		}
	}
}
