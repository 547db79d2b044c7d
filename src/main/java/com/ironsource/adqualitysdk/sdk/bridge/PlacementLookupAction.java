/*
 * Looks up a Placement by the id in the second argument from the Repository in the first, using
 * RepositoryMapping.loadPlacement, and returns it when the counter sum is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.List;

public final class PlacementLookupAction implements ActionHandler2 {

    public PlacementLookupAction(RepositoryMapping mapping) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {

        Repository repo = ((Repository)args.get(0));
        String id = ((String)args.get(1));
        int step = RepositoryMapping.tempIndex + 59;
        RepositoryMapping.nextIndex = step % 128;
        Placement placement = RepositoryMapping.loadPlacement(repo, id);
        // Reads the nextIndex just written, so if loadPlacement leaves it alone, an even tempIndex
        // returns: 0 gives 59, then 64.
        step = RepositoryMapping.nextIndex + 5;
        RepositoryMapping.tempIndex = step % 128;
        if (step % 2 == 0) {
            return placement;
        }
        throw new NullPointerException();
    }
}
