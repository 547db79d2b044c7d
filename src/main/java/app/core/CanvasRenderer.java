/*
 * Abstract base for drawing a progress indicator on a Canvas: it keeps the spec given to it and
 * leaves sizing and all drawing to subclasses.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class CanvasRenderer {
  public ProgressIndicatorSpec owner;
  /**
   * The constructor does not set this, so it stays null until assigned.
   */
  public RendererConfig config;

  public CanvasRenderer(ProgressIndicatorSpec spec) {
    owner = spec;
  }

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract void drawProgress(Canvas canvas, float ratio);

  public abstract void drawLine(
      Canvas canvas,
      Paint paint,
      float from,
      float to,
      int n);

  public abstract void drawContent(Canvas canvas, Paint paint);

}
