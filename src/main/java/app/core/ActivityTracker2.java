/*
 * Keeps a registry of foreground activities, a lock and a condition taken from that lock. On
 * construction it registers an ActivityTracker, which is given this instance, for the
 * application's activity lifecycle callbacks.
 */
package app.core;

import android.app.Application;

import app.core.z01;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivityTracker2 {
    public final Condition condition;
    public final Registry foregroundActivities;
    public final ReentrantLock lock;

    public ActivityTracker2(Application application) {
        z01.j(application, "application");
        this.foregroundActivities = new Registry();
        this.lock = new ReentrantLock();
        // The condition belongs to this same lock, so any thread that awaits or signals it must
        // hold lock.
        this.condition = this.lock.newCondition();
        application.registerActivityLifecycleCallbacks(new ActivityTracker(this));
    }
}
