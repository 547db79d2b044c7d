/*
 * Process-wide holder, created on first use, of a single-thread Executor. It is reached through
 * the static getInstance or through the Companion2 placeholder, which forwards to that same
 * method.
 */
package app.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    public static final Companion2 placeholder = new Companion2(null, 26);
    /**
     * Read once when the class initializes.
     */
    public static int cpuCount = Runtime.getRuntime().availableProcessors();
    public static int poolSize = 1;
    public static TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    public static TaskExecutor instance;
    // Create a work queue
    public BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    /** The shared executor the ads code logs on. */
    private final Executor executor = Executors.newSingleThreadExecutor();

    public TaskExecutor(Object marker) {
    }

    /** The one instance, made on first use. */
    public static synchronized TaskExecutor getInstance() {
        // Because the method is synchronized, concurrent first calls cannot create two instances.
        if (instance == null) {
            instance = new TaskExecutor(null);
        }
        return instance;
    }

    /**
     * This and executor() return the same object, so tasks submitted through either run in order
     * on one thread.
     */
    public Executor getExecutor() {
        return executor;
    }

    public Executor executor() {
        return executor;
    }

    public static final class Companion2 {
        public Companion2(Object marker, int kind) {
        }

        public TaskExecutor getInstance() {
            return TaskExecutor.getInstance();
        }
    }

    /**
     * Unlike getExecutor, each call makes a new single-thread executor separate from the shared
     * one, and the caller owns it.
     */
    public Executor createExecutor() {
        return Executors.newSingleThreadExecutor();
    }

}
