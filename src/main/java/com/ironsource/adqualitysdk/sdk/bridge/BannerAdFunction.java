/*
 * Receives a banner view and a banner listener as the first two call arguments and hands both to
 * CampaignHost.attachListeners, then returns null. The constructor ignores its host, and all the
 * work goes through static members of CampaignHost.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.List;

public final class BannerAdFunction implements ActionHandler2 {

    public BannerAdFunction(InteractiveAds.CampaignHost host) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        // Argument 0 must be the banner view and argument 1 its listener; any other type fails the
        // cast with ClassCastException.
        MBBannerView view = (MBBannerView) args.get(0);
        BannerAdListener listener = (BannerAdListener) args.get(1);
        int i = InteractiveAds.CampaignHost.counter + 57;
        InteractiveAds.CampaignHost.bitCounter = i % 128;
        int i1 = i % 2;
        InteractiveAds.CampaignHost.attachListeners(view, listener);
        int i3 = InteractiveAds.CampaignHost.counter + 125;
        InteractiveAds.CampaignHost.bitCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 8 : 63) == 63) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
