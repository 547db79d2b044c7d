/*
 * Creates an Inneractive ad spot for the view unit controller in the first list element by calling
 * the static bu.d.t, and returns the spot only when the second counter step gives an even value.
 */
package com.ironsource.adqualitysdk.sdk.i;

import app.core.ActionHandler2;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.List;

public final class k5 implements ActionHandler2 {
    public k5(bu.d fullscreenModule) {
    }

    @Override // app.core.ActionHandler2
    public final Object apply(List<Object> list, ci callContext) {
        InneractiveAdViewUnitController controller = (InneractiveAdViewUnitController) list.get(0);
        int i = bu.d.f + 119;
        bu.d.e = i % 128;
        int i2 = i % 2;
        InneractiveAdSpot createSpot = bu.d.t(controller);
        int i3 = bu.d.f + 61;
        bu.d.e = i3 % 128;
        // An even counter yields '0', which is not 3, so the spot is returned; for example, f = 1
        // gives 62.
        if ((i3 % 2 == 0 ? '0' : (char) 3) != 3) {
            return createSpot;
        }
        // an odd counter ends in a NullPointerException
        try {
            Object obj = null;
            obj.hashCode();
            return obj;
        } catch (Throwable th) {
            throw th;
        }
    }
}
