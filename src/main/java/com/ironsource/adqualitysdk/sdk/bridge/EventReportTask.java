package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public final class EventReportTask extends BaseTask {

    public ReportService service;
    public String eventName;
    public JSONObject baseParams;
    public JSONObject extraParams;
    public boolean sendAsync;
    public final ReportService.ReportCallback callback;

    public EventReportTask(ReportService service, String eventName, JSONObject baseParams, JSONObject extraParams, boolean sendAsync, ReportService.ReportCallback callback) {
        this.service = service;
        this.eventName = eventName;
        this.baseParams = baseParams;
        this.extraParams = extraParams;
        this.sendAsync = sendAsync;
        this.callback = callback;
    }

    @Override
    public final void run() throws Exception {
        int seed = opCounter + 41;
        opIndex = seed % 128;
        boolean matches;
        if (seed % 2 == 0) {
            matches = this.eventName.equals(decodeString("", new int[]{}, true).intern());
        } else {
            matches = this.eventName.equals(decodeString("", new int[]{}, false).intern());
        }
        if (matches) {
            ReportService matchedService = this.service;
            int counter = ReportService.stateCounter;
            ReportService.stateIndex = (counter + 81) % 128;
            matchedService.requestCount++;
            int check = counter + 115;
            ReportService.stateIndex = check % 128;
            if (check % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        }
        ReportService reportService = this.service;
        int next = ReportService.stateCounter + 79;
        int nextIndex = next % 128;
        ReportService.stateIndex = nextIndex;
        int pos = reportService.eventCount;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        nextIndex += 23;
        ReportService.stateCounter = nextIndex % 128;
        reportService.eventCount = pos + 1;
        JSONObject parameters = JsonUtils.copy(this.baseParams);
        parameters.put(decodeString("", new int[]{}, true).intern(), this.eventName);
        parameters.put(decodeString("", new int[]{}, false).intern(), pos);
        String eventToken = decodeString("", new int[]{}, true).intern();
        if (this.extraParams != null) {
            eventToken = this.extraParams.optString(StringDecryptor.decodedText14);
            parameters.put(StringDecryptor.extraKeyA, this.extraParams.optString(StringDecryptor.extraKeyA, null));
            parameters.put(StringDecryptor.extraKeyB, this.extraParams.optString(StringDecryptor.extraKeyB, null));
        }

        if (TextUtils.isEmpty(eventToken)) {
            eventToken = decodeString("\u0001\u0001\u0001\u0001", new int[]{}, true).intern();
        }

        parameters.put(StringDecryptor.decodedText15, eventToken);
        if (!parameters.has(StringDecryptor.fallbackKey)) {
            parameters.put(StringDecryptor.fallbackKey, eventToken);
        }

        boolean isInstall = this.eventName.equals(decodeString("", new int[]{}, false).intern());
        final JSONObject report = this.service.buildReport(parameters, this.sendAsync, true, isInstall);
        ThreadHelper.runOnMainThread(new EventGeneratedTask(this, report));
        int tail = opIndex + 23;
        opCounter = tail % 128;
    }

    public static char[] charTable = {};
    public static int opCounter;
    public static int opIndex = 1;

    // Decodes an obfuscated string from the character table.
    public static String decodeString(String encoded, int[] repeats, boolean reverse) throws UnsupportedEncodingException {
        byte[] invRepeats = encoded.getBytes("");
        synchronized (ArrayDecodeState.lock) {
            int start = repeats[0];
            int len = repeats[1];
            int rShift = repeats[2];
            int lShift = repeats[3];
            char[] resultChars = new char[len];
            System.arraycopy(charTable, start, resultChars, 0, len);
            if (invRepeats != null) {
                char[] xor = new char[len];
                char pre = '\u0000';
                for (ArrayDecodeState.index = 0; ArrayDecodeState.index < len; ++ArrayDecodeState.index) {
                    if (invRepeats[ArrayDecodeState.index] == 1) {
                        xor[ArrayDecodeState.index] = (char) ((resultChars[ArrayDecodeState.index] << 1) + 1 - pre);
                    } else {
                        xor[ArrayDecodeState.index] = (char) ((resultChars[ArrayDecodeState.index] << 1) - pre);
                    }
                    pre = xor[ArrayDecodeState.index];
                }
                resultChars = xor;
            }
            if (lShift > 0) {
                char[] rotated = new char[len];
                System.arraycopy(resultChars, 0, rotated, 0, len);
                System.arraycopy(rotated, 0, resultChars, len - lShift, lShift);
                System.arraycopy(rotated, lShift, resultChars, 0, len - lShift);
            }
            if (reverse) {
                char[] reversed = new char[len];
                for (ArrayDecodeState.index = 0; ArrayDecodeState.index < len; ++ArrayDecodeState.index) {
                    reversed[ArrayDecodeState.index] = resultChars[len - ArrayDecodeState.index - 1];
                }
                resultChars = reversed;
            }
            if (rShift > 0) {
                for (ArrayDecodeState.index = 0; ArrayDecodeState.index < len; ++ArrayDecodeState.index) {
                    resultChars[ArrayDecodeState.index] -= repeats[2];
                }
            }

            return new String(resultChars);
        }
    }
}
