package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import android.view.View;

// SKELETON: replaced by the real class
public class TiViewProxy extends KrollProxy
{
	public TiViewProxy(TiContext context)
	{
		super(context);
	}

	public View getNativeView()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public KrollDict getCenter()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Object getHeight()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void setHeight(Object height)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public Object getWidth()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void setWidth(Object width)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public TiViewProxy getParent()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public TiViewProxy[] getChildren()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public KrollDict getSize()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void addClass(Object[] classNames)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void animate(Object arg, KrollCallback callback)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void add(TiViewProxy child)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void remove(TiViewProxy child)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void show(KrollDict options)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void hide(KrollDict options)
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void blur()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public void focus()
	{
		throw new UnsupportedOperationException("TODO");
	}

	public KrollDict toImage()
	{
		throw new UnsupportedOperationException("TODO");
	}

}
