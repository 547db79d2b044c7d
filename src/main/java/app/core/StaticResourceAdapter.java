/*
 * Takes a static resource from the first list entry and returns the string bz.F produces for it,
 * stepping two shared static counters in bz around the call.
 */
package app.core;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.bridge.bz;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceAdapter implements ActionHandler2 {
    public StaticResourceAdapter(bz aOwner) {
    }

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        StaticResource staticResource = (StaticResource) list.get(0);
        // bz.e and bz.f stay between 0 and 127 because of the modulo, and each call advances them
        // in turn.
        int counter = bz.e + 41;
        bz.f = counter % 128;
        int parity = counter % 2;
        String result = bz.F(staticResource);
        int nextCounter = bz.f + 1;
        bz.e = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }
}
