/*
 * Action handler that reads the ad type string from the AdResponse passed as the first call
 * argument. While doing so it advances the shared static counters cb.e and cb.f, and the modulo
 * keeps each of them in 0..127.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cb;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.mopub.network.AdResponse;

import java.util.List;
import java.util.Objects;

public final class AdTypeExtractor implements ActionHandler2 {
    public AdTypeExtractor(cb cbVar) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        AdResponse adResponse = (AdResponse) list.get(0);
        int i = cb.e;
        int i2 = i + 53;
        cb.f = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i + 79;
        cb.f = i4 % 128;
        boolean fail = i4 % 2 == 0;
        String adType = adResponse.getAdType();
        if (fail) {
            int trap = 1 / 0;
        }
        int i5 = cb.f + 33;
        cb.e = i5 % 128;
        int i6 = i5 % 2;
        int i7 = cb.e + 81;
        cb.f = i7 % 128;
        // The ad type is returned only when i7 is odd. For example, if cb.e has just been set to
        // 10, then i7 is 91, which is odd, so the type is returned.
        if ((i7 % 2 == 0 ? '7' : '\r') != '7') {
            return adType;
        }
        Objects.requireNonNull(null);
        throw null;
    }
}
