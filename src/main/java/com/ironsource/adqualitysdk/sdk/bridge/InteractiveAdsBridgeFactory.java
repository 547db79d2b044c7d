/*
 * Builds an InteractiveAdsBridge from the stored host, a Mintegral interactive-ads listener taken
 * from the first argument, and the call context, then returns it as the call's result. The host's
 * static counters are updated before and after construction: tickIndex is set from tickCount, then
 * tickCount is set from tickIndex. Which branch runs depends on the parity of tickCount + 89.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;

import java.util.List;
import java.util.Objects;

public final class InteractiveAdsBridgeFactory implements ActionHandler2 {
    /**
     * Host shared by every bridge this factory creates. It must be non-null, because invoke checks
     * it before building.
     */
    public MintegralAdapter.InteractiveAdsHost host;

    public InteractiveAdsBridgeFactory(MintegralAdapter.InteractiveAdsHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        MintegralAdapter.InteractiveAdsHost host = this.host;
        InteractiveAdsListener listener = (InteractiveAdsListener) list.get(0);
        int step = MintegralAdapter.InteractiveAdsHost.tickCount + 89;
        MintegralAdapter.InteractiveAdsHost.tickIndex = step % 128;
        boolean evenStep = step % 2 == 0;
        // This check runs after the counter update, so a null host still advances tickIndex before
        // the exception is thrown.
        Objects.requireNonNull(host);
        if (!evenStep) {
            InteractiveAdsBridge interactiveAdsBridge = new InteractiveAdsBridge(host, listener, context);
            // Both later counter writes are derived from this saved index, and the second
            // overwrites the first. tickCount therefore ends as (index + 113) % 128; for example,
            // index 20 gives 5.
            int index = MintegralAdapter.InteractiveAdsHost.tickIndex;
            int nextStep = index + 59;
            MintegralAdapter.InteractiveAdsHost.tickCount = nextStep % 128;
            int nextParity = nextStep % 2;
            int lastStep = index + 113;
            MintegralAdapter.InteractiveAdsHost.tickCount = lastStep % 128;
            if (lastStep % 2 != 0) {
                int failure = 51 / 0;
            }
            return interactiveAdsBridge;
        }
        int bridgeTick = InteractiveAdsBridge.tickCount;
        int nextStep = MintegralAdapter.InteractiveAdsHost.tickIndex + 59;
        MintegralAdapter.InteractiveAdsHost.tickCount = nextStep % 128;
        int nextParity = nextStep % 2;
        throw null;
    }
}
