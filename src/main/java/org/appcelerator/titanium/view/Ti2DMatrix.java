package org.appcelerator.titanium.view;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import android.graphics.Matrix;

// SKELETON: replaced by the real class
public class Ti2DMatrix extends KrollProxy
{
	public Ti2DMatrix(TiContext context)
	{
		super(context);
	}

	public Matrix getMatrix()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Ti2DMatrix invert(KrollInvocation invocation)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Ti2DMatrix scale(KrollInvocation invocation, Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Ti2DMatrix rotate(KrollInvocation invocation, Object[] args)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Ti2DMatrix translate(KrollInvocation invocation, double x, double y)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Ti2DMatrix multiply(KrollInvocation invocation, Ti2DMatrix other)
	{
		throw new UnsupportedOperationException("TODO");
	}

}
