/*
 * Adapts a check on a DTBAdSize to the ActionHandler2 call interface, taking the size from the
 * first list element and returning the boolean from bi.q as a boxed Boolean.
 */
package app.core;

import com.amazon.device.ads.DTBAdSize;

import com.ironsource.adqualitysdk.sdk.bridge.bi;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class AdSizeCheckFunction implements ActionHandler2 {

    public AdSizeCheckFunction(bi owner) {
    }

    @Override
    public final Object call(List<Object> list, ci callContext) {
        DTBAdSize size = (DTBAdSize) list.get(0);
        // Advances the static counters bi.f and bi.e around the check, each kept in 0..127 by the
        // modulo.
        int counter = bi.e + 117;
        bi.f = counter % 128;
        int parity = counter % 2;
        boolean matches = bi.q(size);
        int nextCounter = bi.f + 109;
        bi.e = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return matches;
    }
}
