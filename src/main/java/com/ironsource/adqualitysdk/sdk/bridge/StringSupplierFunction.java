/*
 * Ignores its arguments and context and returns IronSourceSdkFacade.getAppKey(). It updates the
 * facade's static counters stateA and stateB around the call, and the constructor argument is not
 * stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.IronSourceAdapters.IronSourceSdkFacade;

import java.util.List;

public final class StringSupplierFunction implements ActionHandler2 {
    public StringSupplierFunction(IronSourceSdkFacade facade) {
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        IronSourceSdkFacade.stateA = (IronSourceSdkFacade.stateB + 87) % 128;
        String appKey = IronSourceSdkFacade.getAppKey();
        // Example: stateB 0 gives stateA 87, then stateB (87+105)%128 = 64.
        IronSourceSdkFacade.stateB = (IronSourceSdkFacade.stateA + 105) % 128;
        if ((IronSourceSdkFacade.stateB % 2 != 0 ? 'Z' : '.') == '.') {
            int i = 98 / 0;
        }
        return appKey;
    }
}
