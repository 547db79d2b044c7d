/*
 * Abstract drawing step: subclasses paint onto a canvas using a matrix, shadow paint and parent
 * alpha.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class ShapeRenderer {
    public static final Matrix identityMatrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowPaint shadowPaint, int parentAlpha, Canvas canvas);
}
