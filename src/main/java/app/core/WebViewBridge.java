/*
 * Receives WebView callbacks and turns them into JSON events, which it passes to messageSender, an
 * ac instance given at construction. A page load is reported only when messageSender.c_3 is set.
 * Even then, it must match a prefix from ac.k, unless that list is null or empty, in which case
 * every URL is reported. Messages of the form action?payload are split at the first question mark
 * and dispatched by comparing the action with strings built by decodeString and decodeChars. Both
 * decoders keep their working state in shared static fields and hold a lock while they run.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewBridge implements com.ironsource.adqualitysdk.sdk.i.jg {
    // Counters driving the opaque branch checks below.
    public static int branchSeed;
    public static int branchState = 1;
    /**
     * Source for decodeChars: each output char is read from here at a caller-given offset.
     */
    public static char[] charTable = {};
    /**
     * Source for decodeString, read backwards from an offset derived from the start argument.
     */
    public static byte[] byteTable = {};
    /**
     * Receives every event this bridge builds. Its ac.k list and c_3 flag also decide which page
     * loads are reported.
     */
    public com.ironsource.adqualitysdk.sdk.i.ac messageSender;

    public WebViewBridge(com.ironsource.adqualitysdk.sdk.i.ac webViewMonitorImpl) {
        messageSender = webViewMonitorImpl;
    }

    @Override public final void ｋ(WebView webView) {
        // Each callback rewrites branchState as a sum modulo 128, and some callbacks also rewrite
        // branchSeed. These values affect only later counter checks, not the data sent.
        int i = branchSeed + 77;
        branchState = i % 128;
        com.ironsource.adqualitysdk.sdk.i.ac.i(messageSender, webView);
        int i2 = branchSeed + 101;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            Objects.requireNonNull(null);
            throw null;
        }
    }

    @Override public final void ﻛ(WebView webView, String url, boolean flagged) {
        int d = com.ironsource.adqualitysdk.sdk.i.ac.d;
        int i = d + 123;
        com.ironsource.adqualitysdk.sdk.i.ac.c = i % 128;
        // Read before the counter checks, so the filter uses the flag as it stood on entry.
        boolean strict = messageSender.c_3;
        if (i % 2 != 0) {
            throw null;
        }
        d += 9;
        com.ironsource.adqualitysdk.sdk.i.ac.c = d % 128;
        if (d % 2 != 0) {
            throw null;
        }
        // When the flag is false, the method returns without reporting anything.
        if (strict) {
            // An absent or empty prefix list means no filtering: the URL goes straight to
            // reportPage.
            if (com.ironsource.adqualitysdk.sdk.i.ac.k(messageSender) != null && !com.ironsource.adqualitysdk.sdk.i.ac.k(messageSender).isEmpty()) {
                Iterator it = com.ironsource.adqualitysdk.sdk.i.ac.k(messageSender).iterator();
                while (it.hasNext()) {
                    int i2 = branchSeed + 101;
                    branchState = i2 % 128;
                    if (url.startsWith((String) it.next())) {
                        int i4 = branchSeed + 27;
                        branchState = i4 % 128;
                        reportPage(webView, url, flagged);
                        if (i4 % 2 == 0) {
                            throw null;
                        }
                        return;
                    }
                }
                // The loop found no matching prefix, so the URL is dropped.
                return;
            }
            reportPage(webView, url, flagged);
            int i2 = branchState + 109;
            branchSeed = i2 % 128;
        }
    }

    /**
     * Builds one event from the URL, a fixed decoded value, the WebView's original URL and, only
     * when flagged is true, a true marker under hz.ᖩ. When flagged is false that key is absent
     * rather than false.
     */
    public final void reportPage(WebView webView, String url, boolean flagged) {
        JSONObject event = new JSONObject();
        try {
            event.put(com.ironsource.adqualitysdk.sdk.i.hz.ヮ, url);
            event.put(com.ironsource.adqualitysdk.sdk.i.hz.ᵆ, WebViewBridge.decodeString(AndroidCharacter.getMirror('0') + 713341998, (byte) (View.getDefaultSize(0, 0) + 80), (short) (-1 - ImageFormat.getBitsPerPixel(0)), ImageFormat.getBitsPerPixel(0) + 362337602, -124 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            event.put(com.ironsource.adqualitysdk.sdk.i.hz.ᖸ, webView.getOriginalUrl());
            if (flagged) {
                int i = branchSeed + 23;
                branchState = i % 128;
                event.put(com.ironsource.adqualitysdk.sdk.i.hz.ᖩ, true);
            }
        } catch (JSONException e) {
            // A JSONException is logged through l.ｋ together with its message, and execution
            // continues.
            com.ironsource.adqualitysdk.sdk.i.l.ｋ(WebViewBridge.decodeChars((char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 13801), TextUtils.lastIndexOf("", '0', 0) + 37, View.resolveSize(0, 0) + 16).intern(), new StringBuilder().append(WebViewBridge.decodeString(713341996 - (ViewConfiguration.getTapTimeout() >> 16), (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 2), (short) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", "", 0, 0) + 362337604, -125 - android.os.Process.getGidForName("")).intern()).append(e.getLocalizedMessage()).toString());
        }
        // Runs after the catch, so the event is sent even if filling it failed, possibly with only
        // the keys put before the failure.
        messageSender.ﾇ(event, webView, com.ironsource.adqualitysdk.sdk.i.ac.f(messageSender), messageSender.o(webView));
    }

    /**
     * Wraps the content and the fixed type value hz.ᔺ inside an outer object under hz.ᕄ. It passes
     * this bridge as the third argument to messageSender.ﻛ.
     */
    @Override public final void ｋ(WebView webView, String content) {
        try {
            JSONObject event = new JSONObject();
            event.put(com.ironsource.adqualitysdk.sdk.i.hz.ᔹ, content);
            event.put(com.ironsource.adqualitysdk.sdk.i.hz.ᔲ, com.ironsource.adqualitysdk.sdk.i.hz.ᔺ);
            JSONObject wrapper = new JSONObject();
            wrapper.put(com.ironsource.adqualitysdk.sdk.i.hz.ᕄ, event);
            messageSender.ﻛ(wrapper, webView, this, messageSender.o(webView));
        } catch (Exception e) {
            com.ironsource.adqualitysdk.sdk.i.jx.ﾇ(WebViewBridge.decodeChars((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 13802), 36 - Gravity.getAbsoluteGravity(0, 0), View.combineMeasuredStates(0, 0) + 16).intern(), WebViewBridge.decodeChars((char) TextUtils.getOffsetBefore("", 0), TextUtils.getCapsMode("", 0, 0) + 52, View.MeasureSpec.getSize(0) + 29).intern(), e, false);
            return;
        }
        int i = branchSeed + 17;
        branchState = i % 128;
    }

    @Override public final void ﻛ(WebView webView, String source, String message) {
        JSONObject payloadJson;
        // 63 is the code of '?'. For "act?x=1" the action is "act" and the payload is "x=1", and
        // any later '?' stays in the payload. A message with no '?' makes indexOf return -1, so
        // substring(0, -1) throws StringIndexOutOfBoundsException.
        String action = message.substring(0, message.indexOf(63));
        String payload = message.substring(message.indexOf(63) + 1);
        if (action.equals(WebViewBridge.decodeChars((char) Color.green(0), TextUtils.indexOf("", ""), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6).intern())) {
            // This action takes the same path as the single-argument ｋ callback and ignores the
            // payload.
            com.ironsource.adqualitysdk.sdk.i.ac.i(messageSender, webView);
        } else if (action.equals(WebViewBridge.decodeString(TextUtils.indexOf("", "", 0) + 713342042, (byte) (125 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), (short) (android.os.Process.myPid() >> 22), android.os.Process.getGidForName("") + 362337584, -16777340 - Color.rgb(0, 0, 0)).intern())) {
            int i = branchSeed + 123;
            branchState = i % 128;
            // ac.p turns the payload text into the JSONObject passed on, and the same conversion
            // is used in each of the next three branches.
            payloadJson = com.ironsource.adqualitysdk.sdk.i.ac.p(payload);
            messageSender.ﻛ(payloadJson, webView, messageSender.o(webView));
            int i2 = branchSeed + 33;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        } else if (action.equals(WebViewBridge.decodeChars((char) (11028 - TextUtils.indexOf("", "")), 6 - Color.green(0), Long.compare(SystemClock.elapsedRealtime(), 0L) + 5).intern())) {
            payloadJson = com.ironsource.adqualitysdk.sdk.i.ac.p(payload);
            messageSender.ﻐ(payloadJson, webView, com.ironsource.adqualitysdk.sdk.i.ac.f(messageSender), messageSender.o(webView));
        } else if (action.equals(WebViewBridge.decodeString(713342042 - View.combineMeasuredStates(0, 0), (byte) ((android.os.Process.myPid() >> 22) + 84), (short) (-1 - ExpandableListView.getPackedPositionChild(0L)), 362337589 - (ViewConfiguration.getScrollBarSize() >> 8), -124 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
            payloadJson = com.ironsource.adqualitysdk.sdk.i.ac.p(payload);
            // This key is removed before sending, so the event passed to ﾇ never carries it even
            // if the page supplied it.
            payloadJson.remove(com.ironsource.adqualitysdk.sdk.i.hz.Ḹ);
            messageSender.ﾇ(payloadJson, webView, messageSender.o(webView));
        } else if (action.equals(WebViewBridge.decodeChars((char) View.combineMeasuredStates(0, 0), 12 - View.MeasureSpec.getSize(0), 5 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
            int i = branchSeed + 45;
            branchState = i % 128;
            payloadJson = com.ironsource.adqualitysdk.sdk.i.ac.p(payload);
            // optString returns an empty string for a missing key, so jx.ﾇ always receives four
            // non-null strings.
            String firstValue = payloadJson.optString(WebViewBridge.decodeChars((char) (43004 - (ViewConfiguration.getJumpTapTimeout() >> 16)), Color.red(0) + 18, 6 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern());
            String secondValue = payloadJson.optString(WebViewBridge.decodeChars((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 12455), 25 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), (ViewConfiguration.getEdgeSlop() >> 16) + 6).intern());
            String thirdValue = payloadJson.optString(WebViewBridge.decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 713342043, (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 70), (short) TextUtils.getOffsetAfter("", 0), 362337595 - Gravity.getAbsoluteGravity(0, 0), -124 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
            // An action that matches none of the five strings is ignored without any report.
            com.ironsource.adqualitysdk.sdk.i.jx.ﾇ(firstValue, secondValue, thirdValue, payloadJson.optString(WebViewBridge.decodeChars((char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getOffsetAfter("", 0) + 30, Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 7).intern()));
        }
    }

    // Decodes an obfuscated string from the byte table.
    public static String decodeString(int first, byte key, short delta, int start, int lengthBase) {
        // The builder state lives in static fields of n, so this lock keeps concurrent callers
        // from overwriting each other's index and previous char. When lengthBase + 123 equals -1,
        // the length is read from the table itself at the start offset.
        synchronized (com.ironsource.adqualitysdk.sdk.i.n.ﱟ) {
            StringBuilder builder = new StringBuilder();
            int length = lengthBase + 123;
            boolean lengthIsNegativeOne = length == -1;
            if (lengthIsNegativeOne) {
                length = (byte) (byteTable[start - 362337583] + 123);
            }
            // A computed length of zero or below skips the loop and returns an empty string.
            if (length > 0) {
                // The read index starts at the last entry and moves down, and it is shifted up by
                // one when the length came from the table. For a length of 3 it reads two entries
                // after the first char.
                com.ironsource.adqualitysdk.sdk.i.n.ｋ = (start + length) - 2 - 362337583 + (lengthIsNegativeOne ? 1 : 0);
                com.ironsource.adqualitysdk.sdk.i.n.ﻐ = key;
                // The first char is derived from the first argument alone. Every later char is the
                // previous char plus (entry + delta) XOR key, so each char depends on the whole
                // chain before it.
                com.ironsource.adqualitysdk.sdk.i.n.ﻛ = (char) (first - 713341927);
                builder.append(com.ironsource.adqualitysdk.sdk.i.n.ﻛ);
                com.ironsource.adqualitysdk.sdk.i.n.ﾒ = com.ironsource.adqualitysdk.sdk.i.n.ﻛ;
                com.ironsource.adqualitysdk.sdk.i.n.ﾇ = 1;
                while (com.ironsource.adqualitysdk.sdk.i.n.ﾇ < length) {
                    byte value = byteTable[com.ironsource.adqualitysdk.sdk.i.n.ｋ--];
                    byte shifted = (byte) (value + delta);
                    com.ironsource.adqualitysdk.sdk.i.n.ﻛ = (char) (com.ironsource.adqualitysdk.sdk.i.n.ﾒ + (shifted ^ com.ironsource.adqualitysdk.sdk.i.n.ﻐ));
                    builder.append(com.ironsource.adqualitysdk.sdk.i.n.ﻛ);
                    com.ironsource.adqualitysdk.sdk.i.n.ﾒ = com.ironsource.adqualitysdk.sdk.i.n.ﻛ;
                    com.ironsource.adqualitysdk.sdk.i.n.ﾇ++;
                }
            }
            return builder.toString();
        }
    }

    // Decodes an obfuscated string from the char table.
    public static String decodeChars(char c, int i, int i2) {
        // a.ｋ is a shared static loop index, so this lock keeps concurrent decodes from advancing
        // each other's position.
        synchronized (com.ironsource.adqualitysdk.sdk.i.a.ﾒ) {
            char[] cArr = new char[i2];
            com.ironsource.adqualitysdk.sdk.i.a.ｋ = 0;
            while (com.ironsource.adqualitysdk.sdk.i.a.ｋ < i2) {
                // Each char is charTable[i + k] XOR (k times a fixed multiplier) XOR c. The long
                // product may wrap, and the cast to char keeps only its low 16 bits, so i2 chars
                // are read starting at offset i.
                cArr[com.ironsource.adqualitysdk.sdk.i.a.ｋ] = (char) (charTable[com.ironsource.adqualitysdk.sdk.i.a.ｋ + i] ^ (7695506589227738757L * ((long) com.ironsource.adqualitysdk.sdk.i.a.ｋ)) ^ ((long) c));
                com.ironsource.adqualitysdk.sdk.i.a.ｋ++;
            }
            return new String(cArr);
        }
    }
}
