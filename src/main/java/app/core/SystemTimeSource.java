/*
 * Reports wall-clock time in nanoseconds, at millisecond precision, converted from
 * System.currentTimeMillis.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public class SystemTimeSource implements DefaultFactory
{
  @Override
  public long nanoTime() {
    return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
  }
}
