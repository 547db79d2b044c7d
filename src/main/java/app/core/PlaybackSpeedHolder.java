/*
 * Serves two roles on one untyped source. Built from a keyframe list, it exposes the first
 * keyframe's range, start and end. Built from a player and a speed, it reports that speed to a
 * listener. containsValue also acts as a change check: it records a new value and returns false
 * whenever the value differs.
 */
package app.core;

import androidx.media2.player.MediaPlayer;

import java.util.List;

public class PlaybackSpeedHolder implements KeyframeSource, FloatTrack {

  public final Object source;
  public float speed;

  public PlaybackSpeedHolder(Object source, float speed) {
    this.source = source;
    this.speed = speed;
  }

  public PlaybackSpeedHolder(List<?> values) {
    speed = -1.0F;
    // Only the first element is kept, and an empty list throws IndexOutOfBoundsException. Speed
    // starts at -1, so the first containsValue with any other value returns false.
    source = (Keyframe) values.get(0);
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  @Override
  public Keyframe getRange() {
    return (Keyframe) source;
  }

  @Override
  public boolean isAfterValue(float value) {
    return !((Keyframe) source).isStatic();
  }

  @Override
  public float getStep() {
    return ((Keyframe) source).getStartProgress();
  }

  @Override
  public boolean containsValue(float value) {
    if (speed == value) {
      return true;
    }
    speed = value;
    return false;
  }

  @Override
  public float getLength() {
    return ((Keyframe) source).getEndProgress();
  }

  @Override
  public void notifyListener(final PlaybackSpeedListener listener) {
    listener.onPlaybackSpeedChanged(
        (MediaPlayer) source,
        speed);
  }
}
