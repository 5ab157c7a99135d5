/*
 * Exercises Ti.Stream from script over buffer and blob sources: modes, readAll, writeStream, pump,
 * the asynchronous variants and argument errors. bindBlob runs before each test and binds a
 * five-byte 'hello' blob plus two helpers: blobStream opens a fresh read stream on that blob, and
 * err returns a thrown message or 'none'. bytes unwraps a script buffer to its byte array, which
 * tests both fill directly and compare against.
 */
package ti.modules.titanium.stream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiTestCase;
import org.junit.Before;
import org.junit.Test;
import org.mozilla.javascript.Wrapper;

import ti.modules.titanium.BufferProxy;

public class StreamModuleTest extends TiTestCase
{
	private static final byte[] HELLO = "hello".getBytes(StandardCharsets.US_ASCII);

	@Before
	public void bindBlob()
	{
		bridge.bindToTopLevel("blob", TiBlob.blobFromData(context, HELLO, "text/plain"));
		eval("function blobStream() { return Ti.Stream.createStream({source: blob, mode: Ti.Stream.MODE_READ}); }"
			+ "function err(f) { try { f(); return 'none'; } catch (e) { return e.message; } }");
	}

	private byte[] bytes(String script)
	{
		// Tests write into this array with System.arraycopy and the script then sees those bytes,
		// so it is the buffer's own storage.
		return ((BufferProxy) ((Wrapper) eval(script)).unwrap()).getBuffer();
	}

	@Test
	public void bufferStreamWritesThenReadsBack()
	{
		eval("var src = Ti.createBuffer({length: 4}); var out = Ti.createBuffer({length: 0});");
		System.arraycopy(new byte[] { 1, 2, 3, 4 }, 0, bytes("src"), 0, 4);
		// A write stream on an empty buffer grows it: first 4 bytes, then 2 bytes from offset 1 (2
		// and 3), giving 1,2,3,4,2,3.
		assertEquals("4,2,false,true", eval("var w = Ti.Stream.createStream({source: out, mode: Ti.Stream.MODE_WRITE});"
			+ "[w.write(src), w.write(src, 1, 2), w.isReadable(), w.isWritable()].join()"));
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 2, 3 }, bytes("out"));

		// Reads advance a position: 4 bytes into dst at 0, then the remaining 2 at offset 4, then
		// -1 at the end. The last four bytes of dst stay zero.
		assertEquals("true,false,4,2,-1", eval("var r = Ti.Stream.createStream({source: out, mode: Ti.Stream.MODE_READ});"
			+ "var dst = Ti.createBuffer({length: 10});"
			+ "[r.isReadable(), r.isWritable(), r.read(dst, 0, 4), r.read(dst, 4), r.read(dst)].join()"));
		assertArrayEquals(new byte[] { 1, 2, 3, 4, 2, 3, 0, 0, 0, 0 }, bytes("dst"));
	}

	@Test
	public void appendModeWritesAtTheEnd()
	{
		eval("var src = Ti.createBuffer({length: 2}); var out = Ti.createBuffer({length: 3});");
		System.arraycopy(new byte[] { 7, 8 }, 0, bytes("src"), 0, 2);
		// Append mode writes after the buffer's existing 3 zero bytes rather than at the start.
		assertEquals(2.0, eval("Ti.Stream.createStream({source: out, mode: Ti.Stream.MODE_APPEND}).write(src)"));
		assertArrayEquals(new byte[] { 0, 0, 0, 7, 8 }, bytes("out"));
	}

	@Test
	public void blobStreamReadsToItsEnd()
	{
		// Reading 'hello' 3 bytes at a time returns 3, 2 and then -1. The second read overwrites
		// only the first two bytes of dst, so 'hel' becomes 'lol'.
		assertEquals("true,false,3,2,-1", eval("var s = blobStream(); var dst = Ti.createBuffer({length: 3});"
			+ "[s.isReadable(), s.isWritable(), s.read(dst), s.read(dst), s.read(dst)].join()"));
		assertArrayEquals("lol".getBytes(StandardCharsets.US_ASCII), bytes("dst"));
	}

	@Test
	public void readAllWithAndWithoutCallback()
	{
		assertArrayEquals(HELLO, bytes("Ti.Stream.readAll(blobStream())"));
		// A given buffer that is too small (2 bytes) is grown and returned as the same object.
		assertArrayEquals(HELLO, bytes("var given = Ti.createBuffer({length: 2}); Ti.Stream.readAll(blobStream(), given) === given ? given : null"));

		// With a callback, readAll returns nothing and calls back only after the looper idles. The
		// event carries the byte count, the still-open source stream and the filled buffer.
		assertEquals("undefined,undefined", eval("var got; var ret = Ti.Stream.readAll(blobStream(), function(e) { got = e; });"
			+ "[typeof got, typeof ret].join()"));
		idle(10);
		assertEquals("5,true", eval("[got.bytesProcessed, got.source.isReadable()].join()"));
		assertArrayEquals(HELLO, bytes("got.buffer"));

		// The buffer grows in proportion to what was read, so 8 MB is read in moments, not seconds.
		bridge.bindToTopLevel("big", TiBlob.blobFromData(context, new byte[8 << 20], "application/octet-stream"));
		long start = System.nanoTime();
		// 8 << 20 is 8 MB of zeros. The bound of 5,000,000,000 ns fails the test if readAll grows
		// its buffer too slowly.
		assertEquals(8.0 * (1 << 20), eval("Ti.Stream.readAll(Ti.Stream.createStream({source: big, mode: Ti.Stream.MODE_READ})).length"));
		assertTrue("readAll of 8 MB took too long", System.nanoTime() - start < 5000000000L);
	}

	@Test
	public void writeStreamCopiesInChunks()
	{
		// writeStream copies in chunks of 2 and returns the total of 5.
		assertEquals(5.0, eval("var out = Ti.createBuffer({length: 0});"
			+ "Ti.Stream.writeStream(blobStream(), Ti.Stream.createStream({source: out, mode: Ti.Stream.MODE_WRITE}), 2)"));
		assertArrayEquals(HELLO, bytes("out"));
	}

	@Test
	public void pumpHandsOverChunksThenEnds()
	{
		// With a chunk size of 2, pump calls back for chunks of 2, 2 and 1 bytes with running
		// totals, then once more with -1 to mark the end.
		eval("var calls = [], chunks = [];"
			+ "Ti.Stream.pump(blobStream(), function(e) { calls.push(e.bytesProcessed + '/' + e.totalBytesProcessed);"
			+ " if (e.buffer) { chunks.push(e.buffer); } }, 2);");
		assertEquals("2/2,2/4,1/5,-1/5", eval("calls.join()"));
		assertArrayEquals("he".getBytes(StandardCharsets.US_ASCII), bytes("chunks[0]"));
		assertArrayEquals("o".getBytes(StandardCharsets.US_ASCII), bytes("chunks[2]"));
	}

	@Test
	public void asynchronousWorkRunsWhenTheLooperIdles()
	{
		// Every call here is asynchronous, so nothing has run before idle(10).
		eval("var s = blobStream(), dst = Ti.createBuffer({length: 8}), readDone, writeDone, pumped = [], total;"
			+ "Ti.Stream.read(s, dst, 1, 4, function(e) { readDone = e; });"
			+ "Ti.Stream.write(s, dst, function(e) { writeDone = e; });"
			+ "Ti.Stream.pump(blobStream(), function(e) { pumped.push(e.bytesProcessed); }, 5, true);"
			+ "Ti.Stream.writeStream(blobStream(), Ti.Stream.createStream({source: dst, mode: Ti.Stream.MODE_WRITE}), 3,"
			+ " function(e) { total = e.bytesProcessed; });");
		assertEquals("undefined,undefined,0,undefined", eval("[typeof readDone, typeof writeDone, pumped.length, typeof total].join()"));
		idle(10);
		// The read fills 4 bytes at offset 1. A write to the read-only blob stream reports -1 and
		// an error through its callback instead of throwing. With a fourth argument of true, pump
		// delivers all 5 bytes in one chunk, then -1, and writeStream leaves 'hello' at the start
		// of dst.
		assertEquals("4,true", eval("[readDone.bytesProcessed, readDone.source === s].join()"));
		assertEquals("-1,This stream is not writable", eval("[writeDone.bytesProcessed, writeDone.error].join()"));
		assertEquals("5,-1", eval("pumped.join()"));
		assertEquals(5.0, eval("total"));
		assertArrayEquals("hello\0\0\0".getBytes(StandardCharsets.US_ASCII), bytes("dst"));
	}

	@Test
	public void wrongUseIsAnError()
	{
		// A closed stream throws on any use, even isReadable, and a mode mismatch throws a message
		// naming the missing ability.
		assertEquals("The stream is closed|The stream is closed|This stream is not writable|This stream is not readable",
			eval("var buf = Ti.createBuffer({length: 2}); var c = blobStream(); c.close();"
			+ "var w = Ti.Stream.createStream({source: buf, mode: Ti.Stream.MODE_WRITE});"
			+ "[err(function() { c.read(buf); }), err(function() { c.isReadable(); }),"
			+ " err(function() { blobStream().write(buf); }), err(function() { w.read(buf); })].join('|')"));

		// The mode arrives from script as a double, so 7 prints as 7.0.
		assertEquals("createStream: unknown mode 7.0|createStream: a blob can only be opened in MODE_READ"
			+ "|createStream expects a blob or a buffer as its source, got null",
			eval("[err(function() { Ti.Stream.createStream({source: buf, mode: 7}); }),"
			+ " err(function() { Ti.Stream.createStream({source: blob, mode: Ti.Stream.MODE_APPEND}); }),"
			+ " err(function() { Ti.Stream.createStream({mode: Ti.Stream.MODE_READ}); })].join('|')"));

		// Argument errors name the expected call form or echo the bad value.
		assertEquals("readAll expects (stream[, buffer][, callback])|read expects (stream, buffer[, offset, length], callback)"
			+ "|writeStream expects a stream, got hello|read expects a buffer, got null|pump expects a maxChunkSize of at least 1, got 0.0",
			eval("[err(function() { Ti.Stream.readAll(); }), err(function() { Ti.Stream.read(blobStream(), buf); }),"
			+ " err(function() { Ti.Stream.writeStream('hello', w, 2); }), err(function() { blobStream().read(); }),"
			+ " err(function() { Ti.Stream.pump(blobStream(), function() {}, 0); })].join('|')"));
	}
}
