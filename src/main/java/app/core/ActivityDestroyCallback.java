/*
 * Runs destroy handling for one activity. Only when x.w accepts the stored sessionManager and
 * activity does it pass the activity to onActivityDestroyed on the object x.A returns, and only
 * then can it reach r.
 */
package app.core;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.i.ij;
import com.ironsource.adqualitysdk.sdk.i.x;

public final class ActivityDestroyCallback extends ij {
    public x sessionManager;
    public Activity activity;

    public ActivityDestroyCallback(x sessionManager, Activity activity) {
        this.sessionManager = sessionManager;
        this.activity = activity;
    }

    /**
     * r is reached only when x.y and x.v both hold and the activity reports isFinishing, so an
     * activity destroyed without finishing never reaches r.
     */
    @Override
    public final void ﾇ() {
        if (x.w(this.sessionManager, this.activity)) {
            x.A(this.sessionManager).onActivityDestroyed(this.activity);
            if (x.y(this.sessionManager)) {
                if (x.v(this.sessionManager) && this.activity.isFinishing()) {
                    this.sessionManager.r(this.activity);
                }
            }
        }
    }
}
