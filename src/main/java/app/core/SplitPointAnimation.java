/*
 * Drives two float animations with one progress value and exposes the pair as a PointF, optionally
 * reshaping each axis through its own callback. setProgress advances both children, caches their
 * values in currentPoint and notifies listeners. getValue fills resultPoint, taking each axis from
 * its callback when one is set and the child has a current keyframe, and otherwise from the cache.
 * Both getValue forms return the same resultPoint instance, which the next call overwrites.
 */
package app.core;

import android.graphics.PointF;

import java.util.Collections;

/**
 * An animation that combines separate x and y animations into a single point.
 */
public class SplitPointAnimation extends BaseAnimation<PointF> {

  public final BaseAnimation<Float> xAnimation;
  public final BaseAnimation<Float> yAnimation;

  public FileDescriptorSource xCallback;
  public FileDescriptorSource yCallback;
  public final PointF currentPoint = new PointF();
  public final PointF resultPoint = new PointF();

  public SplitPointAnimation(BaseAnimation<Float> xAnimation, BaseAnimation<Float> yAnimation) {
    // The keyframe list is empty because values come from the two child animations.
    super(Collections.<Keyframe<PointF>>emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    // Runs setProgress with the inherited progress so that currentPoint holds the children's
    // values from the start.
    setProgress(progress);
  }

  @Override
  public void setProgress(float progress) {
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
    currentPoint.set(xAnimation.getValue(), yAnimation.getValue());
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public PointF getValue() {
    // On this path the callbacks receive 0 as the interpolated keyframe progress.
    return computeValue(0.0f);
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float interpolatedKeyframeProgress) {
    return computeValue(interpolatedKeyframeProgress);
  }

  public PointF computeValue(float interpolatedKeyframeProgress) {
    Float xValue = null;
    if (xCallback != null) {
      // The callback gets the keyframe progress twice and the child's own progress last.
      Keyframe<Float> keyframe = xAnimation.getCurrentKeyframe();
      if (keyframe != null) {
        float xProgress = xAnimation.getCurrentProgress();
        Float xEndFrame = keyframe.endFrame;
        // A missing end frame falls back to the start frame.
        xValue = (Float) xCallback.interpolate(keyframe.startFrame,
                xEndFrame == null ? keyframe.startFrame : xEndFrame,
                keyframe.startValue, keyframe.endValue, interpolatedKeyframeProgress, interpolatedKeyframeProgress, xProgress);
      }
    }

    Float yValue = null;
    if (yCallback != null) {
      Keyframe<Float> keyframe = yAnimation.getCurrentKeyframe();
      if (keyframe != null) {
        float yProgress = yAnimation.getCurrentProgress();
        Float yEndFrame = keyframe.endFrame;
        // A missing end frame falls back to the start frame.
        yValue = (Float) yCallback.interpolate(keyframe.startFrame,
                yEndFrame == null ? keyframe.startFrame : yEndFrame,
                keyframe.startValue, keyframe.endValue, interpolatedKeyframeProgress, interpolatedKeyframeProgress, yProgress);
      }
    }

    if (xValue == null) {
      resultPoint.set(currentPoint.x, 0);
    } else {
      resultPoint.set(xValue, 0);
    }
    if (yValue == null) {
      resultPoint.set(resultPoint.x, currentPoint.y);
    } else {
      resultPoint.set(resultPoint.x, yValue);
    }
    return resultPoint;
  }
}
