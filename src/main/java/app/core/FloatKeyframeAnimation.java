/*
 * Computes float values for a keyframe animation by linear interpolation between a keyframe's
 * start and end values, unless a value callback supplies one. getCurrentValue feeds the current
 * keyframe and its interpolated progress into computeValue, and getValue exposes the same result
 * boxed through the base class hook. Start and end values are unboxed once into per-keyframe float
 * caches.
 */
package app.core;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation {

  public FloatKeyframeAnimation(List<Keyframe> keyframes) {
    super(keyframes);
  }

  @Override
  public Object getValue(Keyframe keyframe, float keyframeProgress) {
    return computeValue(keyframe, keyframeProgress);
  }

  public float getCurrentValue() {
    return computeValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }

  public float computeValue(Keyframe keyframe, float keyframeProgress) {
    // Both values are required even when a value callback would supply the result.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    // A value callback may supply the value instead of the interpolation.
    if (valueCallback != null) {
      // The callback sees the frame bounds, the raw values, the eased and linear keyframe progress
      // and the overall progress; a null return falls through to interpolation.
      Float value = (Float) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue,
          keyframeProgress, getLinearCurrentKeyframeProgress(), progress);
      if (value != null) {
        return value;
      }
    }

    // -3.9876458E06F marks a cache that has not been filled yet.
    if (keyframe.startCache == -3.9876458E06F) {
      keyframe.startCache = (Float) keyframe.startValue;
    }

    float startValue = keyframe.startCache;
    if (keyframe.endCache == -3.9876458E06F) {
      keyframe.endCache = (Float) keyframe.endValue;
    }

    float endValue = keyframe.endCache;
    // Example: start 2, end 10 and progress 0.25 give 2 + 8 * 0.25 = 4.
    return FloatMath.lerp(startValue, endValue, keyframeProgress);
  }
}
