/*
 * Sends an error report to the Flurry error context as a timed task, and skips it when reporting
 * is off or the network is down. When the class loads, it also registers a counter once, with
 * value zero.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class FlurryLogger {
    public static final int MAX_PAYLOAD_COUNT;

    static {
        MAX_PAYLOAD_COUNT = 0;
        Counters.register("invalid.payload.count", 0);
    }

    public static void logError(String event, String message, Throwable throwable) {
        Map<String, String> parameters = Collections.emptyMap();

        // Both checks run before the instance is fetched, so nothing is logged when either one
        // fails.
        if (!ErrorContext.isEnabled() || !NetworkStatus.isAvailable()) {
            return;
        }

        ErrorContext errorContext = ErrorContext.getInstance();
        // A call made before initialization only writes a level-2 warning and queues no task.
        if (!ErrorContext.initialized.get()) {
            FlurryLog.log(2, "FlurryAgentImpl", "Invalid call to onError. Flurry is not initialized");
        } else {
            // The time is read here, so the task records when the error was reported, not when the
            // task runs.
            long currentTimeMillis = System.currentTimeMillis();
            HashMap<String, String> errorParameters = new HashMap<>();
            if (parameters != null) {
                errorParameters.putAll(parameters);
            }
            errorContext.submit(new ErrorTask(errorContext, event, currentTimeMillis, message, throwable, errorParameters));
        }
    }

    public static synchronized void resetState() {

    }

    public static synchronized void flushPending() {

    }
}
