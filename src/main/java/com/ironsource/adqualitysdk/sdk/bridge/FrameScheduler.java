/*
 * Singleton whose start, add-listener and remove-listener requests are each posted as tasks to a
 * Handler on the main looper rather than run at once. scheduleFrame posts a FrameCallbackTask only
 * when some callback is pending and no frame task is already marked as scheduled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.core.FrameCallbackTask;
import app.core.ListenerAddition;
import app.core.ListenerRemoval;
import app.core.StartTask;

import java.util.HashSet;
import java.util.Set;

public final class FrameScheduler {
    public static FrameScheduler instance;
    public Choreographer.FrameCallback frameCallback;
    public FrameUpdater frameUpdater;
    public boolean scheduled;
    public Set pendingCallbacks;
    public Handler handler;

    private FrameScheduler() {
        this.pendingCallbacks = new HashSet();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static void scheduleFrame(FrameScheduler scheduler) {
        // While scheduled is true, no further frame task is posted. The emptiness test runs on a
        // copy of the pending set rather than on the set itself.
        if (!scheduler.scheduled && !new HashSet(scheduler.pendingCallbacks).isEmpty()) {
            scheduler.scheduled = true;
            scheduler.handler.post(new FrameCallbackTask(scheduler));
        }
    }

    public static synchronized FrameScheduler getInstance() {
        if (instance == null)
            (instance) = new FrameScheduler();
        return instance;
    }

    public final void start() {
        handler.post(new StartTask(this));
    }

    /**
     * Handler posts run in FIFO order, so an addition posted before this removal is applied before
     * it.
     */
    public final void removeFrameListener(final BridgeListener callback) {
        handler.post(new ListenerRemoval(this, callback));
    }

    public final void addFrameListener(final BridgeListener callback) {
        handler.post(new ListenerAddition(this, callback));
    }
}
