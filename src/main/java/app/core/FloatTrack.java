package app.core;

public interface FloatTrack {

  float getLength();

  boolean isEmpty();

  Keyframe getRange();

  float getStep();

  boolean containsValue(float value);

  boolean isAfterValue(float value);
}
