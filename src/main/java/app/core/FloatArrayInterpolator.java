package app.core;

import android.view.animation.Interpolator;

/**
 * Base class for interpolators that are efficiently evaluated using evenly spaced key frame
 * y values instead of mathematical expressions.
 */
public abstract class FloatArrayInterpolator implements Interpolator {

  public final float[] values;
  public final float step;

  public FloatArrayInterpolator(float[] values) {
    this.values = values;
    // Needs at least two values. With five values the step is 0.25.
    step = 1.0f / (values.length - 1);
  }

  /** Always respond in domain, 0..1, clamp all out of bounds. */
  @Override
  public float getInterpolation(float x) {
    if (x >= 1.0f) {
      return 1.0f;
    }
    if (x <= 0.0f) {
      return 0.0f;
    }
    // Clamping to length - 2 keeps index + 1 inside the array. For x = 0.6 with five values, index
    // is 2 and t is 0.4.
    int index = Math.min((int) ((values.length - 1) * x), values.length - 2);
    float t = ((x - index * step) / step);
    return AnalyticsLogger.interpolate(values[index + 1], values[index], t, values[index]);
  }
}
