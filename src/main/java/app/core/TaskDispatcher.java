package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executor that analytics events are handed to: one background thread, made with the single
 * instance.
 */
public final class TaskDispatcher {
    public static final Companion Companion = new Companion();
    private static TaskDispatcher instance;

    private final Executor executor = Executors.newSingleThreadExecutor();

    public Executor getExecutor() {
        return this.executor;
    }

    public static final class Companion {
        public synchronized TaskDispatcher getInstance() {
            if (instance == null) {
                instance = new TaskDispatcher();
            }
            return instance;
        }
    }
}
