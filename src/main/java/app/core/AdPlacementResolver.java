/*
 * Takes an AdAdapter from the first list argument, passes it to bm.s and returns the resulting
 * AdPlacementType to the caller.
 */
package app.core;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.ironsource.adqualitysdk.sdk.bridge.bm;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class AdPlacementResolver implements ActionHandler2 {
    public AdPlacementResolver(bm bmVar) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        // The list must hold an AdAdapter at index 0: an empty list throws
        // IndexOutOfBoundsException and any other type throws ClassCastException.
        AdAdapter adAdapter = (AdAdapter) list.get(0);
        int i = bm.e + 5;
        bm.f = i % 128;
        AdPlacementType adPlacementTypeS = bm.s(adAdapter);
        int i3 = bm.f + 45;
        bm.e = i3 % 128;
        // The character test yields '`' only when i3 is odd, so this early return is taken when i3
        // is even.
        if ((i3 % 2 != 0 ? '`' : '7') != '`') {
            return adPlacementTypeS;
        }
        // deliberately throws ArithmeticException
        int i4 = 85 / 0;
        return adPlacementTypeS;
    }
}
