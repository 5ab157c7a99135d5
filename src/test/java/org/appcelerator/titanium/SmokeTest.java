package org.appcelerator.titanium;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SmokeTest extends TiTestCase
{
	@Test
	public void constants()
	{
		assertEquals(1.0, eval("Ti.Stream.MODE_WRITE"));
		assertEquals("number", eval("typeof Ti.Codec.BIG_ENDIAN"));
		assertEquals("function", eval("typeof String.format"));
		assertEquals("Error: x", eval("try { Ti.testThrow(); 'no' } catch (e) { 'Error: ' + (e.message.length > 0 ? 'x' : '') }"));
	}
}
