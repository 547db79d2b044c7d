package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.Converter;

import com.ironsource.adqualitysdk.sdk.bridge.MBridgeAdapter.CampaignHost;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;
import java.util.Objects;

public final class CampaignHandler implements Converter {

    public CampaignHandler(CampaignHost host) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        CampaignEx camp = (CampaignEx) list.get(0);
        int next = CampaignHost.stateIndex + 29;
        CampaignHost.state = next % 128;
        if ((next % 2 == 0 ? 76 : 37) != 76) {
            return CampaignHost.resolve(camp);
        }
        CampaignHost.resolve(camp);
        Objects.requireNonNull(null);
        throw null;
    }
}
