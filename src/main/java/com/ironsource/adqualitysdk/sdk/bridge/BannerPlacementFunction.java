/*
 * Handler that takes a banner layout from its first argument and returns that layout's placement
 * name. Along the way it steps the static state counters held on the facade class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

public final class BannerPlacementFunction implements ActionHandler2 {
    /**
     * The facade argument is not stored, and the handler reads only static members.
     */
    public BannerPlacementFunction(BannerAdapters.IronSourceSdkFacade facade) {
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Index 0 must hold a banner layout. An empty list throws IndexOutOfBoundsException and
        // any other type throws ClassCastException.
        IronSourceBannerLayout bannerLayout = (IronSourceBannerLayout) list.get(0);

        BannerAdapters.IronSourceSdkFacade.stateA = (BannerAdapters.IronSourceSdkFacade.stateB + 15) % 128;
        BannerAdapters.IronSourceSdkFacade.stateB = (BannerAdapters.IronSourceSdkFacade.stateA + 11) % 128;
        boolean failEarly = (BannerAdapters.IronSourceSdkFacade.stateA + 11) % 2 == 0;
        String placementName = bannerLayout.getPlacementName();
        if (failEarly) {
            int crash = 99 / 0;
        }
        BannerAdapters.IronSourceSdkFacade.stateA = (BannerAdapters.IronSourceSdkFacade.stateB + 59) % 128;
        boolean failLate = (BannerAdapters.IronSourceSdkFacade.stateB + 59) % 2 != 0;
        if (failLate) {
            int crash = 86 / 0;
        }
        return placementName;
    }
}
