/*
 * Takes a Constants.AdType from the first list argument, converts it through bo.E into a
 * PlacementType and returns that value.
 */
package app.core;

import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.bridge.bo;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class AdTypeResolver implements ActionHandler2 {
    public AdTypeResolver(bo boVar) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        // Index 0 must hold a Constants.AdType, or the cast throws ClassCastException; an empty
        // list throws IndexOutOfBoundsException.
        Constants.AdType adType = (Constants.AdType) list.get(0);
        int i = bo.f_8 + 21;
        bo.e = i % 128;
        PlacementType placementType = bo.E(adType);
        int i2 = bo.f_8 + 11;
        bo.e = i2 % 128;
        if (i2 % 2 != 0) {
            // deliberately throws ArithmeticException
            int i3 = 96 / 0;
        }
        return placementType;
    }
}
