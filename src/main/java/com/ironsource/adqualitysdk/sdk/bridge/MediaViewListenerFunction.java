/*
 * Builds a MediaViewTask that ties the stored CampaignModule to the media view listener given as
 * the first argument and to the call context. Whether the task is returned or an exception is
 * thrown depends on the parity of CampaignModule's shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mintegral.msdk.out.OnMTGMediaViewListener;

import java.util.List;
import java.util.Objects;

public final class MediaViewListenerFunction implements ActionHandler2 {
    public CampaignModule module;

    public MediaViewListenerFunction(CampaignModule module) {
        this.module = module;
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        CampaignModule module = this.module;
        OnMTGMediaViewListener listener = (OnMTGMediaViewListener) args.get(0);
        int counter = CampaignModule.stateCounter + 93;
        CampaignModule.stateIndex = counter % 128;
        boolean isEven = counter % 2 == 0;
        // A null module fails here, before any task is built.
        Objects.requireNonNull(module);
        // For example, stateCounter 1 gives 94, which is even, so the task is returned and
        // stateIndex is set to 2.
        if (isEven) {
            MediaViewTask task = new MediaViewTask(module, listener, context);
            CampaignModule.stateIndex = (CampaignModule.stateCounter + 1) % 128;
            return task;
        }
        CampaignModule.stateIndex = (CampaignModule.stateCounter + 1) % 128;
        throw new NullPointerException();
    }
}
