/*
 * A converter that takes a MoPubRewardedAdListener from the first list element and passes it,
 * together with the call context, to the stored handler's B. It also updates the shared counter
 * field cb.f before choosing a branch.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cb;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.mopub.mobileads.MoPubRewardedAdListener;

import java.util.List;
import java.util.Objects;

public final class RewardedAdHandler2 implements Converter {
    public cb handler;

    public RewardedAdHandler2(cb handler) {
        this.handler = handler;
    }

    @Override
    public final Object execute(List<Object> list, ci callContext) {
        cb handler = this.handler;
        MoPubRewardedAdListener mediationListener = (MoPubRewardedAdListener) list.get(0);
        // cb.f gets (cb.e + 99) mod 128. For example, cb.e = 30 gives 129, so cb.f becomes 1.
        int nextSequence = cb.e + 99;
        cb.f = nextSequence % 128;
        if ((nextSequence % 2 != 0 ? '3' : 25) != '3') {
            handler.B(mediationListener, callContext);
            Object obj = null;
            try {
                Objects.requireNonNull(obj);
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // Reached when cb.e + 99 is odd, as with 129 above; the result of handler.B is
            // returned.
            return handler.B(mediationListener, callContext);
        }
    }
}
