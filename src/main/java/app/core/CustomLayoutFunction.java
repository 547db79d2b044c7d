/*
 * Converter that takes the layout object in the first argument, passes it to br.u and returns that
 * value, while stepping two static counters on br.
 */
package app.core;

import com.five_corp.ad.FiveAdCustomLayout;
import com.ironsource.adqualitysdk.sdk.bridge.br;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class CustomLayoutFunction implements Converter {

    public CustomLayoutFunction(br bridge) {
    }

    @Override
    public final Object apply(List<Object> argumentsList, ci callContext) {
        FiveAdCustomLayout fiveAdCustomLayout = (FiveAdCustomLayout) argumentsList.get(0);
        // Counter bookkeeping with deliberate division-by-zero traps.
        int step = br.e + 89;
        br.f = step % 128;
        // The parity of the stepped counter decides whether the integer division by zero below
        // runs; when it does, it throws ArithmeticException before any value is returned.
        boolean trapFirst = step % 2 == 0;
        String advertiserName = br.u(fiveAdCustomLayout);
        if (trapFirst) {
            int trap = 95 / 0;
        }
        int nextStep = br.f + 7;
        br.e = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 0 / 0;
        }
        return advertiserName;
    }
}
