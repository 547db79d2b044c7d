/*
 * Holds a Runnable, an Executor, a ScheduledExecutorService and a Stopwatch, plus mutable
 * lastTimestamp, scheduledTask and isPending state. The constructor starts the stopwatch.
 */
package app.core;

import com.google.common.base.Stopwatch;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class Throttler {
  public final Runnable action;
  public final Executor executor;
  public long lastTimestamp;
  public final Stopwatch stopwatch;
  public ScheduledFuture scheduledTask;
  public final ScheduledExecutorService scheduler;
  public boolean isPending;

  public Throttler(Runnable runnable, Executor executor,
      ScheduledExecutorService scheduledExecutorService, Stopwatch stopwatch) {
    this.action = runnable;
    this.executor = executor;
    this.scheduler = scheduledExecutorService;
    this.stopwatch = stopwatch;
    // Elapsed time counts from construction; Guava's start throws IllegalStateException if the
    // stopwatch is already running.
    stopwatch.start();
  }
}
