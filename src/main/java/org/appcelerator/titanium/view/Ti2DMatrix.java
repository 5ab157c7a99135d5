package org.appcelerator.titanium.view;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

import android.graphics.Matrix;

/**
 * A 2D affine matrix, the identity when made. Each operation returns a new matrix and leaves this
 * one as it was. Operations are post-concatenated: the new step is applied to a point after what
 * the matrix already does, so m.translate(10, 0).rotate(90) first moves a point, then rotates it
 * about the origin.
 */
public class Ti2DMatrix extends KrollProxy
{
	private static final String TAG = "Ti2DMatrix";

	private final Matrix matrix;

	public Ti2DMatrix(TiContext context)
	{
		this(context, new Matrix());
	}

	private Ti2DMatrix(TiContext context, Matrix matrix)
	{
		super(context);
		this.matrix = matrix;
	}

	public Matrix getMatrix()
	{
		return matrix;
	}

	public Ti2DMatrix invert(KrollInvocation invocation)
	{
		Matrix inverse = new Matrix();
		if (!matrix.invert(inverse)) {
			throw new IllegalStateException("The matrix has no inverse");
		}
		return new Ti2DMatrix(context, inverse);
	}

	/**
	 * scale(sx[, sy]): one argument scales both ways.
	 */
	public Ti2DMatrix scale(KrollInvocation invocation, Object[] args)
	{
		float sx = ((Number) args[0]).floatValue();
		float sy = args.length > 1 ? ((Number) args[1]).floatValue() : sx;
		Ti2DMatrix result = copy();
		result.matrix.postScale(sx, sy);
		return result;
	}

	/**
	 * rotate(degrees), about the origin.
	 */
	public Ti2DMatrix rotate(KrollInvocation invocation, Object[] args)
	{
		Ti2DMatrix result = copy();
		result.matrix.postRotate(((Number) args[0]).floatValue());
		return result;
	}

	public Ti2DMatrix translate(KrollInvocation invocation, double x, double y)
	{
		Ti2DMatrix result = copy();
		result.matrix.postTranslate((float) x, (float) y);
		return result;
	}

	/**
	 * This matrix followed by the other: a point is mapped by this one, then by the other.
	 */
	public Ti2DMatrix multiply(KrollInvocation invocation, Ti2DMatrix other)
	{
		Ti2DMatrix result = copy();
		result.matrix.postConcat(other.matrix);
		return result;
	}

	private Ti2DMatrix copy()
	{
		return new Ti2DMatrix(context, new Matrix(matrix));
	}
}
