/*
 * Converter that casts the first argument to an AdPresenter and returns the value by.l gives for
 * it, while stepping the shared counters by.f and by.e.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.by;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

public final class AdPresenterConverter implements Converter {

    public AdPresenterConverter(by owner) {}

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        AdPresenter presenter = (AdPresenter) list.get(0);
        // by.e becomes (by.f + 109) mod 128, and the result is returned when the sum is even. For
        // example, by.f 19 gives 128, so by.e becomes 0 and the value of by.l is returned.
        int counter = by.f + 109;
        by.e = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 1) {
            return by.l(presenter);
        }
        by.l(presenter);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
