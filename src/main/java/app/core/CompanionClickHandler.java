/*
 * Bridge function that takes a VAST Companion as its first argument and looks up its
 * CompanionClickThrough through bz.I. Around that lookup it updates static counters on bz, and it
 * returns the click-through when the second counter is even.
 */
package app.core;

import java.util.List;

import com.ironsource.adqualitysdk.sdk.bridge.bz;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import net.pubnative.lite.sdk.vpaid.models.vast.Companion;
import net.pubnative.lite.sdk.vpaid.models.vast.CompanionClickThrough;

public final class CompanionClickHandler implements SdkFunction {

    public CompanionClickHandler(bz bridge) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        // The first list element must be a Companion, or the cast throws a ClassCastException.
        Companion companion = (Companion) list.get(0);

        int counter = bz.f + 77;
        bz.e = counter % 128;
        boolean oddCounter = counter % 2 != 0;

        CompanionClickThrough clickThrough = bz.I(companion);

        if (oddCounter) {
            int quotient = 27 / 0;
        }

        int nextCounter = bz.f + 17;
        bz.e = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            return clickThrough;
        }

        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


}
