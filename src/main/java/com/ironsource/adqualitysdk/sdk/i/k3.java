/*
 * Adapts bs.e.p for the Mintegral CampaignEx type: apply takes the campaign from the first list
 * element, steps the shared bs.e counter and returns p's result only when that counter is even.
 */
package com.ironsource.adqualitysdk.sdk.i;

import app.core.ActionHandler2;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;
import java.util.Objects;

public final class k3 implements ActionHandler2 {
    public k3(bs.e campaignModule) {
    }

    @Override // app.core.ActionHandler2
    public final Object apply(List<Object> list, ci callContext) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // For example, f = 1 gives 66, which is even, so p's value is returned.
        int counter = bs.e.f + 65;
        bs.e.e = counter % 128;
        if (counter % 2 == 0) {
            return bs.e.p(campaignEx);
        }
        bs.e.p(campaignEx);
        // an odd counter ends in a NullPointerException
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
