/*
 * Runs on the host: sets the host's flag a to true, then hands the stored activity to the listener
 * in a_4 when one is present.
 */
package app.core;

import android.app.Activity;

public final class ActivityResumeTask extends com.ironsource.adqualitysdk.sdk.i.ij {

    public com.ironsource.adqualitysdk.sdk.i.ja host;

    public Activity activity;

    public ActivityResumeTask(com.ironsource.adqualitysdk.sdk.i.ja host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void ﾇ() {
        host.a = true;
        // The listener is read once into a local, so the null check and the call see the same
        // value.
        com.ironsource.adqualitysdk.sdk.i.jd listener = host.a_4;
        if (listener != null) {
            listener.ﻛ(activity);
        }
    }
}
