/*
 * Forwards activity pause and resume callbacks from the iz base class to the held ax_2 tracker,
 * giving each callback its own hz constant plus the value ax_2.f builds from the tracker and the
 * activity.
 */
package app.core;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.bridge.ax_2;
import com.ironsource.adqualitysdk.sdk.bridge.hz;
import com.ironsource.adqualitysdk.sdk.bridge.iz;

public final class ActivityLifecycleForwarder extends iz {

    public ax_2 tracker;

    public ActivityLifecycleForwarder(ax_2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ax_2 tracker = this.tracker;
        // Both callbacks pass null as the third argument to f.
        tracker.ｋ(hz.Ԇ, ax_2.f(tracker, activity, null));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ax_2 tracker = this.tracker;
        tracker.ｋ(hz.ս, ax_2.f(tracker, activity, null));
    }
}
