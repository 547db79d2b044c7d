/*
 * Adapts a Converter call by passing the first list element, a MediationConfig, to bo.H, after
 * storing (bo.e + 105) % 128 in bo.f_8.
 */
package app.core;

import com.fyber.fairbid.mediation.config.MediationConfig;
import com.ironsource.adqualitysdk.sdk.bridge.bo;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class MediationConfigHandler implements Converter {
    public MediationConfigHandler(bo bridgeConfig) {
    }

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        final MediationConfig mediationConfig = (MediationConfig) list.get(0);
        int access = bo.e + 105;
        bo.f_8 = access % 128;
        boolean odd = access % 2 != 0;
        // An odd sum returns the result of bo.H, while an even sum calls it and then throws a
        // NullPointerException.
        if (odd) {
            return bo.H(mediationConfig);
        }
        bo.H(mediationConfig);
        throw null;
    }
}
