/*
 * Acts as an ActionHandler2 that takes the NativeTrackingListener passed as its first argument and
 * wraps it in a NativeTrackingAdapter. The adapter is bound to the CampaignModule given at
 * construction and to the call's context, and the adapter is the value returned. Shared
 * CampaignModule counters are updated around the creation.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.MintegralSupport.CampaignModule;
import com.mintegral.msdk.out.NativeListener;

import java.util.List;
import java.util.Objects;

public final class NativeTrackingFunction2
        implements ActionHandler2 {
    /**
     * Every adapter this function creates is tied to this module, so it must be set before apply
     * runs.
     */
    public CampaignModule tracker;

    public NativeTrackingFunction2(CampaignModule module) {
        this.tracker = module;
    }

    @Override
    public final Object apply(List<Object> arguments, CallContext context) {
        CampaignModule module = this.tracker;
        // The first argument must be a NativeTrackingListener, or the cast throws; the listener
        // itself may be null.
        NativeListener.NativeTrackingListener listener = (NativeListener.NativeTrackingListener)arguments.get(0);
        int n = CampaignModule.stateIndex;
        int n4 = 45;
        int n2 = n + 45;
        CampaignModule.stateCounter = n2 % 128;
        int n5 = n2 % 2;
        // Fails with NullPointerException before any adapter is built if no module was supplied.
        Objects.requireNonNull(module);
        NativeTrackingAdapter nativeTrackingAdapter = new NativeTrackingAdapter(module, listener, context);
        int n6 = CampaignModule.stateIndex;
        n = n6 + 17;
        CampaignModule.stateCounter = n % 128;
        if ((n % 2 == 0 ? 9 : 60) == 60) {
            n6 += 91;
            CampaignModule.stateCounter = n6 % 128;
            if ((n6 % 2 != 0 ? 84 : n4) != 84) {
                int n7 = 33 / 0;
            }
            return nativeTrackingAdapter;
        }
        Objects.requireNonNull(null);
        throw null;
    }
}
