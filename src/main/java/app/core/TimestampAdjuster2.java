/*
 * Converts stream timestamps to output microseconds by adding an offset fixed from the first
 * timestamp seen, so output starts at firstTimestampUs. adjustTimestamp takes 33-bit 90 kHz values
 * and unwraps them against the last value before converting, while applyOffset takes microseconds
 * directly. firstTimestampUs may change only before any timestamp is seen, and Long.MAX_VALUE
 * means no offset is derived.
 */
package app.core;

public final class TimestampAdjuster2 {
  private static final long MAX_PTS_PLUS_ONE = 8589934592L;
  public long firstTimestampUs;
  public long timestampOffsetUs;
  public volatile long lastAdjustedPts = -9223372036854775807L;

  public TimestampAdjuster2(long firstTimestampUs) {
    setFirstTimestampUs(firstTimestampUs);
  }

  public synchronized void setFirstTimestampUs(long firstTimestampUs) {
    // Changing the target after the offset is fixed would shift later timestamps inconsistently,
    // so it is allowed only while none has been seen.
    Preconditions2.checkState(this.lastAdjustedPts == -9223372036854775807L);
    this.firstTimestampUs = firstTimestampUs;
  }

  public long getOffsetUs() {
    if (this.firstTimestampUs == Long.MAX_VALUE) {
      return 0;
    }
    return this.lastAdjustedPts != -9223372036854775807L ? this.timestampOffsetUs : -9223372036854775807L;
  }

  public long applyOffset(long timeUs) {
    if (timeUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    // Only the first call fixes the offset and wakes waiting threads with notifyAll; later calls
    // just record the timestamp.
    if (this.lastAdjustedPts != -9223372036854775807L) {
      this.lastAdjustedPts = timeUs;
    } else {
      if (this.firstTimestampUs != Long.MAX_VALUE) {
        this.timestampOffsetUs = this.firstTimestampUs - timeUs;
      }
      synchronized (this) {
        this.lastAdjustedPts = timeUs;
        notifyAll();
      }
    }
    return timeUs + this.timestampOffsetUs;
  }

  public long adjustTimestamp(long pts) {
    if (pts == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    if (this.lastAdjustedPts != -9223372036854775807L) {
      // lastAdjustedPts holds microseconds, so it is converted back to 90 kHz ticks before the
      // comparison.
      long lastPts = (this.lastAdjustedPts * 90000) / 1000000;
      // Pick the 33-bit wraparound closest to the last seen timestamp.
      long wrapCount = (4294967296L + lastPts) / MAX_PTS_PLUS_ONE;
      long previousWrapPts = ((wrapCount - 1) * MAX_PTS_PLUS_ONE) + pts;
      long currentWrapPts = pts + (wrapCount * MAX_PTS_PLUS_ONE);
      if (Math.abs(previousWrapPts - lastPts) < Math.abs(currentWrapPts - lastPts)) {
        currentWrapPts = previousWrapPts;
      }
      pts = currentWrapPts;
    }
    // Ticks become microseconds by * 1000000 / 90000; for example, 90000 ticks give 1000000 µs.
    return applyOffset((pts * 1000000) / 90000);
  }
}
