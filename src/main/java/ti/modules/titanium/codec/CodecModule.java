package ti.modules.titanium.codec;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;

// SKELETON: replaced by the real class
public class CodecModule extends KrollModule
{
	public CodecModule(TiContext context)
	{
		super(context);
	}

	public int getNativeByteOrder()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public String decodeString(KrollDict args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Object decodeNumber(KrollDict args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int encodeString(KrollDict args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public int encodeNumber(KrollDict args)
	{
		throw new UnsupportedOperationException("TODO");
	}

}
