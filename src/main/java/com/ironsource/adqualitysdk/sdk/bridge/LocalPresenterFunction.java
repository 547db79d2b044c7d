/*
 * Wraps the LocalPresenter at list index 0 in a PresenterAdapter tied to the stored
 * RepositoryMapping and the call's context. Both branches build the same adapter. The call updates
 * RepositoryMapping's static counters nextIndex and tempIndex, and the adapter is returned only
 * when tempIndex ends up even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.ironsource.adqualitysdk.sdk.bridge.VungleAdapters.RepositoryMapping;
import com.vungle.warren.ui.contract.LocalAdContract;

import java.util.List;
import java.util.Objects;

public final class LocalPresenterFunction implements ActionHandler2 {
    public RepositoryMapping owner;

    public LocalPresenterFunction(RepositoryMapping mapping) {
        owner = mapping;
    }

    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        RepositoryMapping mapping = owner;
        LocalAdContract.LocalPresenter presenter = (LocalAdContract.LocalPresenter) list.get(0);
        // Example: tempIndex 4 gives nextIndex (4+5)%128 = 9, which is odd, so the else branch
        // runs.
        RepositoryMapping.nextIndex = (RepositoryMapping.tempIndex + 5) % 128;
        // A null mapping throws NullPointerException here, before any adapter exists.
        Objects.requireNonNull(mapping);
        PresenterAdapter adapter;
        if (RepositoryMapping.nextIndex % 2 == 0) {
            adapter = new PresenterAdapter(mapping, presenter, context);
            RepositoryMapping.nextIndex = (RepositoryMapping.tempIndex + 85) % 128;
            int i = 85 / 0;
        } else {
            adapter = new PresenterAdapter(mapping, presenter, context);
            RepositoryMapping.nextIndex = (RepositoryMapping.tempIndex + 85) % 128;
        }
        // Continuing the example: nextIndex became (4+85)%128 = 89, so tempIndex is (89+1)%128 =
        // 90, which is even, and the ternary's 14 returns the adapter.
        RepositoryMapping.tempIndex = (RepositoryMapping.nextIndex + 1) % 128;
        if ((RepositoryMapping.tempIndex % 2 != 0 ? 23 : 14) == 14) {
            return adapter;
        }
        throw null;
    }
}
