/*
 * Routes an OfferwallListener taken from the first list element, together with the call context,
 * to the stored bt.d facade's l method and returns the v4 it yields, stepping the static bt.d
 * counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.i;

import app.core.ActionHandler2;

import com.ironsource.mediationsdk.sdk.OfferwallListener;

import java.util.List;

public final class k4 implements ActionHandler2 {
    /**
     * Set once in the constructor and read into a local at the start of apply.
     */
    public bt.d a;

    public k4(bt.d facade) {
        this.a = facade;
    }

    @Override // app.core.ActionHandler2
    public final Object apply(List<Object> list, ci callContext) {
        bt.d ironSourceSdkFacade = this.a;
        OfferwallListener listener = (OfferwallListener) list.get(0);
        int counter = bt.d.e + 77;
        bt.d.f = counter % 128;
        boolean even = counter % 2 == 0;
        v4 adapter = ironSourceSdkFacade.l(listener, callContext);
        if (even) {
            // an even counter ends in an ArithmeticException
            int ignored = 72 / 0;
        }
        int nextCounter = bt.d.e + 57;
        bt.d.f = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return adapter;
    }
}
