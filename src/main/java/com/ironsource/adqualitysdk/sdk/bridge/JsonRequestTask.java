/*
 * Builds a report from ReportService and hands it to the main thread. execute asks the service for
 * a report object, adds the debug log array under a key produced by decodeString, and posts an
 * EventNotifyTask carrying this task and the report. decodeString is a pair substitution over the
 * static decodeTable whose scratch values live in static CipherState fields. The static prev and
 * next counters are rewritten on each run but feed no output.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import app.core.common.MathUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestTask extends BaseTask {
    public static int prev;
    public static int next = 1;
    /**
     * Looked up as a grid, entry row times 5 plus column, with row and column taken from a
     * character's value divided by 5 and its remainder.
     */
    public static char[] decodeTable = {};
    public ReportService auth;
    /**
     * Passed as the second argument of createReport.
     */
    public boolean right;
    public JSONArray debugLog;
    public final ReportService.ReportCallback worker;

    public JsonRequestTask(ReportService reportService, boolean right, JSONArray debugLog, ReportService.ReportCallback worker) {
        this.auth = reportService;
        this.right = right;
        this.debugLog = debugLog;
        this.worker = worker;
    }

    // Decodes a string pairwise using the 5x5 table in decodeTable
    public static String decodeString(int length, String input, byte shift) {
        // input must hold at least length characters, since pairs read indices up to length minus
        // 1; output has exactly length characters.
        char[] source = input.toCharArray();
        String result;
        // Holding the lock stops concurrent calls from overwriting the shared index, character and
        // row or column fields partway through a string.
        synchronized (CipherState.lock) {
            char[] table = JsonRequestTask.decodeTable;
            char[] output = new char[length];
            // An odd length leaves the last character unpaired; it is written as its value minus
            // shift, and the loop then covers only the even prefix.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                CipherState.index = 0;
                while (true) {
                    int start = CipherState.index;
                    if (start >= length) {
                        break;
                    }
                    CipherState.first = source[start];
                    CipherState.second = source[CipherState.index + 1];
                    // An equal pair is shifted down by shift on both characters, with no table
                    // lookup.
                    if (CipherState.first == CipherState.second) {
                        output[CipherState.index] = (char) (CipherState.first - shift);
                        output[CipherState.index + 1] = (char) (CipherState.second - shift);
                    } else {
                        // Worked case: characters 7 and 13 give row 1 column 2 and row 2 column 3.
                        // Rows and columns both differ, so the final branch writes table[8] and
                        // table[12].
                        CipherState.row1 = CipherState.first / 5;
                        CipherState.col1 = CipherState.first % 5;
                        CipherState.row2 = CipherState.second / 5;
                        CipherState.col2 = CipherState.second % 5;
                        // A shared column moves both rows through MathUtils.shift before the
                        // lookup, and a shared row moves both columns instead.
                        if (CipherState.col1 == CipherState.col2) {
                            CipherState.row1 = MathUtils.shift(CipherState.row1, 5, 1, 5);
                            CipherState.row2 = MathUtils.shift(CipherState.row2, 5, 1, 5);
                            int firstIndex = CipherState.row1 * 5 + CipherState.col1;
                            int secondIndex = CipherState.row2 * 5 + CipherState.col2;
                            int slot = CipherState.index;
                            output[slot] = table[firstIndex];
                            output[slot + 1] = table[secondIndex];
                        } else if (CipherState.row1 == CipherState.row2) {
                            CipherState.col1 = MathUtils.shift(CipherState.col1, 5, 1, 5);
                            CipherState.col2 = MathUtils.shift(CipherState.col2, 5, 1, 5);
                            int firstIndex = CipherState.row1 * 5 + CipherState.col1;
                            int secondIndex = CipherState.row2 * 5 + CipherState.col2;
                            int slot = CipherState.index;
                            output[slot] = table[firstIndex];
                            output[slot + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CipherState.row1 * 5 + CipherState.col2;
                            int secondIndex = CipherState.row2 * 5 + CipherState.col1;
                            int slot = CipherState.index;
                            output[slot] = table[firstIndex];
                            output[slot + 1] = table[secondIndex];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    @Override
    public final void execute() throws Exception {
        int p1 = prev + 107;
        next = p1 % 128;
        int p2 = p1 % 2;
        JSONObject jsonObject = auth.createReport(null, right, false, false);
        added: {
            try {
                int keyLength = TextUtils.getOffsetBefore("", 0) + 6;
                long uptimeMillis = SystemClock.uptimeMillis();
                jsonObject.put(decodeString(keyLength, "",
                        (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25)).intern(), debugLog);
            } catch (JSONException e) {
                String tag = decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 23,
                        "",
                        (byte) (38 - Color.red(0))).intern();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                SdkLogger.logErrorWithCause(tag, decodeString(24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        "",
                        (byte) (93 - Drawable.resolveOpacity(0, 0))).intern(), e);
                break added;
            }
            int p3 = next + 67;
            prev = p3 % 128;
            int p4 = p3 % 2;
        }
        ThreadHelper.runOnMainThread(new EventNotifyTask(this, jsonObject));
    }
}
