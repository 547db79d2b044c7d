/*
 * Runs one of two jobs, chosen by the constructor used. The string-payload constructor sets kind
 * 0, which updates the shared session in SessionTracker2 for an activity event at the given
 * timestamp and then persists it. The other constructor sets kind 1, which hands the context and
 * timestamp to the payload's control dispatcher.
 */
package app.core;

import android.content.Context;

public final class SessionTask implements Runnable {

    public final long timestamp;
    public final Object payload;
    public final int kind;
    public final Object context;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String activityName = (String) payload;
                Context appContext = (Context) context;
                SessionInfo previousSession = SessionTracker2.currentSession;
                Long lastEventTime = previousSession == null ? null : previousSession.lastEventTime;
                // A session whose lastEventTime is null skips both checks and only gets its time
                // set below.
                if (SessionTracker2.currentSession == null) {
                    // No session yet: start one.
                    SessionTracker2.currentSession = new SessionInfo(timestamp, null, null, 4);
                    SessionLogger.logActivateApp(activityName, null, SessionTracker2.appId, appContext);
                } else if (lastEventTime != null) {
                    // Times are compared in milliseconds. Example: with a 60 s timeout the limit
                    // is 60000, so elapsed 70000 starts a new session, elapsed 5000 counts an
                    // interruption, and elapsed 800 changes only the last event time.
                    long elapsed = timestamp - lastEventTime;
                    if (elapsed > SessionTracker2.sessionSettings.getSessionTimeoutSeconds() * 1000) {
                        // Idle past the timeout: close the old session and open a new one.
                        SessionLogger.logDeactivateApp(activityName, SessionTracker2.currentSession, SessionTracker2.appId);
                        SessionLogger.logActivateApp(activityName, null, SessionTracker2.appId, appContext);
                        SessionTracker2.currentSession = new SessionInfo(timestamp, null, null, 4);
                    } else if (elapsed > 1000L) {
                        SessionInfo interrupted = SessionTracker2.currentSession;
                        if (interrupted != null) {
                            interrupted.interruptionCount++;
                        }
                    }
                }
                // Reading the field again picks up a session replaced above, so the new one
                // receives the timestamp and is persisted.
                SessionInfo updated = SessionTracker2.currentSession;
                if (updated != null) {
                    updated.lastEventTime = timestamp;
                }
                SessionInfo saved = SessionTracker2.currentSession;
                if (saved != null) {
                    saved.persist();
                }
                return;
            }
            default:
                ((DelayedDispatch) payload).controlDispatcher.dispatch(context, timestamp);
        }
    }

    public SessionTask(long timestamp, String payload, Context context) {
        kind = 0;
        this.timestamp = timestamp;
        this.payload = payload;
        this.context = context;
    }

    public SessionTask(DelayedDispatch payload, Object context, long timestamp) {
        kind = 1;
        this.payload = payload;
        this.context = context;
        this.timestamp = timestamp;
    }
}
