/*
 * Owns a ReportStore built from the application context and sends events through RequestSender
 * until released. sendPayload wraps a named JSON payload in a PayloadEvent and routes it through
 * sendEvent. After release has closed the store, sendEvent only logs an error. The log tag and
 * messages come from decode, which maps encoded characters back through a shared character table
 * under a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import app.core.ConfigTask;
import app.core.Event;
import app.core.PayloadEvent;

import org.json.JSONObject;

public final class ReportConfig {
    public static int decodeKey = 170;
    public static boolean verbose = true;
    public static int index = 1;
    public static boolean decodeReady = true;
    public static char[] decodeTable = {};
    /**
     * Computed once in the static initializer and used as the tag for every log call in this
     * class.
     */
    public static String LOG_TAG;
    public static int counter;

    public ReportStore tracker;
    public boolean released;

    static {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        LOG_TAG = decode(null, 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), null,
                "").intern();
        int next = index + 59;
        counter = next % 128;
        if (next % 2 != 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public ReportConfig(Context context) {
        this.released = false;
        // Taking the application context means the store does not hold on to a shorter-lived
        // Activity or Service context passed in by the caller.
        this.tracker = new ReportStore(context.getApplicationContext());
    }

    public static ReportStore trackerOf(ReportConfig config) {
        int next = index + 91;
        counter = next % 128;
        int branch = next % 2 != 0 ? 6 : 53;
        ReportStore tracker = config.tracker;
        if (branch == 53) {
            return tracker;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final ReportStore getTracker() {
        int current = counter;
        int next = current + 101;
        index = next % 128;
        int parity = next % 2;
        ReportStore tracker = this.tracker;
        int after = current + 117;
        index = after % 128;
        int afterParity = after % 2;
        return tracker;
    }

    public final void sendEvent(final EventSink target, final Event event) {
        int next = counter + 103;
        index = next % 128;
        int parity = next % 2;
        if (this.released) {
            Logger3.logError(LOG_TAG, decode(null, 127 - TextUtils.getOffsetBefore("", 0), null, "").intern());
            return;
        }
        // Sending is delegated to RequestSender, which gets a ConfigTask bound to this config
        // together with the target and the event.
        RequestSender.send(new ConfigTask(this), target, event);
        int after = index + 123;
        counter = after % 128;
        int afterParity = after % 2;
    }

    public final void sendPayload(final String payloadName, final JSONObject payloadData, final EventSink target) {
        int next = counter + 77;
        index = next % 128;
        int parity = next % 2;
        // A null or empty name is rejected with a verbose log and nothing is sent, even when
        // payloadData is present.
        if (TextUtils.isEmpty(payloadName)) {
            int branch = index + 75;
            counter = branch % 128;
            String tag;
            int offset;
            if (branch % 2 == 0) {
                tag = LOG_TAG;
                offset = TextUtils.getOffsetAfter("", 0) + 127;
            } else {
                tag = LOG_TAG;
                offset = 63 >>> TextUtils.getOffsetAfter("", 1);
            }
            Logger3.logVerbose(tag, decode(null, offset, null, "").intern());
            return;
        }
        sendEvent(target, new PayloadEvent(payloadData, payloadName));
    }

    public final void release() {
        int next = index + 23;
        counter = next % 128;
        if (next % 2 != 0) {
        }
        // Each call closes the store and then marks the config released, which sendEvent checks
        // before sending.
        this.tracker.close();
        this.released = true;
    }

    // Decodes a string by reverse lookup in the shared character table.
    public static String decode(int[] sourceBytes, int value,
                                int[] positions, String emptyString) {
        try {
            byte[] decodedBytes = emptyString.getBytes("");
            String decodedString;
            // The loop counters live in shared static DecodeState3 fields, so this lock serializes
            // all decodes.
            synchronized (DecodeState3.NETWORK_ERROR) {
                char[] sourceTable = decodeTable;
                int decodeKeyValue = decodeKey;
                if (!decodeReady) {
                    if (verbose) {
                        throw null;
                    }
                    throw null;
                }
                // Bytes are read in reverse: output position i takes the byte at SIZE-1-i, adds
                // value, looks that up in the table and subtracts decodeKey. For a three-byte
                // input, output 0 comes from byte 2.
                char[] result = new char[DecodeState3.SIZE = decodedBytes.length];
                for (DecodeState3.END_OF_STREAM = 0; DecodeState3.END_OF_STREAM < DecodeState3.SIZE; DecodeState3.END_OF_STREAM++)
                    result[DecodeState3.END_OF_STREAM] = (char) (sourceTable[decodedBytes[DecodeState3.SIZE - 1 - DecodeState3.END_OF_STREAM] + value] - decodeKeyValue);
                decodedString = new String(result);
            }
            return decodedString;
        } catch (Throwable e) {
            // Any failure, checked or not, leaves through rethrow unwrapped, so callers see the
            // original exception type.
            throw rethrow(e);
        }
    }

    /**
     * The cast to an inferred type parameter lets a checked exception be thrown without a throws
     * clause. The declared RuntimeException is never actually returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
