package ti.modules.titanium.stream;

import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;

/**
 * A read-only stream over a blob's bytes, from their start.
 */
public class BlobStreamProxy extends StreamProxy
{
	private static final String TAG = "BlobStreamProxy";

	private final TiBlob blob;

	public BlobStreamProxy(TiContext context, TiBlob blob)
	{
		super(context, true, false);
		this.blob = blob;
	}

	@Override
	protected byte[] data()
	{
		return blob.getBytes();
	}
}
