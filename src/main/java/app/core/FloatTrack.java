/*
 * Abstracts a float range with a length, step, keyframe bounds and position tests.
 */
package app.core;

import com.airbnb.lottie.value.Keyframe;

public interface FloatTrack {

  float getLength();

  boolean isEmpty();

  Keyframe getRange();

  float getStep();

  boolean containsValue(float value);

  boolean isAfterValue(float value);
}
