/*
 * Keeps a script view's properties and child list and mirrors them onto a FrameLayout built on
 * demand. Until getNativeView is first called, property changes are only stored; that call builds
 * the layout, replays every stored property through applyProperty, and from then on
 * onPropertyChanged pushes each change to the view. Methods that touch the native view (size,
 * center, add, focus, animate, toImage) build it if needed. add and remove keep the proxy tree and
 * the Android view tree in step.
 */
package org.appcelerator.titanium.proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollCallback;
import org.appcelerator.titanium.view.Ti2DMatrix;
import org.appcelerator.titanium.view.TiAnimation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * A view: its properties, its children, and a FrameLayout made on the context's activity when first
 * needed. The native view follows visible, opacity, backgroundColor, enabled, focusable, zIndex,
 * left, top, width, height and transform; other properties are only kept. addClass adds to the
 * "classNames" property, an array of names.
 */
public class TiViewProxy extends KrollProxy
{
	private static final String TAG = "TiViewProxy";

	public static final String PROPERTY_CLASS_NAMES = "classNames";

	/**
	 * Null until getNativeView builds it; applyProperty expects it to be set.
	 */
	private FrameLayout nativeView;
	private TiViewProxy parent;
	/**
	 * Children in the order they were added; getChildren hands out a copy as an array, so callers
	 * can't change this list.
	 */
	private final ArrayList<TiViewProxy> children = new ArrayList<TiViewProxy>();

	public TiViewProxy(TiContext context)
	{
		super(context);
	}

	public View getNativeView()
	{
		if (nativeView == null) {
			nativeView = new FrameLayout(context.getActivity());
			// The params are set here because applyProperty casts getLayoutParams to
			// FrameLayout.LayoutParams for left, top, width and height; a view that has none
			// returns null.
			nativeView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
			// Replays the properties that were set before the view existed, so they reach the view
			// whether they were set before or after its first use.
			for (Map.Entry<String, Object> entry : properties.entrySet()) {
				applyProperty(entry.getKey(), entry.getValue());
			}
		}
		return nativeView;
	}

	@Override
	protected void onPropertyChanged(String name, Object value)
	{
		// Before the view exists the change is only stored, and getNativeView applies it later.
		if (nativeView != null) {
			applyProperty(name, value);
		}
	}

	/**
	 * Sets one property on the native view, where the view has a setter for it.
	 */
	private void applyProperty(String name, Object value)
	{
		View view = nativeView;
		if (name.equals("visible")) {
			// Anything but Boolean TRUE, null included, hides the view; INVISIBLE still takes up
			// its space in the layout.
			view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.INVISIBLE);
		} else if (name.equals("opacity")) {
			// The value must be a Number: null throws NullPointerException and any other type
			// throws ClassCastException.
			view.setAlpha(((Number) value).floatValue());
		} else if (name.equals("backgroundColor")) {
			// Color.parseColor takes strings such as "#RRGGBB", "#AARRGGBB" or a color name; null
			// removes the background.
			view.setBackground(value == null ? null : new ColorDrawable(Color.parseColor((String) value)));
		} else if (name.equals("enabled")) {
			view.setEnabled(Boolean.TRUE.equals(value));
		} else if (name.equals("focusable")) {
			view.setFocusable(Boolean.TRUE.equals(value));
		} else if (name.equals("zIndex")) {
			view.setZ(((Number) value).floatValue());
		} else if (name.equals("transform")) {
			// All five values come from one decomposed matrix, so skew in the matrix can't be
			// expressed exactly by them.
			float[] parts = decompose(value);
			view.setTranslationX(parts[0]);
			view.setTranslationY(parts[1]);
			view.setScaleX(parts[2]);
			view.setScaleY(parts[3]);
			view.setRotation(parts[4]);
		} else if (name.equals("left") || name.equals("top") || name.equals("width") || name.equals("height")) {
			// The four geometry properties share one params object, which is set back on the view
			// so the view lays itself out again.
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
			if (name.equals("left")) {
				params.leftMargin = ((Number) value).intValue();
			} else if (name.equals("top")) {
				params.topMargin = ((Number) value).intValue();
			} else if (name.equals("width")) {
				params.width = toLayoutSize(value);
			} else {
				params.height = toLayoutSize(value);
			}
			view.setLayoutParams(params);
		}
	}

	/**
	 * A number is pixels, "fill" fills the parent, "auto" (or nothing) wraps the content.
	 */
	private static int toLayoutSize(Object value)
	{
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		// Any other value, null or an unknown string included, means WRAP_CONTENT.
		return "fill".equals(value) ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	/**
	 * A transform as {translateX, translateY, scaleX, scaleY, rotation in degrees}; no transform is
	 * the identity.
	 */
	private static float[] decompose(Object transform)
	{
		Matrix matrix = transform instanceof Ti2DMatrix ? ((Ti2DMatrix) transform).getMatrix() : new Matrix();
		float[] v = new float[9];
		matrix.getValues(v);
		// Example: a 90-degree rotation gives MSCALE_X 0, MSKEW_Y 1, MSKEW_X -1 and MSCALE_Y 0, so
		// scaleX = hypot(0, 1) = 1, the determinant 0·0 − (−1)(1) = 1 is positive so scaleY = +1,
		// and rotation = atan2(1, 0) = 90. A mirroring matrix has a negative determinant, and the
		// sign of scaleY carries that.
		return new float[] {
			v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y],
			(float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]),
			(float) Math.copySign(Math.hypot(v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y]),
				v[Matrix.MSCALE_X] * v[Matrix.MSCALE_Y] - v[Matrix.MSKEW_X] * v[Matrix.MSKEW_Y]),
			(float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X]))
		};
	}

	public KrollDict getCenter()
	{
		View view = getNativeView();
		KrollDict center = new KrollDict();
		// getLeft and getTop are relative to the parent, and all four values are 0 before layout,
		// so the center is then (0, 0).
		center.put("x", view.getLeft() + view.getWidth() / 2.0);
		center.put("y", view.getTop() + view.getHeight() / 2.0);
		return center;
	}

	public Object getHeight()
	{
		// Returns the stored value, such as "fill" or a number, not the measured pixels; getSize
		// gives those.
		return getProperty("height");
	}

	public void setHeight(Object height)
	{
		setProperty("height", height);
	}

	public Object getWidth()
	{
		return getProperty("width");
	}

	public void setWidth(Object width)
	{
		setProperty("width", width);
	}

	public TiViewProxy getParent()
	{
		return parent;
	}

	public TiViewProxy[] getChildren()
	{
		return children.toArray(new TiViewProxy[children.size()]);
	}

	public KrollDict getSize()
	{
		View view = getNativeView();
		KrollDict size = new KrollDict();
		size.put("width", view.getWidth());
		size.put("height", view.getHeight());
		return size;
	}

	public void addClass(Object[] classNames)
	{
		Object current = getProperty(PROPERTY_CLASS_NAMES);
		ArrayList<Object> names = new ArrayList<Object>();
		// Names already stored stay first and in order; a missing or non-array property starts the
		// list empty.
		if (current instanceof Object[]) {
			names.addAll(Arrays.asList((Object[]) current));
		}
		for (Object name : classNames) {
			// Duplicates are skipped, both against the stored names and within classNames, so
			// adding ["a", "a"] to ["a"] leaves ["a"].
			if (!names.contains(name)) {
				names.add(name);
			}
		}
		// Stored as a fresh Object[], the form the next call reads back.
		setProperty(PROPERTY_CLASS_NAMES, names.toArray());
	}

	/**
	 * Animates the native view to the opacity and transform of arg (a dict or a TiAnimation) over
	 * its duration in ms; at the end the properties hold the end values and the callback runs.
	 */
	public void animate(Object arg, final KrollCallback callback)
	{
		// A dict is cast directly, so any other type throws ClassCastException, and null fails on
		// the first option read.
		final KrollDict options = arg instanceof TiAnimation ? ((TiAnimation) arg).getProperties() : (KrollDict) arg;
		ViewPropertyAnimator animator = getNativeView().animate();
		// When no duration is given, the animator keeps its current duration.
		animator.setDuration(options.optInt("duration", (int) animator.getDuration()));
		final boolean hasOpacity = options.containsKey("opacity");
		final boolean hasTransform = options.containsKey("transform");
		// The values are captured before the animation starts, so the end action writes exactly
		// what was animated.
		final Object opacity = options.get("opacity");
		final Object transform = options.get("transform");
		if (hasOpacity) {
			animator.alpha(((Number) opacity).floatValue());
		}
		if (hasTransform) {
			float[] parts = decompose(transform);
			animator.translationX(parts[0]).translationY(parts[1]).scaleX(parts[2]).scaleY(parts[3]).rotation(parts[4]);
		}
		// The properties take the end values only when the animation ends; until then they hold
		// the old values, and onPropertyChanged then sets what the view already shows.
		animator.withEndAction(new Runnable() {
			public void run()
			{
				if (hasOpacity) {
					setProperty("opacity", opacity);
				}
				if (hasTransform) {
					setProperty("transform", transform);
				}
				if (callback != null) {
					callback.call();
				}
			}
		});
		animator.start();
	}

	public void add(TiViewProxy child)
	{
		((ViewGroup) getNativeView()).addView(child.getNativeView());
		children.add(child);
		child.parent = this;
	}

	public void remove(TiViewProxy child)
	{
		// The native view is removed even when the child wasn't in the list.
		if (children.remove(child)) {
			child.parent = null;
		}
		((ViewGroup) getNativeView()).removeView(child.getNativeView());
	}

	public void show(KrollDict options)
	{
		// The options are not read; visibility goes through the property, so it is stored and
		// applied like any other.
		setProperty("visible", true);
	}

	public void hide(KrollDict options)
	{
		setProperty("visible", false);
	}

	public void blur()
	{
		getNativeView().clearFocus();
	}

	public void focus()
	{
		getNativeView().requestFocus();
	}

	/**
	 * The native view drawn into a bitmap at its laid-out size (laid out first if it never was):
	 * {blob: the PNG image, width, height}.
	 */
	public KrollDict toImage()
	{
		View view = getNativeView();
		// A view that was never laid out has size 0, so it is first measured from its layout
		// params and laid out at the origin.
		if (!view.isLaidOut()) {
			ViewGroup.LayoutParams params = view.getLayoutParams();
			view.measure(toMeasureSpec(params.width), toMeasureSpec(params.height));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
		// ARGB_8888 keeps the alpha channel, so areas with no background stay transparent in the
		// bitmap.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		KrollDict image = new KrollDict();
		image.put("blob", TiBlob.blobFromImage(context, bitmap));
		image.put("width", bitmap.getWidth());
		image.put("height", bitmap.getHeight());
		return image;
	}

	private static int toMeasureSpec(int layoutSize)
	{
		// Fixed pixel sizes are measured EXACTLY; MATCH_PARENT and WRAP_CONTENT are negative, are
		// measured UNSPECIFIED, and let the view take the size its content asks for.
		return layoutSize >= 0 ? View.MeasureSpec.makeMeasureSpec(layoutSize, View.MeasureSpec.EXACTLY)
			: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
	}
}
