/*
 * Converter that casts the first argument to a VirtualCurrencyResponse and returns the string bp.r
 * produces for it. Along the way it steps the shared counters bp.e and bp.f.
 */
package app.core;

import com.fyber.currency.VirtualCurrencyResponse;
import com.ironsource.adqualitysdk.sdk.bridge.bp;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class CurrencyResponseConverter implements Converter {

    public CurrencyResponseConverter(bp owner) {}

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        VirtualCurrencyResponse response = (VirtualCurrencyResponse) list.get(0);
        // bp.f becomes (bp.e + 23) mod 128.
        int counter = bp.e + 23;
        bp.f = counter % 128;
        int parity = counter % 2;
        String result = bp.r(response);
        // bp.e becomes (bp.f + 123) mod 128.
        int nextCounter = bp.f + 123;
        bp.e = nextCounter % 128;
        // The string is returned when nextCounter is even. For example, bp.e 0 gives bp.f 23, then
        // nextCounter 146, which is even.
        if ((nextCounter % 2 != 0 ? 40 : 55) == 55) {
            return result;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
