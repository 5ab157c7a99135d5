/*
 * Holds a byte buffer with a mime type, created by one of three factories that also fix its type.
 * Data blobs keep the given bytes and mime type, image blobs compress a Bitmap to PNG and record
 * its size, and file blobs read the whole file at creation. append replaces the buffer with a
 * longer copy, and getText decodes the buffer as UTF-8 unless the blob is an image.
 */
package org.appcelerator.titanium;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.appcelerator.kroll.KrollProxy;

import android.graphics.Bitmap;
import android.util.Base64;

/**
 * Bytes with a mime type, made from data, from an image (as PNG) or from a file.
 */
public class TiBlob extends KrollProxy
{
	public static final int TYPE_IMAGE = 0;
	public static final int TYPE_FILE = 1;
	public static final int TYPE_DATA = 2;
	private static final String TAG = "TiBlob";
	private byte[] data;
	private int type;
	private String mimeType;
	private String path;
	private int width;
	private int height;
	/**
	 * The constructor is private, so every blob gets its type from one of the factories.
	 */
	private TiBlob(TiContext context, byte[] data, int type, String mimeType)
	{
		super(context);
		this.data = data;
		this.type = type;
		this.mimeType = mimeType;
	}

	public static TiBlob blobFromData(TiContext context, byte[] data, String mimeType)
	{
		return new TiBlob(context, data, TYPE_DATA, mimeType);
	}

	public static TiBlob blobFromImage(TiContext context, Bitmap image)
	{
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, png);
		TiBlob blob = new TiBlob(context, png.toByteArray(), TYPE_IMAGE, "image/png");
		// Only image blobs set width and height, so other blobs report 0 for both.
		blob.width = image.getWidth();
		blob.height = image.getHeight();
		return blob;
	}

	/** Reads the file's bytes now; the mime type is guessed from the name. */
	public static TiBlob blobFromFile(TiContext context, String path)
	{
		byte[] bytes;
		try {
			bytes = Files.readAllBytes(Paths.get(path));
		} catch (IOException e) {
			// The IOException is rethrown unchecked, so callers need no throws clause but do get a
			// failure for a missing or unreadable file.
			throw new UncheckedIOException("Cannot read " + path, e);
		}
		String mimeType = URLConnection.guessContentTypeFromName(path);
		// A name with no known extension gets application/octet-stream.
		TiBlob blob = new TiBlob(context, bytes, TYPE_FILE, mimeType == null ? "application/octet-stream" : mimeType);
		blob.path = path;
		return blob;
	}

	public byte[] getBytes()
	{
		return data;
	}

	public int getLength()
	{
		return data.length;
	}

	public String getText()
	{
		// Image blobs give null because their bytes are PNG data, not text.
		return type == TYPE_IMAGE ? null : new String(data, StandardCharsets.UTF_8);
	}

	public int getHeight()
	{
		return height;
	}

	public String getNativePath()
	{
		// Only file blobs set a path, so the others return null.
		return path;
	}

	public int getWidth()
	{
		return width;
	}

	public int getType()
	{
		return type;
	}

	public String getMimeType()
	{
		return mimeType;
	}

	public void append(TiBlob blob)
	{
		// Example: 3 bytes joined with 2 give a new 5-byte array; type and mime type stay those of
		// this blob.
		byte[] joined = Arrays.copyOf(data, data.length + blob.data.length);
		System.arraycopy(blob.data, 0, joined, data.length, blob.data.length);
		data = joined;
	}

	public String toBase64()
	{
		// NO_WRAP yields the encoding on one line with no line breaks.
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}
}
