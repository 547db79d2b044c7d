/*
 * Adapts a one-argument call to the bridge class's z method, returning the String that z produces
 * for an AdParams. It rewrites the bridge's static e counter twice along the way.
 */
package app.core;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class VastParamsFunction implements Converter {

    public VastParamsFunction(com.ironsource.adqualitysdk.sdk.i.bz bridge) {
    }

    @Override
    public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
        AdParams params = (AdParams) args.get(0);
        // Counter bookkeeping on the bridge class; an unexpected parity ends in a NullPointerException.
        int counter = com.ironsource.adqualitysdk.sdk.i.bz.f + 105;
        com.ironsource.adqualitysdk.sdk.i.bz.e = counter % 128;
        int parity = counter % 2;
        String result = com.ironsource.adqualitysdk.sdk.i.bz.z(params);
        // next is built from f, not from the e just written. With f = 1, next is 104, which is
        // even, so the result is returned; with f = 0, next is 103, which leads to the throw.
        int next = com.ironsource.adqualitysdk.sdk.i.bz.f + 103;
        com.ironsource.adqualitysdk.sdk.i.bz.e = next % 128;
        if ((next % 2 != 0 ? 41 : 70) != 41) {
            return result;
        }
        throw new NullPointerException();
    }
}
