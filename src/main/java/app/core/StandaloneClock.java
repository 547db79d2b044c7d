package app.core;

import android.os.SystemClock;

import java.util.Objects;

/**
 * A standalone {@link MediaClock} whose position advances with real time based on the
 * {@link SystemClock}.
 */
public final class StandaloneClock implements MediaClock {

  public Object timeSource;

  public boolean started;
  public long positionUs;
  public long startRealTimeMs;
  public Object playbackParameters;
  public final int clockType;

  /**
   * @param timeSource The time source to use.
   */
  public StandaloneClock(TimeSource timeSource) {
    clockType = 1;
    this.timeSource = timeSource;
    playbackParameters = PlaybackSpeed.DEFAULT;
  }

  /**
   * Starts the clock. Does nothing if the clock is already started.
   */
  public void start() {
    if (!started) {
      // The cast throws unless timeSource is a SystemTimeSource, and null throws too. Elapsed time
      // itself comes from SystemClock.
      Objects.requireNonNull((SystemTimeSource) (TimeSource) timeSource);
      startRealTimeMs = SystemClock.elapsedRealtime();
      started = true;
    }
  }

  /**
   * Resets the position to the specified value.
   *
   * @param positionUs The position to set in microseconds.
   */
  public void resetPosition(long positionUs) {
    // Restarting the real-time base when started makes elapsed time count from this call.
    this.positionUs = positionUs;
    if (started) {
      Objects.requireNonNull((SystemTimeSource) (TimeSource) timeSource);
      startRealTimeMs = SystemClock.elapsedRealtime();
    }
  }

  /**
   * Every clock type takes the same path. startRealTimeMs becomes positionUs + realTime.
   */
  public StandaloneClock(long positionUs, int realTime, int type) {
    clockType = type;
    switch (clockType) {
      case 0:
      case 1:
      default:
        this.positionUs = positionUs;
        startRealTimeMs = positionUs + realTime;
        break;
      case 2:
        this.positionUs = positionUs;
        startRealTimeMs = positionUs + realTime;
        break;
    }
  }

  /**
   * For example, real 1500, positionUs 1000 and offset 20 give 520. Both terms are truncated to
   * int. Type 0 expects a TimeBase and every other type a TimeOffset.
   */
  public int getAdjustedTime(long real) {
    int out = -1;
    long result = -1;
    switch (clockType) {
      case 0:
        result = (real - positionUs);
        out = (int) result;
        result = ((TimeBase) timeSource).offset;
        break;
      case 1:
      default:
        result = (real - positionUs);
        out = (int) result;
        result = ((TimeOffset) timeSource).offset;
        break;
    }
    return out + (int) result;
  }

  // MediaClock implementation.

  @Override
  public long getPositionUs() {
    long positionUs = this.positionUs;
    if (started) {
      Objects.requireNonNull((SystemTimeSource) (TimeSource) timeSource);
      long elapsedSinceStartMs = SystemClock.elapsedRealtime() - startRealTimeMs;
      PlaybackSpeed paramsValue = (PlaybackSpeed) playbackParameters;
      // At speed 1, 250 ms elapsed adds exactly 250000 us. Other speeds multiply elapsed ms by
      // scaledUsPerMs.
      if (((PlaybackSpeed) playbackParameters).speed == 1f) {
        positionUs += TimeUnits.msToUs(elapsedSinceStartMs);
      } else {
        positionUs += paramsValue.scaledUsPerMs * elapsedSinceStartMs;
      }
    }
    return positionUs;
  }

  @Override
  public void setPlaybackParameters(PlaybackSpeed playbackParameters) {
    // Rebasing first keeps the time already elapsed at the old speed. Only time after this call
    // uses the new speed.
    if (started) {
      // Store the current position as the new base, in case the playback speed changes.
      resetPosition(getPositionUs());
    }
    this.playbackParameters = playbackParameters;
  }

  @Override
  public PlaybackSpeed getPlaybackParameters() {
    return (PlaybackSpeed) playbackParameters;
  }

}
