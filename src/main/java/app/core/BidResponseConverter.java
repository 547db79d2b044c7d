/*
 * Turns the DTBAdResponse at index 0 of the argument list into the HashMap built by bi.l and
 * returns it, advancing bi's static counter f on each call.
 */
package app.core;

import com.amazon.device.ads.DTBAdResponse;

import java.util.HashMap;
import java.util.List;

public final class BidResponseConverter implements Converter {

    /**
     * The helper argument is not kept; conversion uses only static members of its class.
     */
    public BidResponseConverter(com.ironsource.adqualitysdk.sdk.i.bi helper) {
    }

    @Override
    public final Object convert(List<Object> list, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        DTBAdResponse response = (DTBAdResponse) list.get(0);
        int counter = com.ironsource.adqualitysdk.sdk.i.bi.e + 81;
        com.ironsource.adqualitysdk.sdk.i.bi.f = counter % 128;
        boolean isEven = counter % 2 == 0;
        // The map is built before the parity check, so bi.l runs on every call whatever the
        // counter value.
        HashMap renderingMap = com.ironsource.adqualitysdk.sdk.i.bi.l(response);
        if (!isEven) {
            return renderingMap;
        }
        // Deliberate trap: an even counter ends in an ArithmeticException
        int trap = 5 / 0;
        return renderingMap;
    }
}
