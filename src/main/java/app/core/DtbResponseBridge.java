/*
 * Passes the first list argument, cast to DTBAdResponse, to a static method of the bridge class,
 * and the value returned is that method's result. Static counters on the bridge class are updated
 * on each call. The constructor argument is not stored.
 */
package app.core;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;
import java.util.Objects;

public final class DtbResponseBridge implements Converter {

    public DtbResponseBridge(com.ironsource.adqualitysdk.sdk.i.bi bridge) {
    }

    @Override // Converter
    public final Object convert(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        // The list must not be empty and its first element must be a DTBAdResponse, or get or the
        // cast throws.
        DTBAdResponse first = (DTBAdResponse) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.bi.f + 123;
        com.ironsource.adqualitysdk.sdk.i.bi.e = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            return com.ironsource.adqualitysdk.sdk.i.bi.s(first);
        }
        com.ironsource.adqualitysdk.sdk.i.bi.s(first);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
