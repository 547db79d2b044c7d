package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

public abstract class ShapeRenderer {
    /**
     * One instance is shared by all renderers, so callers must not modify it.
     */
    public static final Matrix identityMatrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowRenderer shadowPaint, int parentAlpha, Canvas canvas);
}
