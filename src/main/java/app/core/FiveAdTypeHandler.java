/*
 * Returns the CreativeType that br.o gives for the FiveAdInterface passed as the first argument,
 * and updates br's static counters. The bridge passed to the constructor is not stored.
 */
package app.core;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAdInterface;
import com.ironsource.adqualitysdk.sdk.bridge.br;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

/**
 * Get FiveAd creative type.
 */
public final class FiveAdTypeHandler implements ActionHandler2 {

    public FiveAdTypeHandler(br fiveAdBridge) {
    }

    @Override
    public final Object execute(
            List<Object> arguments, ci context)
    {
        // A first argument that is not a FiveAdInterface fails here with ClassCastException.
        FiveAdInterface ad = (FiveAdInterface) arguments.get(0);
        // Updates the SDK's static counters around the call.
        int counter = br.e + 101;
        br.f = counter % 128;
        int parity = counter % 2;
        CreativeType type = br.o(ad);
        int nextCounter = br.e + 45;
        br.f = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return type;
    }
}
