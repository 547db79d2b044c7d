/*
 * Keeps pack sessions keyed by integer id and runs tasks under one reentrant lock. getSession
 * looks a session up in the map and throws a CodedException carrying the id when none is found.
 * runLocked holds the lock for the length of a single task call. getPackName returns the first
 * pack name from a session bundle.
 */
package app.core;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SessionStore {
    public static final Logger LOG = new Logger("ExtractorSessionStoreView");
    public final RawValue store;
    public final EmptyMarker5 client;
    public final SessionComponent component;
    public final Map sessions;
    public final ReentrantLock lock;

    /**
     * The packStateStoreProvider argument is not stored.
     */
    public SessionStore(RawValue store, EmptyMarker5 client, SessionComponent component, EmptyMarker5 packStateStoreProvider) {
        this.store = store;
        this.client = client;
        this.component = component;
        this.sessions = new HashMap();
        this.lock = new ReentrantLock();
    }

    public final PackSession getSession(int i) {
        Map sessions = this.sessions;
        Integer key = i;
        PackSession session = (PackSession) sessions.get(key);
        if (session == null) {
            // For example, id 7 gives the message Could not find session 7 while trying to get it,
            // with 7 also carried as the exception's code.
            String message = String.format("Could not find session %d while trying to get it", key);
            throw new CodedException(message, i);
        } else {
            return session;
        }
    }

    public final Object runLocked(SessionTask task) {
        try {
            this.lock.lock();
            // The lock is reentrant, so a task may call runLocked again on the same thread without
            // blocking itself.
            return task.call();
        } finally {
            // Unlocking in finally releases the lock even when the task throws.
            this.lock.unlock();
        }
    }

    public static String getPackName(Bundle sessionState) {
        List packNames = sessionState.getStringArrayList("pack_names");
        if (packNames != null) {
            // A missing list and an empty list both end in the exception below; when there are
            // several names, only the first is returned.
            if (!packNames.isEmpty()) {
                return (String) packNames.get(0);
            }
        }

        throw new CodedException("Session without pack received.");
    }
}
