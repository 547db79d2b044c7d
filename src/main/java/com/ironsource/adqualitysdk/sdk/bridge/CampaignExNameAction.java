/*
 * Reads the campaign name of the first argument, cast to CampaignEx, through
 * CampaignHost.readCampaignName; two parity checks on the shared counters decide between returning
 * the name and throwing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExNameAction implements ActionHandler2 {

    public CampaignExNameAction(CampaignHost host) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        var ad = ((CampaignEx)args.get(0));
        int step = CampaignHost.stateIndexA + 83;
        CampaignHost.stateIndexB = step % 128;
        // Because 83 and 11 are odd and 128 is even, passing this check always passes the next
        // one: stateIndexA 0 gives 83, stateIndexB 83, then 94, so the name is returned, while an
        // odd stateIndexA throws.
        if (step % 2 != 0) {
            String name = CampaignHost.readCampaignName(ad);
            int next = CampaignHost.stateIndexB + 11;
            CampaignHost.stateIndexA = next % 128;
            if (next % 2 == 0) {
                return name;
            }
            throw new NullPointerException();
        }

        CampaignHost.readCampaignName(ad);
        throw new NullPointerException();
    }
}
