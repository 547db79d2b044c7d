/*
 * Appends an elliptical arc to a path that is kept in transformed coordinates, so the arc is drawn
 * in the rectangle's own coordinates. startAngle and sweepAngle start at zero and are set by the
 * caller after construction.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class ArcShape extends PathTransform {
    /**
     * Shared scratch rectangle reused by every instance, so calls to transformPath must not
     * overlap.
     */
    public static final RectF TEMP_RECT = new RectF();

    public float left;
    public float top;
    public float right;
    public float bottom;
    public float startAngle;
    public float sweepAngle;
    public ArcShape(float left, float top, float right, float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void transformPath(Matrix matrix, Path path) {
        // Undoing the matrix first lets the arc be added in untransformed space; re-applying it
        // afterwards transforms the arc together with the existing segments.
        matrix.invert(super.matrix);
        path.transform(super.matrix);
        RectF rectF = TEMP_RECT;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // With forceMoveTo false the path joins its current point to the arc's start with a line
        // instead of starting a new contour.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
