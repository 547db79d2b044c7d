/*
 * Turns a call whose first argument is a RewardedListener into a new RewardedAdRequest. The
 * request is built from the stored bo adapter, that listener and the invocation context. Around
 * the construction it steps the shared static counters bo.f_8 and bo.e, and the parity of those
 * counters decides which branch runs and whether the request is returned.
 */
package app.core;

import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.ironsource.adqualitysdk.sdk.bridge.bo;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class RewardedAdHandler implements ActionHandler2 {
    public bo adapter;

    public RewardedAdHandler(bo adapter) {
        this.adapter = adapter;
    }

    @Override public final Object invoke(List<Object> list, ci invokeContext) {
        bo adapter = this.adapter;
        int flag = 0;
        RewardedListener listener = (RewardedListener) list.get(0);
        int state = bo.f_8 + 85;
        bo.e = state % 128;
        int path = state % 2 != 0 ? 33 : 34;
        // A null adapter field fails here with NullPointerException, before any request is built.
        Objects.requireNonNull(adapter);
        RewardedAdRequest request;
        // path is 34 when state is even; this branch builds the request and steps bo.e from bo.f_8
        // + 47.
        if (path != 33) {
            request = new RewardedAdRequest(adapter, listener, invokeContext);
            int nextState = bo.f_8 + 47;
            bo.e = nextState % 128;
            int parity = nextState % 2;
        } else {
            request = new RewardedAdRequest(adapter, listener, invokeContext);
            int nextState = bo.f_8 + 47;
            bo.e = nextState % 128;
            int parity = nextState % 2;
            try {
                int quotient = 75 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int finalState = bo.e + 9;
        bo.f_8 = finalState % 128;
        // The request is returned only when finalState is odd, e.g. bo.e = 10 gives 19, which
        // returns.
        if ((finalState % 2 != 0 ? 1 : flag) != 0) {
            return request;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
