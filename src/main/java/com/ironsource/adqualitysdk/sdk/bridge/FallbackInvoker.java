/*
 * Action handler whose invoke ignores its parameters and context and routes straight to
 * getSdkInstance on MediationBridgeBase.SdkFacade.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import java.util.List;

public final class FallbackInvoker implements ActionHandler2 {
    @Override
    public final Object invoke(List<Object> parameters, CallContext context) {
        return ((MediationBridgeBase.SdkFacade) null).getSdkInstance();
    }
}
