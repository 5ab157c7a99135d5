package ti.modules.titanium;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiTestCase;
import org.junit.Before;
import org.junit.Test;

import android.graphics.Bitmap;

public class BufferCodecTest extends TiTestCase
{
	@Before
	public void helpers()
	{
		// buf('abc') makes a buffer holding those ASCII bytes; text(b) reads a buffer back as ASCII.
		eval("var C = Ti.Codec;"
			+ "function buf(s) { var b = Ti.createBuffer({length: s.length}); C.encodeString({dest: b, value: s}); return b; }"
			+ "function text(b) { return C.decodeString({source: b, charset: C.CHARSET_ASCII}); }"
			+ "function err(f) { try { f(); return 'none'; } catch (e) { return e.message; } }");
	}

	@Test
	public void numbersInBothByteOrders()
	{
		assertEquals("8|1|4|16909060|16909060", eval("var b = Ti.createBuffer({length: 8});"
			+ "var p = C.encodeNumber({dest: b, type: C.TYPE_INT, value: 0x01020304, byteOrder: C.BIG_ENDIAN});"
			+ "p = C.encodeNumber({dest: b, position: p, type: C.TYPE_INT, value: 0x01020304, byteOrder: C.LITTLE_ENDIAN});"
			+ "[p, C.decodeNumber({source: b, type: C.TYPE_BYTE}),"
			+ " C.decodeNumber({source: b, position: 4, type: C.TYPE_BYTE}),"
			+ " C.decodeNumber({source: b, type: C.TYPE_INT, byteOrder: C.BIG_ENDIAN}),"
			+ " C.decodeNumber({source: b, position: 4, type: C.TYPE_INT, byteOrder: C.LITTLE_ENDIAN})].join('|')"));
		// With no byte order both sides use the native one.
		double nativeOrder = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN ? 0 : 1;
		assertEquals(nativeOrder, eval("C.nativeByteOrder"));
		assertEquals("-1.5|-2", eval("C.encodeNumber({dest: b, type: C.TYPE_DOUBLE, value: -1.5});"
			+ "var d = C.decodeNumber({source: b, type: C.TYPE_DOUBLE, byteOrder: C.getNativeByteOrder()});"
			+ "C.encodeNumber({dest: b, type: C.TYPE_SHORT, value: -2});"
			+ "[d, C.decodeNumber({source: b, type: C.TYPE_SHORT})].join('|')"));
		// An int past 0x7fffffff keeps its low 32 bits, as a byte and a short keep theirs.
		assertEquals(-1062731519.0, eval("C.encodeNumber({dest: b, type: C.TYPE_INT, value: 0xc0a80101});"
			+ "C.decodeNumber({source: b, type: C.TYPE_INT})"));
	}

	@Test
	public void stringsInCharsets()
	{
		// 'h\u00e9llo' is 6 bytes in UTF-8, the default; then only 'ABC' of 'xABCy' in ASCII.
		assertEquals("6|9|h\u00e9llo|ABC", eval("var b = Ti.createBuffer({length: 10});"
			+ "var p = C.encodeString({dest: b, value: 'h\\u00e9llo'});"
			+ "var q = C.encodeString({dest: b, position: p, value: 'xABCy', sourcePosition: 1, sourceLength: 3, charset: C.CHARSET_ASCII});"
			+ "[p, q, C.decodeString({source: b, length: 6}), C.decodeString({source: b, position: 6, length: 3, charset: 'ascii'})].join('|')"));
		assertEquals("4|105|0|hi", eval("var b = Ti.createBuffer({length: 4});"
			+ "[C.encodeString({dest: b, value: 'hi', charset: C.CHARSET_UTF16LE}),"
			+ " C.decodeNumber({source: b, position: 2, type: C.TYPE_BYTE}),"
			+ " C.decodeNumber({source: b, position: 3, type: C.TYPE_BYTE}),"
			+ " C.decodeString({source: b, charset: C.CHARSET_UTF16LE})].join('|')"));
	}

	@Test
	public void bufferGrowsAndIsCut()
	{
		assertEquals("3|abcyz1|2|aXYbcyz1|2|aXYbcy01|8|XY|XA|aXY|5|true|0|0", eval("var a = buf('abc'), r = [];"
			+ "r.push(a.append(buf('xyz12'), 1, 3), text(a));"
			+ "r.push(a.insert(buf('XY'), 1), text(a));"
			// copy fills only the room left from offset 6
			+ "r.push(a.copy(buf('0123456789'), 6), text(a), a.length);"
			+ "var c = a.clone(1, 2); r.push(text(c));"
			+ "c.fill(65, 1); r.push(text(c));"
			+ "a.length = 3; r.push(text(a));"
			+ "a.setLength(5); r.push(a.getLength(), text(a) === 'aXY\\u0000\\u0000');"
			+ "a.clear(); r.push(C.decodeNumber({source: a, type: C.TYPE_BYTE}));"
			+ "a.release(); r.push(a.length);"
			+ "r.join('|')"));
	}

	@Test
	public void blobs() throws Exception
	{
		// The blob holds a copy: writing 'J' into the buffer afterwards does not change it.
		assertEquals("hello!|6|application/octet-stream|aGVsbG8h|2|0|", eval("var b = buf('hello'), blob = b.toBlob();"
			+ "C.encodeString({dest: b, value: 'J'});"
			+ "blob.append(buf('!').toBlob());"
			+ "[blob.text, blob.length, blob.mimeType, blob.toBase64(), blob.type, blob.width, blob.nativePath].join('|')"));

		File file = File.createTempFile("notes", ".txt");
		Files.write(file.toPath(), "file text".getBytes(StandardCharsets.UTF_8));
		bridge.bindToTopLevel("fileBlob", TiBlob.blobFromFile(context, file.getPath()));
		bridge.bindToTopLevel("imageBlob", TiBlob.blobFromImage(context, Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)));
		assertEquals("file text|text/plain|" + file.getPath() + "|1", eval(
			"[fileBlob.text, fileBlob.mimeType, fileBlob.nativePath, fileBlob.getType()].join('|')"));
		assertEquals("true|3|2|image/png|0", eval(
			"[imageBlob.text === null, imageBlob.width, imageBlob.getHeight(), imageBlob.mimeType, imageBlob.type].join('|')"));
	}

	@Test
	public void wrongArguments()
	{
		assertEquals("append: no source buffer\n"
			+ "insert: source is not a buffer: {}\n"
			+ "copy: buffer offset 5 and length 0 go past the end of 4 bytes\n"
			+ "clone: buffer offset 2 and length 3 go past the end of 4 bytes\n"
			+ "encodeNumber: no dest buffer\n"
			+ "decodeNumber: unknown type word\n"
			+ "decodeString: unknown charset ebcdic\n"
			+ "encodeNumber: 4 bytes at position 1 do not fit in a buffer of 4 bytes\n"
			+ "encodeString: 5 bytes at position 0 do not fit in a buffer of 4 bytes",
			eval("var b = Ti.createBuffer({length: 4});"
			+ "[err(function () { b.append(); }),"
			+ " err(function () { b.insert({}, 0); }),"
			+ " err(function () { b.copy(b, 5); }),"
			+ " err(function () { b.clone(2, 3); }),"
			+ " err(function () { C.encodeNumber({type: C.TYPE_INT, value: 1}); }),"
			+ " err(function () { C.decodeNumber({source: b, type: 'word'}); }),"
			+ " err(function () { C.decodeString({source: b, charset: 'ebcdic'}); }),"
			+ " err(function () { C.encodeNumber({dest: b, position: 1, type: C.TYPE_INT, value: 1}); }),"
			+ " err(function () { C.encodeString({dest: b, value: 'hello'}); })].join('\\n')"));
	}
}
