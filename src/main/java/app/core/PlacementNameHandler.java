/*
 * Adapts a call whose argument list holds a Placement at index 0, passing it to bo.w and updating
 * bo's static fields e and f_8 along the way.
 */
package app.core;

import com.fyber.fairbid.sdk.placements.Placement;
import com.ironsource.adqualitysdk.sdk.bridge.bo;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class PlacementNameHandler implements Converter {
    public PlacementNameHandler(bo boVar) {
    }

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        Placement placement = (Placement) list.get(0);
        bo.e = (bo.f_8 + 93) % 128;
        if (bo.e % 2 == 0) {
            // The String from bo.w is returned only when bo.e is even and the updated bo.f_8 is
            // odd.
            String w = bo.w(placement);
            bo.f_8 = (bo.e + 29) % 128;
            if (bo.f_8 % 2 != 0) {
                return w;
            }
            throw null;
        }
        bo.w(placement);
        throw null;
    }
}
