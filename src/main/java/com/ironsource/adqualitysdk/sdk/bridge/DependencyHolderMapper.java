/*
 * Returns the string AdHost.resolve gives for the DependencyHolder in the first list slot; the
 * constructor ignores its argument and keeps no state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class DependencyHolderMapper implements ActionHandler2 {
    public DependencyHolderMapper(HyprMxHooks.AdHost host) {}

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        DependencyHolder holder = (DependencyHolder) list.get(0);
        int p1 = ((HyprMxHooks.AdHost) null).prev + 5;
        ((HyprMxHooks.AdHost) null).next = p1 % 128;
        int p2 = p1 % 2;
        String result = ((HyprMxHooks.AdHost) null).resolve(holder);
        // Starting from prev at 0, next becomes 5 and prev becomes 28; neither value affects the
        // result.
        int p3 = ((HyprMxHooks.AdHost) null).next + 23;
        ((HyprMxHooks.AdHost) null).prev = p3 % 128;
        int p4 = p3 % 2;
        return result;
    }
}
