/*
 * Runs the destroy step for one activity on behalf of an owner of type x. Only when x.w accepts
 * the owner and activity does it forward onActivityDestroyed to the listener from x.A. It then
 * calls owner.r, but only if x.y and x.v both hold and the activity is finishing.
 */
package app.core;

import android.app.Activity;

public final class ActivityDestroyHandler extends com.ironsource.adqualitysdk.sdk.i.ij {
    public Activity activity;
    public com.ironsource.adqualitysdk.sdk.i.x owner;

    public ActivityDestroyHandler(com.ironsource.adqualitysdk.sdk.i.x activityLifecycleListener, Activity activity) {
        this.owner = activityLifecycleListener;
        this.activity = activity;
    }

    @Override
    public final void ﾇ() {
        if (com.ironsource.adqualitysdk.sdk.i.x.w(owner, activity)) {
            com.ironsource.adqualitysdk.sdk.i.x.A(owner).onActivityDestroyed(activity);
            // All three checks must pass, so an activity destroyed without finishing never reaches
            // owner.r.
            if (com.ironsource.adqualitysdk.sdk.i.x.y(owner) && com.ironsource.adqualitysdk.sdk.i.x.v(owner) && activity.isFinishing()) {
                owner.r(activity);
            }
        }
    }
}
