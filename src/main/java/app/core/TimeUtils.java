/*
 * Measures the milliseconds elapsed since a start reading taken from
 * SystemClock.elapsedRealtimeNanos.
 */
package app.core;

import android.os.SystemClock;

public abstract class TimeUtils {
  public static final int ZERO = 0;
  public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

  public static double elapsedMillis(long beginningNanos) {
    // The start reading must come from the same clock, so 2,500,000 ns elapsed gives 2.5.
    return (SystemClock.elapsedRealtimeNanos() - beginningNanos) * NANOS_TO_MILLIS;
  }
}
