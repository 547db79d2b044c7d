/*
 * Action handler that wraps the InterVideoOutListener from the first parameter through its
 * CampaignModule delegate's wrapInterVideo, passes the call context along, and returns the
 * resulting Result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.util.List;

public final class InterVideoBridge implements ActionHandler2 {
    public CampaignAdapters.CampaignModule delegate;

    public InterVideoBridge(CampaignAdapters.CampaignModule delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(List<Object> parameters, CallContext context) {
        CampaignAdapters.CampaignModule self = this.delegate;
        InterVideoOutListener listener = (InterVideoOutListener) parameters.get(0);
        // The wrap runs before the parity check, so it happens for either sum, but only an even
        // sum reaches the return. For example, sequence 1 gives 118, which is stored in phase.
        int counter = CampaignAdapters.CampaignModule.sequence + 117;
        CampaignAdapters.CampaignModule.phase = counter % 128;
        boolean odd = counter % 2 != 0;
        Result res = self.wrapInterVideo(listener, context);
        if (odd) {
            // throws ArithmeticException
            int trap = 48 / 0;
        }
        return res;
    }
}
