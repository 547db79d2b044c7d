/*
 * A converter that takes an InterstitialVASTAdapter from the first list element and returns cd.o
 * applied to it, updating the shared field cd.f first. The constructor argument and the call
 * context are not used.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cd;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

public final class VastAdapterHandler implements Converter {
    public VastAdapterHandler(cd handler) {}

    @Override
    public final Object execute(List<Object> list, ci callContext) {
        InterstitialVASTAdapter adapter = (InterstitialVASTAdapter) list.get(0);
        // cd.f gets (cd.e + 83) mod 128. For example, cd.e = 20 gives 103, so cd.f = 103, and
        // because 103 is odd the result of cd.o is returned.
        int i = cd.e + 83;
        cd.f = i % 128;
        if ((i % 2 == 0 ? '&' : '!') != '&') {
            return cd.o(adapter);
        }
        cd.o(adapter);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
