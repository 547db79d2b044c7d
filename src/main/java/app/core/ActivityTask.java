/*
 * Holds an activity and, when its single overridden method runs, passes that activity to a static
 * method of the base task's library.
 */
package app.core;

import android.app.Activity;

public final class ActivityTask extends com.ironsource.adqualitysdk.sdk.i.ij {
    public Activity activity;
    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void ﾇ() throws Exception {
        com.ironsource.adqualitysdk.sdk.i.jp_2.ｋ(this.activity);
    }
}
