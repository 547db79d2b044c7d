/*
 * Takes the first list argument as a FiveAdInterface and passes it to br.m. Whether the result is
 * returned or a throw follows depends on the parity of the updated counter.
 */
package app.core;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdFunction implements ActionHandler2 {

    public FiveAdFunction(com.ironsource.adqualitysdk.sdk.i.br owner) {}

    @Override
    public final Object invoke(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // The list must hold at least one element, and that element must be a FiveAdInterface;
        // otherwise the index or cast throws.
        FiveAdInterface fiveAdInterface = (FiveAdInterface) list.get(0);
        // advances the shared call counter; an even count ends in a deliberate throw
        int i = com.ironsource.adqualitysdk.sdk.i.br.e + 71;
        com.ironsource.adqualitysdk.sdk.i.br.f = i % 128;
        if ((i % 2 == 0 ? '\f' : (char) 21) != 12) {
            return com.ironsource.adqualitysdk.sdk.i.br.m(fiveAdInterface);
        }
        com.ironsource.adqualitysdk.sdk.i.br.m(fiveAdInterface);
        try {
            // Throwing null raises a NullPointerException, so this branch never returns normally.
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
