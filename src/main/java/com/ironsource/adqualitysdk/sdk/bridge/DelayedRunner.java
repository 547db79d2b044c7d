/*
 * Holds a main-looper Handler and a DelayedRunnable that is registered with the ActivityTracker
 * singleton when this object is built. release undoes both of these, while clearCallbacks only
 * drops pending handler messages.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import app.core.DelayedRunnable;

public final class DelayedRunner {
    public boolean active = false;
    public ForegroundHost owner;
    public Handler handler;
    public TaskRunnable pendingRunnable;

    public DelayedRunner(ForegroundHost owner) {
        this.owner = owner;
        // Binding to the main looper makes posted work run on the UI thread, whichever thread
        // builds this object.
        handler = new Handler(Looper.getMainLooper());
        pendingRunnable = new DelayedRunnable(this);
        ActivityTracker.getInstance().addListener(pendingRunnable);
    }

    /**
     * Clears queued messages but keeps the tracker registration. runner must be non-null.
     */
    public static void clearCallbacks(DelayedRunner runner) {
        runner.handler.removeCallbacksAndMessages(null);
    }

    // Cancels pending work and unregisters from the activity tracker.
    public final void release() {
        handler.removeCallbacksAndMessages(null);
        // Because the field is nulled below, a second call to release skips the tracker removal.
        if (pendingRunnable != null) {
            ActivityTracker.getInstance().removeListener(pendingRunnable);
            pendingRunnable = null;
        }
    }
}
