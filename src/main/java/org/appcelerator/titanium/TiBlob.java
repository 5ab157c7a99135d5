package org.appcelerator.titanium;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;

// SKELETON: replaced by the real class
public class TiBlob extends KrollProxy
{
	public static final int TYPE_IMAGE = 0;
	public static final int TYPE_FILE = 1;
	public static final int TYPE_DATA = 2;
	private byte[] data;
	private int type;
	private String mimeType;
	private String path;
	private int width;
	private int height;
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
		blob.width = image.getWidth();
		blob.height = image.getHeight();
		return blob;
	}

	public static TiBlob blobFromFile(TiContext context, String path)
	{
		throw new UnsupportedOperationException("TODO");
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
		throw new UnsupportedOperationException("TODO");
	}

	public int getHeight()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String getNativePath()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int getWidth()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int getType()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String getMimeType()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void append(TiBlob blob)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String toBase64()
	{
		throw new UnsupportedOperationException("TODO");
	}

}
