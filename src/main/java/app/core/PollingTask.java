/*
 * Self-repeating polling task tied to a host. Each run calls the host's ﾒ step. While ﻐ then
 * returns true, the task reposts itself on the host's handler 50 ms later, so polling stops the
 * first time ﻐ returns false.
 */
package app.core;

import android.os.Handler;

public final class PollingTask extends com.ironsource.adqualitysdk.sdk.i.ij {
    public com.ironsource.adqualitysdk.sdk.i.ji host;

    public PollingTask(com.ironsource.adqualitysdk.sdk.i.ji host) {
        this.host = host;
    }

    @Override
    public final void ﾇ() throws Exception {
        // The host step runs before the check, so it happens at least once even if polling stops
        // right away.
        this.host.ﾒ();
        if (this.host.ﻐ()) {
            com.ironsource.adqualitysdk.sdk.i.ji monitor = this.host;
            int i = com.ironsource.adqualitysdk.sdk.i.ji.b + 51;
            int i1 = com.ironsource.adqualitysdk.sdk.i.ji.a = i % 128;
            int i2 = i % 2;
            // The handler comes from the host, so reposts run on whatever looper that handler is
            // bound to.
            Handler handler = monitor.a_12;
            int i3 = i1 + 117;
            com.ironsource.adqualitysdk.sdk.i.ji.b = i3 % 128;
            int i4 = i3 % 2;
            // Poll again after 50 ms
            handler.postDelayed(this, 50L);
        }
    }
}
