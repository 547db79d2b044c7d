/*
 * Adapts a one-argument call to the bridge class's s method. It takes a VastBeacon from the
 * argument list and returns the String that s produces for it, while advancing two shared static
 * counters on the bridge class.
 */
package app.core;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class BeaconFunction implements Converter {

    public BeaconFunction(com.ironsource.adqualitysdk.sdk.i.by bridge) {
    }

    @Override
    public final Object invoke(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci context) {
        // The list must hold at least one element, and the first must be a VastBeacon; otherwise
        // the cast or the get throws.
        VastBeacon beacon = (VastBeacon) args.get(0);
        // Counter bookkeeping on the bridge class; an unexpected parity ends in a NullPointerException.
        int counter = com.ironsource.adqualitysdk.sdk.i.by.f + 19;
        com.ironsource.adqualitysdk.sdk.i.by.e = counter % 128;
        // Example: f = 1 gives counter 20, which is even, so this branch runs. e becomes 20 and
        // next is 119, which is odd, so the result is returned. With f = 0, counter is 19 and
        // control falls through to the throw below.
        if ((counter % 2 != 0 ? 0 : 1) == 1) {
            String result = com.ironsource.adqualitysdk.sdk.i.by.s(beacon);
            int next = com.ironsource.adqualitysdk.sdk.i.by.e + 99;
            com.ironsource.adqualitysdk.sdk.i.by.f = next % 128;
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                return result;
            }
            throw new NullPointerException();
        }
        com.ironsource.adqualitysdk.sdk.i.by.s(beacon);
        throw new NullPointerException();
    }
}
