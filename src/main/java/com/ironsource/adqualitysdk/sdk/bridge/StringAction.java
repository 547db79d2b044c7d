/*
 * Looks up an existing adapter by the name in the first argument through
 * IronSourceSdkFacade.findExistingAdapter and returns it when the counter sum is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import app.core.ActionHandler2;

import java.util.List;

public final class StringAction implements ActionHandler2 {

    public StringAction(IronSourceSdkFacade facade) {
    }

    @Override
    public final Object invoke(List<Object> args, CallContext context) {

        var adapterName = ((String)args.get(0));
        int step = IronSourceSdkFacade.stateIndexB + 93;
        IronSourceSdkFacade.stateIndexA = step % 128;
        // The lookup runs either way: stateIndexB 1 gives 94 and returns, while 0 gives 93 and
        // throws NullPointerException.
        if (step % 2 == 0) {
            return IronSourceSdkFacade.findExistingAdapter(adapterName);
        }

        IronSourceSdkFacade.findExistingAdapter(adapterName);
        throw new NullPointerException();
    }
}
