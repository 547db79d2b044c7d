/*
 * Tracks how far an AudioTrack has played, in frames, by widening its unsigned 32-bit head
 * position into a 64-bit count and smoothing over stop, pause and passthrough quirks. configure
 * must run before any position query, because getCurrentPositionFrames rejects a null track; reset
 * clears the track again. isPlaybackStuck builds on getCurrentPositionFrames, and each call to it
 * can advance the wrap counter.
 */
package app.core;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.Objects;

public final class AudioTimestampTracker4 {

  public final AudioTrackListener listener;
  public Method getLatencyMethod;

  public AudioTrack audioTrack;
  public int sampleRate;
  public boolean isPcm;
  public boolean passthroughWorkaround;
  public long bufferDurationUs;
  public float playbackSpeed;
  public int frameSize;
  public AudioTimestampTracker2 timestampPoller;
  public int timestampIndex;

  public int timestampCount;
  public int bufferSize;
  public long lastTimestampPosition;
  public long lastStartPosition;
  public long lastPlaybackPosition;
  public long lastDelayUs;

  public long wrapCount;
  public long lastRawPosition;
  public long positionOffset;
  public long lastStopPosition;
  public long positionOffsetFrames;
  public long stopTimeMs;
  public long lastLatencySampleTimeUs;
  public long lastLatencySampleTime;
  public long noTimestampStartMs;
  public long pendingPositionUs;
  public long lastTimestampUs;
  public boolean isTimestampLatched;
  public boolean isWaitingForTimestamp;
  public boolean isEnded;

  public final long[] latencyHistory;

  public AudioTimestampTracker4(AudioTrackListener listener) {
    this.listener = listener;
    if (AndroidUtil.SDK_INT >= 18) {
      try {
        // Looked up reflectively on SDK 18 and later; the field stays null when the method is
        // absent.
        getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
      } catch (NoSuchMethodException e) {}
    }
    latencyHistory = new long[10];
  }

  public final long framesToMicros(long frames) {
    // For example, 48000 frames at 48000 Hz give 1000000 microseconds; sampleRate must be nonzero,
    // which configure ensures by reading it from the track.
    return frames * 1000000L / sampleRate;
  }

  public final long getCurrentPositionFrames() {
    AudioTrack track = this.audioTrack;
    Objects.requireNonNull(track);
    // The sentinel means no stop is recorded. Elapsed time is in microseconds here, so 500000
    // microseconds since the stop at 44100 Hz adds 22050 frames, capped at lastStopPosition.
    if (stopTimeMs != -9223372036854775807L) {
      long elapsed = SystemClock.elapsedRealtime() * 1000L;
      long framesSinceStop = (elapsed - stopTimeMs) * sampleRate / 1000000L;
      return Math.min(lastStopPosition, positionOffsetFrames + framesSinceStop);
    }

    int playState = track.getPlayState();
    // A value of 1 is AudioTrack.PLAYSTATE_STOPPED, which always reports position zero.
    if (playState == 1) {
      return 0L;
    }

    // The head position is an unsigned 32-bit counter; masking keeps it in the range 0 to
    // 4294967295.
    long rawPosition = 0xFFFFFFFFL & track.getPlaybackHeadPosition();
    if (passthroughWorkaround) {
      // A paused passthrough track can report zero, so the last raw position becomes an offset and
      // the count does not jump back.
      if (playState == AudioTrack.PLAYSTATE_PAUSED && rawPosition == 0L) {
        positionOffset = lastRawPosition;
      }
      rawPosition += positionOffset;
    }

    if (AndroidUtil.SDK_INT <= 29) {
      // A zero reading while playing after nonzero readings is taken as spurious: the last
      // position is returned, and the start of such readings is recorded once. Any other reading
      // clears that mark.
      if (rawPosition == 0L && lastRawPosition > 0L && playState == AudioTrack.PLAYSTATE_PLAYING) {
        if (noTimestampStartMs == -9223372036854775807L) {
          noTimestampStartMs = SystemClock.elapsedRealtime();
        }
        return lastRawPosition;
      }
      noTimestampStartMs = -9223372036854775807L;
    }

    // A drop in the raw value means the 32-bit counter wrapped; for example, a previous 4294967000
    // followed by 200 yields 200 + 4294967296 = 4294967496.
    if (lastRawPosition > rawPosition) {
      wrapCount++;
    }
    lastRawPosition = rawPosition;
    return rawPosition + (wrapCount << 32);
  }

  /**
   * Returns true when lastFrame lies beyond the played position, or for a paused passthrough track
   * whose position reads zero.
   */
  public boolean isPlaybackStuck(long lastFrame) {
    long currentPosition = getCurrentPositionFrames();
    boolean hasPendingData = lastFrame > currentPosition;
    if (!hasPendingData && passthroughWorkaround) {
      AudioTrack track = this.audioTrack;
      Objects.requireNonNull(track);
      if (track.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
        if (getCurrentPositionFrames() == 0L) {
          hasPendingData = true;
        }
      }
    }
    return hasPendingData;
  }

  public void reset() {
    lastLatencySampleTime = 0L;
    timestampCount = 0;
    timestampIndex = 0;
    lastTimestampPosition = 0L;
    lastLatencySampleTimeUs = 0L;
    pendingPositionUs = 0L;
    isTimestampLatched = false;
    // Clearing the track means position queries throw until configure is called again.
    audioTrack = null;
    timestampPoller = null;
  }

  public void configure(
      AudioTrack audioTrack,
      boolean passthrough,
      int encoding,
      int frameSize,
      int bufferSize) {
    this.audioTrack = audioTrack;
    this.frameSize = frameSize;
    this.bufferSize = bufferSize;
    this.timestampPoller = new AudioTimestampTracker2(audioTrack);
    this.sampleRate = audioTrack.getSampleRate();

    // The offset workaround applies only to AC3 and E-AC3 passthrough below SDK 23.
    this.passthroughWorkaround = passthrough
        && AndroidUtil.SDK_INT < 23
        && (encoding == AudioFormat.ENCODING_AC3 || encoding == AudioFormat.ENCODING_E_AC3);
    this.isPcm = AndroidUtil.isLinearPcm(encoding);
    // Integer division gives whole frames; for example, 17640 bytes with a frame size of 4 are
    // 4410 frames, or 100000 microseconds at 44100 Hz. Non-PCM encodings get the unset sentinel.
    this.bufferDurationUs = isPcm ? framesToMicros(bufferSize / frameSize) : -9223372036854775807L;

    // Restarting wrap and offset state lets a new track count from zero.
    lastRawPosition = 0L;
    wrapCount = 0L;
    positionOffset = 0L;
    isWaitingForTimestamp = false;
    stopTimeMs = -9223372036854775807L;
    noTimestampStartMs = -9223372036854775807L;
    lastStartPosition = 0L;
    lastTimestampUs = 0L;
    playbackSpeed = 1.0f;
  }
}
