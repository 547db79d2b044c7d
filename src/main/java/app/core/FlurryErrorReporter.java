/*
 * Static error reporter that posts an error event task to the analytics agent. It does so only
 * when the agent is available, the platform is supported and the agent is initialized. The
 * initialize and release methods have empty bodies.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class FlurryErrorReporter {
    public static final int DEFAULT_COUNT;

    static {
        DEFAULT_COUNT = 0;
        SettingsStore.getInt("invalid.payload.count", 0);
    }

    public synchronized static void initialize() {
    }

    public synchronized static void release() {
    }

    public static void logError(String eventId, String message, Throwable error) {
        // The extra parameters start as an empty map, so the copied map holds no entries.
        Map<String, String> map = Collections.emptyMap();
        if (AnalyticsAgent.isAvailable() && PlatformCheck.isSupported()) {
            AnalyticsAgent agent = AnalyticsAgent.getInstance();
            if (!AnalyticsAgent.initialized.get()) {
                // A call made before initialization is logged and dropped, not queued.
                LogUtil.log(2, "FlurryAgentImpl", "Invalid call to onError. Flurry is not initialized");
            } else {
                // The timestamp is taken on the calling thread, before the task is posted.
                long currentTimeMillis = System.currentTimeMillis();
                HashMap<String, String> params = new HashMap<>();
                if (map != null) {
                    params.putAll(map);
                }
                agent.post(new ErrorEventTask(agent, eventId, currentTimeMillis, message, error, params));
            }
        }
    }
}
