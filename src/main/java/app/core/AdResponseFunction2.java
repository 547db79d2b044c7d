/*
 * Converter that casts the first call argument to AdResponse, passes it to cb.n and returns the
 * list it yields.
 */
package app.core;

import com.mopub.network.AdResponse;

import java.util.List;

public final class AdResponseFunction2 implements Converter {
    public AdResponseFunction2(com.ironsource.adqualitysdk.sdk.i.cb bridge) {
    }

    @Override
    public final Object invoke(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // Only index 0 is read, so extra elements are ignored; a non-AdResponse there fails the
        // cast.
        AdResponse adResponse = (AdResponse) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.cb.f + 19;
        com.ironsource.adqualitysdk.sdk.i.cb.e = i % 128;
        // i is cb.f plus 19, so the list is returned only when cb.f is odd; for example, cb.f of 5
        // gives 24.
        if (i % 2 == 0) {
            List trackers = com.ironsource.adqualitysdk.sdk.i.cb.n(adResponse);
            int i2 = com.ironsource.adqualitysdk.sdk.i.cb.f + 123;
            com.ironsource.adqualitysdk.sdk.i.cb.e = i2 % 128;
            int parity = i2 % 2;
            return trackers;
        }
        com.ironsource.adqualitysdk.sdk.i.cb.n(adResponse);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
