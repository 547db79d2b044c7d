/*
 * Handles one bridge call. It casts the first argument to a DTBAdResponse and passes it to bi.m,
 * updating the shared static counters bi.e and bi.f along the way. The resulting list is returned
 * only when the second counter sum is even.
 */
package app.core;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.bridge.bi;
import com.ironsource.adqualitysdk.sdk.bridge.ci;

import java.util.List;
import java.util.Objects;

public final class DtbResponseBridge2 implements ActionHandler2 {
    public DtbResponseBridge2(bi owner) {
    }

    // Returns bi.m for the response argument; one counter parity ends in a deliberate exception.
    @Override
    public final Object execute(List<Object> arguments, ci callContext) {
        // Only index 0 is read: an empty argument list throws IndexOutOfBoundsException, and a
        // value that is not a DTBAdResponse throws ClassCastException.
        DTBAdResponse response = (DTBAdResponse) arguments.get(0);
        int step = bi.e + 41;
        bi.f = step % 128;
        int parity = step % 2;
        List ads = bi.m(response);
        // nextStep builds on the bi.f just written. For example, bi.e = 10 gives step 51, bi.f 51,
        // nextStep 132 and bi.e 4; because 132 is even, the list is returned.
        int nextStep = bi.f + 81;
        bi.e = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return ads;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
