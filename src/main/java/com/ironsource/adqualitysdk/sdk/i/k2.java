/*
 * Adapts a campaign lookup to ActionHandler2: apply casts the first list element to CampaignEx,
 * passes it to the static bs.c.B and returns that int boxed as an Integer.
 */
package com.ironsource.adqualitysdk.sdk.i;

import app.core.ActionHandler2;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class k2 implements ActionHandler2 {
    /**
     * The argument is not kept, so apply reads only static members of bs.c.
     */
    public k2(bs.c campaignHost) {
    }

    @Override // app.core.ActionHandler2
    public final Object apply(List<Object> list, ci callContext) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        int counter = bs.c.e + 97;
        bs.c.f = counter % 128;
        int parity = counter % 2;
        int campaignId = bs.c.B(campaignEx);
        int nextCounter = bs.c.e + 69;
        bs.c.f = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return Integer.valueOf(campaignId);
    }
}
