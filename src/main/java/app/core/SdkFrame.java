/*
 * Builds event frames that pair a body with an integer type code, and maps that code to a
 * FrameType in getType. The static factories create an error frame, a variant-ID frame that is put
 * straight onto SdkCore's frame queue, and a frame carrying a persisted counter that rises by one
 * per call.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SdkFrame extends EventData {

    public final int type;

    public SdkFrame(final FramePayload body, final int type) {
        super(body);
        this.type = type;
    }

    public static SdkFrame createErrorFrame(int errorCode, String name) {
        ErrorBody errorBody = new ErrorBody(errorCode, name);
        // Uses code 14, which getType reports as FLUSH_FRAME.
        return new SdkFrame(errorBody, 14);
    }

    public static Map singleValueMap(String value) {
        // Returns a map with the single key "value".
        return NullSafety.mapOf("value", value);
    }

    public static void sendVariantIds(List list) {
        // An empty list only logs at level 2 and sends nothing. Otherwise each element must be a
        // VariantInfo, and its experiment and variant IDs are copied into a VariantIdEntry.
        if (list.size()!= 0) {
            ArrayList dataList = new ArrayList();
            Iterator ids = list.iterator();
            while (ids.hasNext()) {
                VariantInfo variant = (VariantInfo) ids.next();
                dataList.add(new VariantIdEntry(variant.experimentId, variant.variantId));
            }
            VariantIdsBody body = new VariantIdsBody(dataList);
            // Code 1 reports as VARIANT_IDS.
            SdkFrame frame = new SdkFrame(body, 1);
            SdkCore.getInstance().frameQueue.enqueue(frame);
        } else {
            Base.log(2, "VariantIdsFrame", "Variant list is empty, do not send the frame.");
        }
    }

    public static SdkFrame nextFrameCounter() {
        // Reads, increments and writes back the value under "frame.counter". With nothing stored,
        // the default 0 yields 1, which is both saved and carried in the code-15 FRAME_COUNTER
        // frame.
        long lastCount = CurveBase.getLong("frame.counter", 0L);
        long nextCount = lastCount + 1;
        CurveBase.putLong("frame.counter", nextCount);
        FrameCounterBody info = new FrameCounterBody(nextCount);
        return new SdkFrame(info, 15);
    }

    @Override
    public final FrameType getType() {
        int i = this.type;
        switch (i) {
            case 0:
                return FrameType.CCPA_DELETION;
            case 1:
                return FrameType.VARIANT_IDS;
            case 2:
                return FrameType.EVENTS_SUMMARY;
            case 3:
                return FrameType.LOCALE;
            case 4:
                return FrameType.NETWORK;
            case 5:
                return FrameType.NUM_ERRORS;
            case 6:
                return FrameType.REPORTING;
            case 7:
                return FrameType.SESSION_PROPERTIES;
            case 8:
                return FrameType.TIMEZONE;
            case 9:
                return FrameType.APP_INFO;
            case 10:
                return FrameType.APP_STATE;
            case 11:
                return FrameType.CCPA_OPTOUT;
            case 12:
                break;
            case 13:
                return FrameType.DEVICE_PROPERTIES;
            case 14:
                return FrameType.FLUSH_FRAME;
            case 15:
                return FrameType.FRAME_COUNTER;
            case 16:
                return FrameType.LAUNCH_OPTIONS;
            case 17:
                return FrameType.LOCATION;
            case 18:
            case 19:
                break;
            case 20:
                return FrameType.PREVIOUS_SUCCESSFUL_REPORT;
            case 21:
                return FrameType.REFERRER;
            case 22:
                return FrameType.REPORTED_ID;
            default:
                break;
        }
        // Fallback for codes 12, 18, 19 and any out-of-range code; no case returns SESSION_INFO
        // itself.
        return FrameType.SESSION_INFO;
    }
}
