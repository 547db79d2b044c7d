/*
 * Holds a base URL, a URL prefix and an EventSender, and uses them to build request URLs and post
 * delivery, status, data and result tasks. A record's URL is the prefix followed by the record's
 * UUID, while formatBaseUrl wraps the base URL between two decoded fragments. Every post method
 * hands a task bound to this request to EventSender's main handler, so the work runs later on that
 * handler's thread rather than inside the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.core.DeliveryTask;
import app.core.SendEventTask;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class ReportRequest {
    public static int counter;
    public static int index = 1;
    public String baseUrl;
    public String prefix;
    public int timeoutMs;
    public EventSender dispatcher;

    public ReportRequest(String baseUrl, String prefix, EventSender dispatcher) {
        // The defaults are overwritten right below; timeoutMs ends at 10000, and the arguments are
        // stored as given, so a null argument stays null.
        this.baseUrl = "";
        this.prefix = "";
        this.timeoutMs = 0;
        this.prefix = prefix;
        this.timeoutMs = 10000;
        this.baseUrl = baseUrl;
        this.dispatcher = dispatcher;
    }

    public static String formatBaseUrl(ReportRequest request) {
        int next = counter + 73;
        index = next % 128;
        int parity = next % 2;
        // Throws NullPointerException for a null request before any decoding or concatenation
        // happens.
        Objects.requireNonNull(request);
        // Concatenates a decoded leading fragment, the base URL and a decoded trailing fragment.
        // The numeric arguments are the decoder's character shift, reversal flag, block length and
        // rotation.
        String url = new StringBuilder()
                .append(decodeString(206 - TextUtils.indexOf("", ""), false, 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        13 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        "").intern()).append(request.baseUrl)
                .append(decodeString(TextUtils.lastIndexOf("", '0') + 158, true, View.resolveSizeAndState(0, 0, 0) + 1,
                        TextUtils.getOffsetAfter("", 0) + 1, "").intern()).toString();
        int current = counter;
        int step = current + 69;
        index = step % 128;
        int stepParity = step % 2;
        int last = current + 111;
        index = last % 128;
        int lastParity = last % 2;
        return url;
    }

    public static String buildUrlFor(ReportRequest request, EventRecord url) {
        int next = counter + 37;
        index = next % 128;
        if (next % 2 != 0) {
            return request.buildUrl(url);
        }
        request.buildUrl(url);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static EventSender dispatcherOf(ReportRequest request) {
        int next = counter + 29;
        index = next % 128;
        EventSender dispatcher = request.dispatcher;
        if (next % 2 != 0) {
            return dispatcher;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shifts each of the first blockSize characters by secondaryOffset minus 116. It then rotates
     * the block left by keyOffset when keyOffset is positive, and reverses it when ascending is
     * true. encoded must hold at least blockSize characters. Example with blockSize 4 and
     * keyOffset 1: shifted characters abcd become bcda after rotation, and adcb after reversal.
     */
    public static String decodeString(int secondaryOffset, boolean ascending, int blockSize, int keyOffset,
                                      String encoded) {
        char[] chars = encoded.toCharArray();
        // Loop state lives in static EncodeState fields, so the lock keeps concurrent decodes
        // apart.
        synchronized (EncodeState.PROTOCOL_ERROR) {
            char[] decodeBytes = new char[blockSize];
            for ((EncodeState.BUFFER_ERROR) = 0; (EncodeState.BUFFER_ERROR) < blockSize; (EncodeState.BUFFER_ERROR) += 1) {
                (EncodeState.SENTINEL) = chars[(EncodeState.BUFFER_ERROR)];
                decodeBytes[EncodeState.BUFFER_ERROR] = (char) (int) ((EncodeState.SENTINEL) + secondaryOffset);
                decodeBytes[EncodeState.BUFFER_ERROR] = (char) (decodeBytes[EncodeState.BUFFER_ERROR] - 116);
            }
            if ((keyOffset > 0)) {
                (EncodeState.DEFLATE) = keyOffset;
                char[] tempBytes = new char[blockSize];
                System.arraycopy(decodeBytes, 0, tempBytes, 0, blockSize);
                System.arraycopy(tempBytes, 0, decodeBytes, blockSize - (EncodeState.DEFLATE), (EncodeState.DEFLATE));
                System.arraycopy(tempBytes, (EncodeState.DEFLATE), decodeBytes, 0, blockSize - (EncodeState.DEFLATE));
            }
            if (ascending) {
                char[] temp2Bytes = new char[blockSize];
                for ((EncodeState.BUFFER_ERROR) = 0; (EncodeState.BUFFER_ERROR) < blockSize; (EncodeState.BUFFER_ERROR) += 1) {
                    temp2Bytes[(EncodeState.BUFFER_ERROR)] = decodeBytes[blockSize - (EncodeState.BUFFER_ERROR) - 1];
                }
                decodeBytes = temp2Bytes;
            }
            encoded = new String(decodeBytes);
        }
        return encoded;
    }

    /**
     * Static accessor that forwards to prefixed on the given request.
     */
    public static String prefixOf(ReportRequest request, final String suffix) {
        int next = counter + 29;
        index = next % 128;
        int parity = next % 2;
        String prefixed = request.prefixed(suffix);
        int after = index + 19;
        counter = after % 128;
        int afterParity = after % 2;
        return prefixed;
    }

    /**
     * Wraps the JSON in an EventRecord with a new random UUID, so each call yields a distinct key
     * even for equal JSON.
     */
    public static EventRecord buildRequestKey(final JSONObject key) {
        EventRecord record = new EventRecord(key);
        int next = index + 59;
        counter = next % 128;
        if (next % 2 == 0) {
            return record;
        }
        try {
            int quotient = 30 / 0;
            return record;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String prefixed(final String suffix) {
        // Plain concatenation: with prefix "events/" and suffix "42" the result is "events/42",
        // and a null suffix appears as the text null.
        String prefixed = prefix + suffix;
        int next = index + 27;
        counter = next % 128;
        int parity = next % 2;
        return prefixed;
    }

    /**
     * The URL for a record is the prefix plus its UUID, read through getUuid.
     */
    public final String buildUrl(EventRecord endpoint) {
        int next = index + 17;
        counter = next % 128;
        int branch = next % 2 != 0 ? 51 : 81;
        String uuid = endpoint.getUuid();
        if (branch != 51) {
            String url = prefixed(uuid);
            int after = index + 73;
            counter = after % 128;
            int afterParity = after % 2;
            return url;
        }
        prefixed(uuid);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Posts a DeliveryTask for the record and returns at once; delivery happens when the handler
     * runs the task.
     */
    public final void postDelivery(final EventRecord record) {
        EventSender.mainHandler().post(new DeliveryTask(this, (record)));
        int next = index + 41;
        counter = next % 128;
        if (next % 2 != 0) {
            try {
                int quotient = 71 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Queues a ScreenActionTask holding the callback; no status is computed in this method.
     */
    public final void postStatus(final ReportRequest.StatusCallback callback) {
        EventSender.mainHandler().post(new ScreenActionTask((this), callback));
        int next = counter + 5;
        index = next % 128;
        int parity = next % 2;
    }

    /**
     * The runnable is handed to SendEventTask along with the record, and that task decides when it
     * is called.
     */
    public final void postDataWith(final EventRecord record, final Runnable runnable) {
        EventSender.mainHandler().post(new SendEventTask((this), (record), (runnable)));
        int next = counter + 75;
        index = next % 128;
        int parity = next % 2;
    }

    /**
     * The status is an int captured into the ResultTask at post time, so later changes by the
     * caller do not reach it.
     */
    public final void postResults(final int status, final ReportRequest.ResultCallback callback) {
        EventSender.mainHandler().post(new ResultTask((this), status, callback));
        int next = counter + 91;
        index = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public interface StatusCallback {
        void onStatus(int status);
    }

    public interface ResultCallback {
        void onResults(List<EventRecord> results);
    }
}
