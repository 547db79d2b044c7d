/*
 * Passes activity start and resume events to a shared lifecycle tracker and changes its counters
 * and flags directly. Both counters are incremented on every call, and only the call that brings a
 * count to exactly 1 can trigger further work.
 */
package app.core;

import android.app.Activity;

public final class ActivityLifecycleListener implements ActivityStateListener {
    public com.ironsource.lifecycle.d lifecycle;

    public ActivityLifecycleListener(com.ironsource.lifecycle.d lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        com.ironsource.lifecycle.d tracker = this.lifecycle;
        ++tracker.a_5;
        // Fires only when this is the first counted start and b_3 is set. Clearing b_3 keeps a
        // later count of 1 from creating another StartedTask until b_3 is set again.
        if(tracker.a_5 == 1 && tracker.b_3) {
            com.ironsource.environment.e.c.a.c(new StartedTask(tracker));
            tracker.b_3 = false;
            tracker.c_7 = com.ironsource.lifecycle.e.b;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        com.ironsource.lifecycle.d tracker = this.lifecycle;
        ++tracker.b_14;
        if(tracker.b_14 == 1) {
            // On the first resume with a_6 clear, a_8 is passed to e.c.b instead of creating a
            // ResumedTask.
            if(tracker.a_6) {
                com.ironsource.environment.e.c.a.c(new ResumedTask(tracker));
                tracker.a_6 = false;
                tracker.c_7 = com.ironsource.lifecycle.e.c;
            }
            else {
                com.ironsource.environment.e.c.b(tracker.a_8);
            }
        }
    }
}
