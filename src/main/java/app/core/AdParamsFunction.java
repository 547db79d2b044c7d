/*
 * Casts the first list element to AdParams, derives a counter from the static bz.f, stores it
 * modulo 128 in bz.e, and passes the params to bz.u, whose result is returned only when the
 * counter is even.
 */
package app.core;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsFunction implements ActionHandler2 {
    public AdParamsFunction(com.ironsource.adqualitysdk.sdk.i.bz owner) {
    }

    @Override
    public final Object handle(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci context) {
        AdParams paramsm = (AdParams) list.get(0);
        // Example: bz.f of 3 gives 48, so bz.e becomes 48 and the even branch returns.
        int counter = com.ironsource.adqualitysdk.sdk.i.bz.f + 45;
        com.ironsource.adqualitysdk.sdk.i.bz.e = counter % 128;
        if (counter % 2 == 0) {
            return com.ironsource.adqualitysdk.sdk.i.bz.u(paramsm);
        }
        // On an odd counter the call is still made, then a NullPointerException is thrown.
        com.ironsource.adqualitysdk.sdk.i.bz.u(paramsm);
        throw new NullPointerException();
    }
}
