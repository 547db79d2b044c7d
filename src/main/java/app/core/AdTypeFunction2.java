/*
 * Casts the first list element to Ad, passes it to bz.x and returns that string, stepping the
 * static counters bz.e and bz.f around the call.
 */
package app.core;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdTypeFunction2 implements ActionHandler2 {
    public AdTypeFunction2(com.ironsource.adqualitysdk.sdk.i.bz owner) {
    }

    @Override
    public final Object handle(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci context) {
        Ad paramsh = (Ad) list.get(0);
        com.ironsource.adqualitysdk.sdk.i.bz.e = (com.ironsource.adqualitysdk.sdk.i.bz.f + 17) % 128;
        String x = com.ironsource.adqualitysdk.sdk.i.bz.x(paramsh);
        // Example: bz.f of 10 makes bz.e 27, then bz.f becomes 52.
        com.ironsource.adqualitysdk.sdk.i.bz.f = (com.ironsource.adqualitysdk.sdk.i.bz.e + 25) % 128;
        return x;
    }
}
