/*
 * Keeps the registry shared through ActivityTracker2 in step with activity lifecycle callbacks.
 * Each created activity is added to its foregroundActivities list as a weak reference. Each
 * destroyed activity is removed while the registry's lock is held, and then every thread waiting
 * on its condition is woken. The other callbacks make no change to the registry.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The registry whose foregroundActivities, lock and condition are updated by the created and
     * destroyed callbacks.
     */
    public final ActivityTracker2 tracker;

    public ActivityTracker(ActivityTracker2 registry) {
        tracker = registry;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        ReportLog reportLog = CrashReportLogger.logger;
        // Because the entry is a WeakReference, the activity can still be garbage-collected while
        // its entry stays in the list.
        tracker.foregroundActivities.references.add(new WeakReference(activity));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        ReportLog reportLog = CrashReportLogger.logger;
        Lock lock = tracker.lock;
        // The removal and signalAll run while the lock is held, as a Condition requires; waiters
        // on condition wake up to recheck the registry.
        lock.lock();
        try {
            tracker.foregroundActivities.remove(activity);
            tracker.condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

        ReportLog reportLog = CrashReportLogger.logger;
    }

    @Override
    public void onActivityResumed(Activity activity) {

        ReportLog reportLog = CrashReportLogger.logger;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        ReportLog reportLog = CrashReportLogger.logger;
    }

    @Override
    public void onActivityStarted(Activity activity) {

        ReportLog reportLog = CrashReportLogger.logger;
    }

    @Override
    public void onActivityStopped(Activity activity) {

        ReportLog reportLog = CrashReportLogger.logger;
    }
}
