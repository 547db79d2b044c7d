/*
 * Bridge function that passes the first two list elements, a FiveAdInterface and then a
 * FiveAdListener, to br.t and returns null. It updates static counters on br before and after that
 * call.
 */
package app.core;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.ironsource.adqualitysdk.sdk.bridge.br;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class FiveAdBridgeHandler implements SdkFunction {

    public FiveAdBridgeHandler(br bridge) {
    }

    @Override
    public final Object invoke(List<Object> list, ci callContext) {
        // The list needs at least two elements of these types, or the get or the cast throws.
        FiveAdInterface fiveAdInterface = (FiveAdInterface) list.get(0);
        FiveAdListener fiveAdListener = (FiveAdListener) list.get(1);
        int stateOffset = br.f + 43;
        br.e = stateOffset % 128;
        boolean isExecutionRedirected = stateOffset % 2 != 0;
        br.t(fiveAdInterface, fiveAdListener);

        if (isExecutionRedirected) {
            throw null;
        }

        int nextOffset = br.e + 63;
        br.f = nextOffset % 128;
        int i = nextOffset % 2;
        return null;
    }
}
