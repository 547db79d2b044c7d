/*
 * Turns a bridged call's first argument, cast to a DTBAdResponse, into the string bi.v returns.
 * Two counters held in static fields of bi are stepped before and after that call.
 */
package app.core;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.bridge.bi;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;

public final class DtbAdResponseConverter implements Converter {

    public DtbAdResponseConverter(bi amazonAdHelper) {
    }

    @Override
    public final Object convert(List<Object> args, ci context) {
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        // Updates the SDK's shared call counters.
        int i = bi.f + 117;
        bi.e = i % 128;
        int parity = i % 2;
        String result = bi.v(response);
        int next = bi.e + 1;
        bi.f = next % 128;
        // bi.v has already run by this check. With bi.f = 1, i = 118, so bi.e = 118 and next =
        // 119; because next is odd, the string is returned.
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
