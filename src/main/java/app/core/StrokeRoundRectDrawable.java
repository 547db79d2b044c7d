/*
 * Strokes the outline of a rounded rectangle with a vertical linear gradient. draw rebuilds the
 * gradient shader only while dirty is set, which happens on bounds changes, on tint changes and at
 * construction. It then insets the bounds by half the stroke width and draws only if shapeModel
 * reports a rounded rectangle. getOutline and getPadding use the same shapeModel, and the tint
 * list supplies currentColor, which is combined with every gradient color.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.core.m00;

public class StrokeRoundRectDrawable extends Drawable {

  /**
   * Used only for the outline path when the shape is not a rounded rectangle.
   */
  public final ShapePathProvider pathProvider = ShapePathProviders.DEFAULT;

  public ShapeModel shapeModel;
  public final Paint strokePaint;
  public final Path path = new Path();

  public final Rect boundsRect = new Rect();
  public final RectF boundsRectF = new RectF();
  public final RectF bounds = new RectF();
  public final DrawableConstantState constantState;

  public ColorStateList tintList;

  /**
   * Tint color resolved for the current state; it is mixed into every gradient color.
   */
  public int currentColor;
  /**
   * Starts true so the first draw builds the shader.
   */
  public boolean dirty = true;

  public StrokeRoundRectDrawable(ShapeModel shapeModel) {
    constantState = new DrawableConstantState(this, null);
    this.shapeModel = shapeModel;
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
  }

  public RectF getBoundsF() {
    bounds.set(getBounds());
    return bounds;
  }

  public void setStrokeTintList(ColorStateList tint) {
    if (tint != null) {
      // The previous currentColor is the fallback when the tint has no entry for the state; a null
      // tint keeps the current color.
      currentColor = tint.getColorForState(getState(), currentColor);
    }
    tintList = tint;

    dirty = true;
    invalidateSelf();
  }

  public float borderWidth;
  public int startColor;
  public int middleColor;
  public int edgeColor;
  public int endColor;

  @Override
  public void draw(Canvas canvas) {
    if (dirty) {
      final Paint strokePaint = this.strokePaint;
      final Rect boundsRect = this.boundsRect;
      copyBounds(boundsRect);

      // Border width as a fraction of height; borderWidth 4 and height 100 give stops 0, 0.04,
      // 0.5, 0.5, 0.96, 1.
      final float stdT = borderWidth / boundsRect.height();
      final int[] color = {m00.f(startColor, currentColor),
              m00.f(middleColor, currentColor),
              m00.f(m00.j(middleColor,0), currentColor),
              m00.f(m00.j(edgeColor,0), currentColor),
              m00.f(edgeColor, currentColor),
              m00.f(endColor, currentColor)};
      // The two stops at 0.5 make a hard change at mid-height between the two colors built with
      // m00.j, instead of a blend.
      final float[] stops = new float[]{0f,stdT,0.5f, 0.5f,1f-stdT,1};
      strokePaint.setShader(
          new LinearGradient(0, boundsRect.top, 0, boundsRect.bottom, color, stops, Shader.TileMode.CLAMP));
      dirty = false;
    }

    // The stroke is centred on the path, so insetting by half its width keeps the whole line
    // inside the bounds.
    final float lineWidth2 = strokePaint.getStrokeWidth() / 2;
    copyBounds(boundsRect);
    boundsRectF.set(boundsRect);
    // Clamped to half the width, so the corners cannot exceed the rectangle.
    final float cornerSize =
        Math.min(shapeModel.cornerSize.calculate(getBoundsF()), boundsRectF.width() / 2);

    // Shapes that are not rounded rectangles draw nothing.
    if (shapeModel.isRoundedRect(getBoundsF())) {
      boundsRectF.inset(lineWidth2, lineWidth2);
      canvas.drawRoundRect(boundsRectF, cornerSize, cornerSize, strokePaint);
    }
  }

  @Override
  public ConstantState getConstantState() {
    return constantState;
  }

  @Override
  public int getOpacity() {
    return borderWidth > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
  }

  @Override
  public void getOutline(Outline outline) {
    if (shapeModel.isRoundedRect(getBoundsF())) {
      float cornerSize = shapeModel.cornerSize.calculate(getBoundsF());
      outline.setRoundRect(getBounds(), cornerSize);
      return;
    }

    copyBounds(boundsRect);
    boundsRectF.set(boundsRect);
    // Builds the shape path at scale 1; if it is not convex, the outline is left unset.
    pathProvider.calculatePath(shapeModel, 1, boundsRectF, path);
    if (path.isConvex()) {
      outline.setConvexPath(path);
    }
  }

  @Override
  public boolean getPadding(Rect padding) {
    if (shapeModel.isRoundedRect(getBoundsF())) {
      // Every side gets the rounded border width; the method returns true even when no padding was
      // set.
      int horizontalInset = Math.round(borderWidth);

      padding.set(
              horizontalInset,
              horizontalInset,
              horizontalInset,
              horizontalInset);
    }
    return true;
  }

  @Override
  public boolean isStateful() {
    return (tintList != null && tintList.isStateful()) || super.isStateful();
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    // Gradient positions depend on the bounds, so the shader is rebuilt on the next draw.
    dirty = true;
  }

  @Override
  public boolean onStateChange(int[] state) {
    if (tintList != null) {
      final int newColor = tintList.getColorForState(state, currentColor);
      if (newColor != currentColor) {
        dirty = true;
        currentColor = newColor;
      }
    }

    if (dirty) {
      invalidateSelf();
    }

    // Also true if a rebuild was already pending before this state change.
    return dirty;
  }

  @Override
  public void setAlpha(int alpha) {
    strokePaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    strokePaint.setColorFilter(colorFilter);
    invalidateSelf();
  }
}
