/*
 * Background task that fetches a server response for an ad request and passes the result on.
 * doInBackground unpacks a URL, an AdRequest2, an event name and an AdCallback2 from its arguments
 * and calls deliver, reporting any exception. deliver queues a retry through SdkStartTask whenever
 * the network is unavailable. On HTTP 200 it runs the body through parseResponse, checks that the
 * body encodes in a named charset, records it with the context's sender and posts a
 * ResponseDeliveryTask. Certain other statuses on a matching URL cause the request to be prepared
 * again and resubmitted through the SdkContext, and other failures go to ErrorReporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.core.ResponseDeliveryTask;
import app.core.SdkStartTask;

import java.nio.charset.Charset;
import java.util.Objects;

import org.json.JSONObject;

public final class ReportSendTask extends AsyncTask {
    /**
     * Counters reassigned modulo 128 at several steps of doInBackground, deliver, retry and
     * parseResponse; some branches test their parity.
     */
    public static int stateIndex;
    public static int stateCounter = 1;
    public static char[] charTable = {};

    /**
     * The originating ReportCallback; deliver reads its SdkContext for the network config, the
     * response sender and resubmission.
     */
    public final ReportCallback callback;

    public ReportSendTask(ReportCallback callback) {
        this.callback = callback;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object... objects) {
        int step = stateCounter + 105;
        stateIndex = step % 128;
        try {
            // The arguments must be, in order, the server URL, the AdRequest2, the event name and
            // the AdCallback2; a wrong type or count throws inside the try and is reported, and
            // the task returns null either way.
            deliver((String) objects[0], (AdRequest2) objects[1], (String) objects[2], (AdCallback2) objects[3]);
        } catch (Exception e) {
            ErrorReporter.report(decodeText("", true, new int[]{}).intern(),
                    decodeSequence("", "", (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 956262468, "").intern(), e, false);
            return null;
        }
        int next = stateCounter + 69;
        stateIndex = next % 128;
        return null;
    }

    public final void deliver(String serverUrl, AdRequest2 adRequest, String eventName, AdCallback2 requestCallback) {
        // If the network is unavailable before any fetch, the request goes to retry instead.
        if (!SdkContext.getConfig(this.callback.context).getNetwork().isAvailable()) {
            retry(adRequest, requestCallback);
            int step = stateIndex + 43;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                return;
            }
            throw null;
        }
        Exception failure;
        try {
            HttpResponse response = ResponseReader.fetch(serverUrl);
            if (response != null && response.getStatus().getCode() == 200) {
                // parseResponse either returns the raw body unchanged or replaces it with what
                // RequestSender.submitRequest returns for fields read from the body.
                String body = parseResponse(ResponseReader.readBody(response));
                // The body must be encodable in the charset whose name is decoded here; if it is
                // not, the URL is reported with no throwable and nothing is recorded or delivered.
                if (!Charset.forName(decodeSequence("", "",
                        (char) (-1 - android.os.Process.getGidForName("")), KeyEvent.keyCodeFromString(""),
                        "").intern()).newEncoder().canEncode(body)) {
                    ErrorReporter.report(decodeText("", true, new int[]{}).intern(),
                            new StringBuilder().append(decodeText("", true, new int[]{}).intern())
                                    .append(serverUrl).append(decodeSequence("", "",
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    1157385706 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern())
                                    .toString(), null, false);
                    return;
                }
                // An empty body ends the call without recording or delivering anything.
                if (!TextUtils.isEmpty(body)) {
                    SdkContext context = this.callback.context;
                    int step = SdkContext.stateIndex + 35;
                    SdkContext.stateCounter = step % 128;
                    if (step % 2 != 0) {
                        int crash = 5 / 0;
                    }
                    // record stores the body under the event name before the delivery task is
                    // posted, so the stored copy is in place before the callback is handed off.
                    context.sender.record(eventName, body);
                    TaskRunner.post(new ResponseDeliveryTask(requestCallback, body));
                }
                return;
            }
            // A non-200 or missing response while the network is unavailable is retried instead of
            // being treated as a server answer.
            if (!SdkContext.getConfig(this.callback.context).getNetwork().isAvailable()) {
                retry(adRequest, requestCallback);
                return;
            }
            // Status 403 always goes on to the URL check; any other status goes on only if it
            // matches the code chosen by step parity, 404 when step is odd and the other literal
            // when it is even. For example, stateIndex 0 gives step 1, so a 404 goes on and a 500
            // returns.
            if (response.getStatus().getCode() != 403) {
                int step = stateIndex + 1;
                stateCounter = step % 128;
                if (step % 2 == 0 ? response.getStatus().getCode() != 7905
                        : response.getStatus().getCode() != 404) {
                    return;
                }
            }
            // Only URLs that contain the decoded marker string are resubmitted; all others end
            // here.
            if (!serverUrl.contains(decodeSequence("", "",
                    (char) (27479 - (android.os.Process.myTid() >> 22)), TextUtils.getOffsetAfter("", 0),
                    "").intern())) {
                return;
            }
            int step = stateIndex + 13;
            stateCounter = step % 128;
            // prepare runs on the request before it is handed back to the SdkContext together with
            // the same callback.
            adRequest.prepare();
            this.callback.context.submit(adRequest, requestCallback);
            return;
        } catch (Exception e) {
            failure = e;
        }
        // Exceptions from the fetch or any later step are retried if the network is now
        // unavailable; otherwise they are reported with the URL and the exception.
        if (!SdkContext.getConfig(this.callback.context).getNetwork().isAvailable()) {
            retry(adRequest, requestCallback);
            return;
        }
        ErrorReporter.report(decodeText("", true, new int[]{}).intern(),
                new StringBuilder().append(decodeText("", false, new int[]{}).intern())
                        .append(serverUrl).toString(), failure, false);
    }

    public final void retry(AdRequest2 adRequest, AdCallback2 requestCallback) {
        // The retry is queued on the config's network object as an SdkStartTask holding this task,
        // the request and the callback; nothing is rerun on the current thread.
        SdkContext.getConfig(this.callback.context).getNetwork().post(new SdkStartTask(this, adRequest, requestCallback));
        int step = stateCounter + 59;
        stateIndex = step % 128;
    }

    // Decodes an obfuscated string from a slice of the character table.
    public static String decodeText(String encoded, boolean reverse, int[] params) {
        try {
            byte[] bytes = encoded.getBytes("");
            String result;
            // ArrayDecodeState.cursor is static, so this lock keeps concurrent decodes from
            // overwriting each other's position.
            synchronized (ArrayDecodeState.lock) {
                // params must hold at least four ints: the start and length of the charTable
                // slice, a shift subtracted from every char, and a rotation count. With fewer, the
                // read throws and the exception is rethrown.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    ArrayDecodeState.cursor = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ArrayDecodeState.cursor;
                        if (index >= length) {
                            break;
                        }
                        // Each char is doubled, plus one where the matching byte is 1, minus the
                        // previous decoded char; for example, slice chars 50 and 40 with bytes 1
                        // and 0 give 101, then 80-101, which wraps to 65515.
                        if (bytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        ArrayDecodeState.cursor = index;
                    }
                    chars = decoded;
                }
                // A positive rotation moves the first rotation chars to the end: with length 5 and
                // rotation 2, ABCDE becomes CDEAB.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after rotation, so the order matters: CDEAB becomes BAEDC.
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayDecodeState.cursor = 0;
                    while (true) {
                        int index = ArrayDecodeState.cursor;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ArrayDecodeState.cursor = index;
                    }
                    chars = reversed;
                }
                // The shift is subtracted from each char, and char arithmetic wraps below zero.
                if (shift > 0) {
                    ArrayDecodeState.cursor = 0;
                    while (true) {
                        int index = ArrayDecodeState.cursor;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        ArrayDecodeState.cursor = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes an obfuscated string with a rolling four-character key.
    public static String decodeSequence(String seed, String key, char mask, int offset, String encoded) {
        // seed and key must each have at least four chars, since indexes up to 3 are read; the
        // loop works on clones, so the callers' arrays are left unchanged.
        char[] charArray = encoded.toCharArray();
        char[] charArray2 = key.toCharArray();
        char[] charArray3 = seed.toCharArray();
        synchronized (CipherState.lock) {
            char[] cArr = (char[]) charArray3.clone();
            char[] cArr2 = (char[]) charArray2.clone();
            // mask is XORed into the first seed char and offset is added to the third key char
            // before the loop, so the same encoded text yields different output for different mask
            // or offset values.
            cArr[0] = (char) (mask ^ cArr[0]);
            cArr2[2] += (char) offset;
            int length = charArray.length;
            char[] cArr3 = new char[length];
            CipherState.index = 0;
            while (true) {
                int position = CipherState.index;
                if (position >= length) {
                    return new String(cArr3);
                }
                // next is (seed[position%4]*32718 + key[(position+2)%4]) mod 65535. The carry
                // stored in key slot (position+3)%4 uses seed slot (position+3)%4 before that slot
                // is overwritten with next, so the two assignments must stay in this order.
                int i3 = (position + 2) % 4;
                int i4 = (position + 3) % 4;
                char next = CipherState.lastChar = (char) ((cArr[position % 4] * 32718 + cArr2[i3]) % 65535);
                cArr2[i4] = (char) ((cArr[i4] * 32718 + cArr2[i3]) / 65535);
                cArr[i4] = next;
                int current = CipherState.index;
                // The output char is the input char XOR the new seed value XOR the low 16 bits of
                // the long constant; the char cast drops the upper bits, and XOR with zero changes
                // nothing.
                long mixed = charArray[current] ^ cArr[i4] ^ 0x329a8764a151ee80L;
                long zero = 0;
                cArr3[current] = (char) (int) (mixed ^ zero ^ zero);
                CipherState.index = current + 1;
            }
        }
    }

    /**
     * Returns jsonBody unchanged when its first decoded field is empty, which includes a missing
     * key, since optString gives an empty string then. Otherwise it reads two more fields and
     * returns what RequestSender.submitRequest gives for them with SdkContext.separator. Malformed
     * JSON throws JSONException, which is rethrown unchecked and caught by deliver.
     */
    public static String parseResponse(String jsonBody) {
        try {
            JSONObject jSONObject = new JSONObject(jsonBody);
            String optString = jSONObject.optString(decodeSequence("", "", (char) (58856 - KeyEvent.getDeadChar(0, 0)),
                    TextUtils.lastIndexOf("", '0', 0, 0) - 781991626, "").intern());
            if (!TextUtils.isEmpty(optString)) {
                String optString2 = jSONObject.optString(decodeSequence("", "", (char) (View.MeasureSpec.getMode(0) + 18835),
                        ViewConfiguration.getJumpTapTimeout() >> 16, "").intern());
                String optString3 = jSONObject.optString(decodeText("", true, new int[]{}).intern());
                int step = SdkContext.stateCounter + 19;
                SdkContext.stateIndex = step % 128;
                if (step % 2 != 0) {
                    return RequestSender.submitRequest(optString, SdkContext.separator, optString2, optString3);
                }
                Objects.requireNonNull(null);
                throw null;
            }
            int step = stateIndex + 107;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                return jsonBody;
            }
            throw null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
