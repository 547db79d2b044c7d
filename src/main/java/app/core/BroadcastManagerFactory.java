/*
 * Action handler that reads a Context from the first list element and returns the
 * AppLovinBroadcastManager that getInstance yields for it, advancing two static counters modulo
 * 128 on the way.
 */
package app.core;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class BroadcastManagerFactory implements ActionHandler2 {
    /**
     * The bridge argument is accepted but not stored; execute uses only its list argument.
     */
    public BroadcastManagerFactory(com.ironsource.adqualitysdk.sdk.i.bj bridgeState) {
    }

    @Override
    public final Object execute(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // The list must be non-empty with a Context at index 0, otherwise get or the cast throws
        // before any counter changes.
        Context context = (Context) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.bj.e;
        com.ironsource.adqualitysdk.sdk.i.bj.f = (i + 105) % 128;
        int i2 = (i + 105) % 2;
        com.ironsource.adqualitysdk.sdk.i.bj.f = (i + 55) % 128;
        if ((i + 55) % 2 == 0) {
            AppLovinBroadcastManager.getInstance(context);
            throw null;
        }
        AppLovinBroadcastManager appLovinBroadcastManager = AppLovinBroadcastManager.getInstance(context);
        com.ironsource.adqualitysdk.sdk.i.bj.e = (com.ironsource.adqualitysdk.sdk.i.bj.f + 125) % 128;
        int i4 = (com.ironsource.adqualitysdk.sdk.i.bj.f + 125) % 2;
        return appLovinBroadcastManager;
    }
}
