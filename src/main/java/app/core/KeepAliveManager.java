/*
 * Tracks a connection's keep-alive cycle as an integer state from 1 to 5 and schedules delayed
 * tasks on a shared executor. The stopwatch measures the time since data last arrived.
 * onTransportIdle and onDataReceived move the state and arm or cancel futures, and both are
 * synchronized on the instance so they see consistent state. Two KeepAliveTask instances, each
 * wrapped in SafeRunnable, are the tasks that get scheduled.
 */
package app.core;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class KeepAliveManager {
    static {
        TimeUnit.SECONDS.toNanos(10L);
        TimeUnit.MILLISECONDS.toNanos(10L);
    }

    public final boolean keepAliveDuringTransportIdle;
    public ScheduledFuture pingFuture;
    public final long keepAliveTimeInNanos;
    public final long keepAliveTimeoutInNanos;
    public final ScheduledExecutorService scheduler;
    public ScheduledFuture shutdownFuture;
    /**
     * Starts at 1. onTransportIdle moves 1 to 2 and 5 to 4; onDataReceived moves 2 to 3, 5 to 1
     * and 4 to 2.
     */
    public int state = 1;
    public final Stopwatch stopwatch;
    public final Runnable shutdown = new SafeRunnable(new KeepAliveTask(this, 0));
    public final Runnable shutdownDelayed = new SafeRunnable(new KeepAliveTask(this, 1));
    public final KeepAlivePinger keepAlivePinger;

    public KeepAliveManager(KeepAlivePinger pinger, ScheduledExecutorService scheduledExecutorService, long keepAliveTime, long keepAliveTimeout, boolean duringTransportIdle) {
        Stopwatch watch = Stopwatch.createUnstarted();
        this.keepAlivePinger = Preconditions.checkNotNull(pinger, "keepAlivePinger");
        this.scheduler = Preconditions.checkNotNull(scheduledExecutorService, "scheduler");
        this.stopwatch = Preconditions.checkNotNull(watch, "stopwatch");
        this.keepAliveTimeInNanos = keepAliveTime;
        this.keepAliveTimeoutInNanos = keepAliveTimeout;
        this.keepAliveDuringTransportIdle = duringTransportIdle;
        // Starting the clock here counts construction as the last data arrival.
        watch.reset().start();
    }

    public synchronized void onDataReceived() {
        // Every arrival resets the idle clock, whatever the state.
        this.stopwatch.reset().start();
        int current = this.state;
        if (current == 2) {
            this.state = 3;
        } else if (current == 4 || current == 5) {
            ScheduledFuture scheduledFuture = this.shutdownFuture;
            boolean noPending = true;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }
            if (this.state == 5) {
                this.state = 1;
            } else {
                this.state = 2;
                if (this.pingFuture != null) {
                    noPending = false;
                }
                // Throws IllegalStateException if a pingFuture is still set when leaving state 4.
                Preconditions.checkState(noPending, "There should be no outstanding pingFuture");
                // Unlike onTransportIdle, this waits the full keep-alive time, because the
                // stopwatch was just reset.
                this.pingFuture = this.scheduler.schedule(this.shutdownDelayed, this.keepAliveTimeInNanos, TimeUnit.NANOSECONDS);
            }
        }
    }

    public synchronized void onTransportIdle() {
        int current = this.state;
        if (current == 1) {
            this.state = 2;
            if (this.pingFuture == null) {
                ScheduledExecutorService scheduledExecutorService = this.scheduler;
                Runnable runnable = this.shutdownDelayed;
                long delay = this.keepAliveTimeInNanos;
                Stopwatch stopwatch = this.stopwatch;
                TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                // The delay is the keep-alive time minus the time since the last data: with 30 s
                // configured and data 10 s ago, the task runs in 20 s, and a negative delay runs
                // it at once.
                this.pingFuture = scheduledExecutorService.schedule(runnable, delay - stopwatch.elapsed(timeUnit), timeUnit);
            }
        } else if (current == 5) {
            this.state = 4;
        }
    }
}
