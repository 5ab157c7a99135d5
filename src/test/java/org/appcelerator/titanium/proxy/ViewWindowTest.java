/*
 * Checks view and window proxies from script: child lists, properties copied to native views,
 * sizing, snapshots, animation, attaching and detaching a window, and 2D matrices. bindViews runs
 * before each test and binds a fresh window, two views and a matrix as win, a, b and m, so every
 * test starts from unattached proxies. Results come back either from eval or through unwrap, which
 * takes the Java object out of its script wrapper so assertions can reach native views and Matrix
 * objects.
 */
package org.appcelerator.titanium.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.appcelerator.titanium.TiBlob;
import org.appcelerator.titanium.TiTestCase;
import org.appcelerator.titanium.view.Ti2DMatrix;
import org.appcelerator.titanium.view.TiAnimation;
import org.junit.Before;
import org.junit.Test;
import org.mozilla.javascript.Wrapper;
import org.robolectric.shadows.ShadowChoreographer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

public class ViewWindowTest extends TiTestCase
{
	private TiWindowProxy win;
	private TiViewProxy a;
	private TiViewProxy b;

	@Before
	public void bindViews()
	{
		win = new TiWindowProxy(context);
		a = new TiViewProxy(context);
		b = new TiViewProxy(context);
		bridge.bindToTopLevel("win", win);
		bridge.bindToTopLevel("a", a);
		bridge.bindToTopLevel("b", b);
		// Calls on m return new matrices and leave m unchanged; matrices() checks that m is still
		// the identity.
		bridge.bindToTopLevel("m", new Ti2DMatrix(context));
	}

	/**
	 * Proxies come back from eval wrapped. If the script yields a plain value, the cast to Wrapper
	 * throws ClassCastException.
	 */
	private Object unwrap(String script)
	{
		return ((Wrapper) eval(script)).unwrap();
	}

	@Test
	public void childrenPropertiesAndClasses()
	{
		// Set before the native view exists: applied when it is made.
		eval("b.backgroundColor = 'red'; b.width = 40; win.add(a); win.add(b); win.remove(a);");
		// After a and b are added and a is removed, only b remains and a's parent is cleared.
		assertEquals("1 true true true", eval("win.children.length + ' ' + (win.getChildren()[0] === b) + ' '"
			+ " + (b.parent === win) + ' ' + (a.getParent() == null)"));
		ViewGroup winView = (ViewGroup) win.getNativeView();
		assertEquals(1, winView.getChildCount());
		View view = b.getNativeView();
		assertSame(view, winView.getChildAt(0));
		// Removal also detaches a's native view from the window's view group.
		assertNull(a.getNativeView().getParent());
		// Removing a view from one that does not hold it leaves its parent as it was; a failed add
		// (b already has a parent) changes nothing.
		assertEquals("1 0 true", eval("a.remove(b); try { a.add(b); } catch (e) {}"
			+ " win.children.length + ' ' + a.children.length + ' ' + (b.parent === win)"));
		// The color and width set before b was attached are now on its native view.
		assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
		assertEquals(40, view.getLayoutParams().width);

		// hide makes the view INVISIBLE rather than GONE and sets the visible property to false.
		eval("b.hide()");
		assertEquals(false, eval("b.visible"));
		assertEquals(View.INVISIBLE, view.getVisibility());
		eval("b.show()");
		assertEquals(View.VISIBLE, view.getVisibility());

		// Setters and properties share their values. 'fill' reads back as 'fill' but becomes
		// MATCH_PARENT natively, and 'auto' becomes WRAP_CONTENT.
		eval("b.setBackgroundColor('#00ff00'); b.setOpacity(0.5); b.setWidth('fill'); b.height = 'auto';");
		assertEquals("#00ff00 0.5 fill auto", eval("b.getBackgroundColor() + ' ' + b.opacity + ' ' + b.width + ' ' + b.getHeight()"));
		assertEquals(Color.GREEN, ((ColorDrawable) view.getBackground()).getColor());
		assertEquals(0.5f, view.getAlpha(), 0f);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.getLayoutParams().height);
		// A mirror stays a mirror, not a half turn.
		eval("b.transform = m.scale(-1, 1);");
		// The product of the two scale factors is -1 only when exactly one axis is flipped. A half
		// turn would show as both factors at -1, giving a product of 1.
		assertEquals(-1f, view.getScaleX() * view.getScaleY(), 0.001f);

		// Adding a class twice keeps one copy in first-added order: 'big,red' then 'big,round'
		// gives 'big,red,round'.
		eval("b.addClass('big', 'red'); b.addClass('big', 'round');");
		assertEquals("big,red,round", eval("b.classNames.join(',')"));
	}

	@Test
	public void sizeCenterAndImage()
	{
		// An offset of 10,20 plus half of 40x30 puts the center at 30,35 once the view is laid
		// out. idle(100) lets the layout pass run.
		eval("b.left = 10; b.top = 20; b.width = 40; b.height = 30; b.backgroundColor = 'blue';"
			+ " win.add(b); win.open();");
		idle(100);
		assertEquals("40x30 30,35", eval("b.size.width + 'x' + b.getSize().height + ' ' + b.center.x + ',' + b.getCenter().y"));

		eval("var img = b.toImage();");
		assertEquals("40x30 image/png", eval("img.width + 'x' + img.height + ' ' + img.blob.mimeType"));
		// The blob's PNG is decoded on its own to check its size and that the middle pixel (20,15)
		// carries the background color.
		byte[] png = ((TiBlob) unwrap("img.blob")).getBytes();
		Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
		assertEquals(40, bitmap.getWidth());
		assertEquals(30, bitmap.getHeight());
		assertEquals(Color.BLUE, bitmap.getPixel(20, 15));

		// A view never laid out is laid out at its size first.
		eval("a.width = 8; a.height = 6; a.backgroundColor = 'blue'; var small = a.toImage();");
		assertEquals("8x6", eval("small.width + 'x' + small.height"));
	}

	/**
	 * Advances the clock in 10 ms steps so the paused choreographer delivers frames along the way.
	 * A value that is not a multiple of 10 rounds up; for example, 15 runs two steps, 20 ms in
	 * all.
	 */
	private void idleFrames(int millis)
	{
		for (int i = 0; i < millis; i += 10) {
			idle(10);
		}
	}

	@Test
	public void animations()
	{
		// Frames come only as the clock moves on (idleFrames), so an animation takes its duration.
		ShadowChoreographer.setPaused(true);
		TiAnimation animation = new TiAnimation(context);
		bridge.bindToTopLevel("anim", animation);
		eval("win.add(b); win.open(); var done = false;"
			+ " anim.duration = 500; anim.opacity = 0.25; anim.transform = m.rotate(45);"
			+ " b.animate(anim, function() { done = true; });");
		// After 300 of the 500 ms the callback has not run. After 700 ms it has, and the end
		// values are on both the proxy and the native view.
		idleFrames(300);
		assertEquals(false, eval("done"));
		idleFrames(400);
		assertEquals("true 0.25", eval("done + ' ' + b.opacity"));
		// getTransform returns the animation's own matrix object.
		assertSame(animation.getProperty("transform"), unwrap("b.getTransform()"));
		View view = b.getNativeView();
		assertEquals(0.25f, view.getAlpha(), 0.001f);
		assertEquals(45f, view.getRotation(), 0.001f);

		// A dict without a callback.
		eval("b.animate({opacity: 1, duration: 100});");
		idleFrames(300);
		assertEquals(1.0, eval("b.opacity"));
		assertEquals(1f, view.getAlpha(), 0.001f);
	}

	@Test
	public void windowOpenAndClose()
	{
		// orientationModes [1] becomes the activity's requested orientation 1, and the window view
		// becomes the only child of the content frame.
		eval("win.title = 'First'; win.orientationModes = [1]; win.open();");
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		assertSame(win.getNativeView(), content.getChildAt(0));
		assertEquals("First", activity.getTitle().toString());
		assertEquals(1, activity.getRequestedOrientation());
		assertEquals("1", eval("win.getOrientationModes().join(',')"));

		// Changes made after open go straight to the activity.
		eval("win.setTitle('Second'); win.setOrientationModes([0]);");
		assertEquals("Second", activity.getTitle().toString());
		assertEquals("Second", eval("win.getTitle()"));
		assertEquals(0, activity.getRequestedOrientation());
		assertSame(context.getActivityProxy(), unwrap("win.activity"));
		assertEquals(true, eval("win.getActivity() === win.activity"));

		// A title set after close must not reach the activity, which keeps 'Second'. The action
		// bar check also allows for an activity that has no action bar.
		eval("win.hideTabBar(); win.close(); win.title = 'Closed';");
		assertTrue(activity.getActionBar() == null || !activity.getActionBar().isShowing());
		assertEquals(0, content.getChildCount());
		assertNull(win.getNativeView().getParent());
		assertEquals("Second", activity.getTitle().toString());
	}

	@Test
	public void matrices()
	{
		// The chain applies translate first and rotate second, as the multiply comparison below
		// confirms: (1,0) moves to (11,20) and then turns 90 degrees to (-20,11).
		eval("var t = m.translate(10, 20).rotate(90); var inv = t.invert();");
		float[] point = { 1, 0 };
		((Ti2DMatrix) unwrap("t")).getMatrix().mapPoints(point);
		assertArrayEquals(new float[] { -20, 11 }, point, 0.001f);
		point = new float[] { -20, 11 };
		((Ti2DMatrix) unwrap("inv")).getMatrix().mapPoints(point);
		assertArrayEquals(new float[] { 1, 0 }, point, 0.001f);
		assertTrue(((Ti2DMatrix) unwrap("m")).getMatrix().isIdentity());
		assertEquals(((Ti2DMatrix) unwrap("t")).getMatrix(), ((Ti2DMatrix) unwrap("m.translate(10, 20).multiply(m.rotate(90))")).getMatrix());

		point = new float[] { 3, 4 };
		((Ti2DMatrix) unwrap("m.scale(2)")).getMatrix().mapPoints(point);
		assertArrayEquals(new float[] { 6, 8 }, point, 0.001f);
		// scale(0,1) flattens x, so the matrix has no inverse and invert throws with this message.
		assertEquals("The matrix has no inverse", eval("try { m.scale(0, 1).invert(); 'no error' } catch (e) { e.message }"));
	}
}
