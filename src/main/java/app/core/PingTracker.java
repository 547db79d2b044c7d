/*
 * Holds the state of one ping: its start time, a stopwatch, a completion flag, the elapsed time or
 * the failure, and callbacks kept in insertion order. executeSafely hands a task to an executor
 * and logs any throwable at SEVERE instead of rethrowing it.
 */
package app.core;

import com.google.common.base.Stopwatch;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PingTracker {

	public static final Logger logger = Logger.getLogger(PingTracker.class.getName());
	public final long startNanos;
	public final Stopwatch stopwatch;
	public Throwable failure;
	public boolean completed;
	public long elapsedNanos;
	/**
	 * LinkedHashMap keeps callbacks in the order they were added.
	 */
	public Map callbacks = new LinkedHashMap<>();

	public PingTracker(long startNanos, Stopwatch stopwatch) {
		this.startNanos = startNanos;
		this.stopwatch = stopwatch;
	}

	public static void executeSafely(Executor executor, Runnable task) {
		try {
			executor.execute(task);
		} catch (Throwable e) {
			logger.log(Level.SEVERE, "Failed to execute PingCallback", e);
		}
	}
}
