package org.appcelerator.titanium.proxy;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.titanium.TiContext;

import android.app.ActionBar;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view shown as the whole content of its context's activity between open and close. While it
 * is open, its title is the activity's title and the first of its orientation modes the
 * activity's requested orientation.
 */
public class TiWindowProxy extends TiViewProxy
{
	private static final String TAG = "TiWindowProxy";

	private boolean opened;

	public TiWindowProxy(TiContext context)
	{
		super(context);
	}

	public int[] getOrientationModes()
	{
		int[] modes = (int[]) getProperty("orientationModes");
		return modes == null ? new int[0] : modes;
	}

	public void setOrientationModes(int[] modes)
	{
		setProperty("orientationModes", modes);
	}

	public ActivityProxy getActivity(KrollInvocation invocation)
	{
		return context.getActivityProxy();
	}

	/**
	 * Makes the window's view fill the activity's content; the options are not read.
	 */
	public void open(Object arg)
	{
		context.getActivity().setContentView(getNativeView());
		opened = true;
		for (String name : new String[] { "title", "orientationModes" }) {
			if (properties.containsKey(name)) {
				applyToActivity(name, getProperty(name));
			}
		}
	}

	/**
	 * Takes the window's view out of the activity's content; the options are not read.
	 */
	public void close(Object arg)
	{
		View view = getNativeView();
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		opened = false;
	}

	public void hideTabBar()
	{
		ActionBar actionBar = context.getActivity().getActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}
	}

	@Override
	protected void onPropertyChanged(String name, Object value)
	{
		super.onPropertyChanged(name, value);
		if (opened) {
			applyToActivity(name, value);
		}
	}

	private void applyToActivity(String name, Object value)
	{
		Activity activity = context.getActivity();
		if (name.equals("title")) {
			activity.setTitle((String) value);
		} else if (name.equals("orientationModes") && ((int[]) value).length > 0) {
			activity.setRequestedOrientation(((int[]) value)[0]);
		}
	}
}
