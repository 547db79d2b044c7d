/*
 * Keeps a set of listeners and a current value under one lock. Subclasses supply startTracking,
 * stopTracking and readState. setState records a changed value and hands a snapshot of the
 * listeners to the task executor for delivery. Removing the last listener calls stopTracking.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ConstraintTracker {
    public final Context appContext;
    public final EmptyMarker8 taskExecutor;
    public final Object lock;
    public final Set listeners;
    public Object currentValue;

    public ConstraintTracker(Context context, EmptyMarker8 taskExecutor) {
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
        // The application context is kept rather than the caller's context.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(ConstraintListener listener) {
        synchronized (this.lock) {
            // stopTracking runs only when this call removed a listener and left the set empty.
            // Removing an unknown listener from an empty set does nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                this.stopTracking();
            }

        }
    }

    public abstract Object readState();

    public void setState(Object newState) {
        synchronized (this.lock) {
            // An identical reference or an equal value is ignored. Null replacing a non-null value
            // counts as a change, and null to null does not.
            if (this.currentValue != newState && (this.currentValue == null || !this.currentValue.equals(newState))) {
                this.currentValue = newState;
                // The copy lets delivery on the executor iterate safely while listeners are added
                // or removed under the lock.
                final ArrayList listenersList = new ArrayList(this.listeners);
                ((Executor) ((FileDescriptorSource) this.taskExecutor).executor).execute(new DispatchTask4(this, listenersList, 18));
            }

        }
    }

    static {
        TAG = SdkHelper.makeTag("ConstraintTracker");
    }

    public static final String TAG;
}
