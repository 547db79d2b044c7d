/*
 * Wraps the MRAIDDelegate at list index 0 in a MraidAdapter bound to the stored RepositoryMapping
 * and the call's context, and returns it. The call also writes RepositoryMapping's shared
 * tempIndex counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.VungleAdapters.RepositoryMapping;
import com.vungle.warren.ui.view.WebViewAPI;

import java.util.List;
import java.util.Objects;

public final class MraidDelegateFunction implements ActionHandler2 {
    public RepositoryMapping owner;

    public MraidDelegateFunction(RepositoryMapping mapping) {
        owner = mapping;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        RepositoryMapping mapping = owner;
        WebViewAPI.MRAIDDelegate delegate = (WebViewAPI.MRAIDDelegate) list.get(0);
        RepositoryMapping.tempIndex = (RepositoryMapping.nextIndex + 125) % 128;
        // A null mapping fails here, before the adapter is created.
        Objects.requireNonNull(mapping);
        MraidAdapter adapter = new MraidAdapter(mapping, delegate, context);
        // All three writes to tempIndex read the same nextIndex, so only the last survives, e.g.
        // nextIndex 7 gives 4, then 76, then 0.
        RepositoryMapping.tempIndex = (RepositoryMapping.nextIndex + 69) % 128;
        RepositoryMapping.tempIndex = (RepositoryMapping.nextIndex + 121) % 128;
        if (RepositoryMapping.tempIndex % 2 != 0) {
            int i = 36 / 0;
        }
        return adapter;
    }
}
