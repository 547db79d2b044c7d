/*
 * Takes a campaign object from the first call argument and returns the URL string that
 * CampaignModule.buildUrl builds from it. The constructor ignores its host, and the lookup goes
 * through static members of CampaignModule.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;
import java.util.Objects;

public final class CampaignUrlFunction implements ActionHandler2 {

    public CampaignUrlFunction(InteractiveAds.CampaignModule host) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // Argument 0 must be the campaign; any other type fails the cast with ClassCastException.
        CampaignEx campaign = (CampaignEx) args.get(0);
        int i = InteractiveAds.CampaignModule.counter + 119;
        InteractiveAds.CampaignModule.bitCounter = i % 128;
        int i1 = i % 2;
        String url = InteractiveAds.CampaignModule.buildUrl(campaign);
        int i2 = InteractiveAds.CampaignModule.bitCounter + 95;
        InteractiveAds.CampaignModule.counter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 1) {
            return url;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
