/*
 * When ﾇ runs, the intent's action is compared with a string built by decryptString. On a match,
 * one runnable is handed to p.ﻛ, and which one is chosen by a boolean extra and by il.f(mContext).
 * decryptString XORs entries of keyTable with a position-dependent value and the key char. The
 * static counters index and nextIndex step modulo 128 along the way. Any exception is caught and
 * passed to jx.ﾇ together with the tag from il.b().
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

public final class IntentClickTask extends com.ironsource.adqualitysdk.sdk.i.ij {
    public final com.ironsource.adqualitysdk.sdk.i.il mLink;
    public Intent mIntent;
    public Context mContext;

    public IntentClickTask(com.ironsource.adqualitysdk.sdk.i.il link, Intent intent, Context context) {
        mLink = link;
        mIntent = intent;
        mContext = context;
    }

    @Override
    public final void ﾇ() {
        try {
            // A null action makes equals throw NullPointerException, which the catch block below
            // receives.
            if (mIntent.getAction().equals(decryptString((char) (8192 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), -16777180 - Color.rgb(0, 0, 0), ViewConfiguration.getWindowTouchSlop() >> 8).intern())) {
                // Example: nextIndex 0 gives step 33, so index becomes 33; the modulo keeps index
                // within 0 to 127.
                int step = nextIndex + 33;
                index = step % 128;
                int parity = step % 2;
                com.ironsource.adqualitysdk.sdk.i.l.ﱟ(com.ironsource.adqualitysdk.sdk.i.il.b(), decryptString((char) (Gravity.getAbsoluteGravity(0, 0) + 7289), View.resolveSizeAndState(0, 0, 0) + 27, Drawable.resolveOpacity(0, 0) + 36).intern());
                // A missing extra reads as false, so that case falls through to the il.f check.
                if (mIntent.getBooleanExtra(decryptString((char) (52544 - TextUtils.indexOf("", '0', 0, 0)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14, 63 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), false)) {
                    com.ironsource.adqualitysdk.sdk.i.l.ﱟ(com.ironsource.adqualitysdk.sdk.i.il.b(), decryptString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 26185), (ViewConfiguration.getTouchSlop() >> 8) + 31, 76 - TextUtils.indexOf("", '0')).intern());
                    com.ironsource.adqualitysdk.sdk.i.p.ﻛ(new OpenIntentRunnable(this));
                    return;
                }
                // The branches are tried in order: the extra first, then il.f.
                // ShowUnsupportedRunnable is chosen only when both are false.
                if (com.ironsource.adqualitysdk.sdk.i.il.f(mContext)) {
                    com.ironsource.adqualitysdk.sdk.i.p.ﻛ(new CheckPermissionRunnable(this));
                    return;
                }
                com.ironsource.adqualitysdk.sdk.i.p.ﻛ(new ShowUnsupportedRunnable(this));
                // Reached only on the last branch, because the two earlier branches return before
                // nextIndex is updated.
                int nextStep = index + 97;
                nextIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        } catch (Exception e) {
            String tag = com.ironsource.adqualitysdk.sdk.i.il.b();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            com.ironsource.adqualitysdk.sdk.i.jx.ﾇ(tag, decryptString((char) (54771 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 18 - View.resolveSize(0, 0), 108 - (android.os.Process.myPid() >> 22)).intern(), e, false);
        }
    }

    /**
     * Each output char i is keyTable[offset + i] XOR (i times the long constant) XOR key, cut to
     * 16 bits by the char cast. The loop counter is the shared static a.ｋ, which is why the loop
     * runs under a lock on a.ﾒ. offset + length must stay within keyTable.
     */
    public static String decryptString(char key, int length, int offset) {
        synchronized (com.ironsource.adqualitysdk.sdk.i.a.ﾒ) {
            char[] chars = new char[length];
            com.ironsource.adqualitysdk.sdk.i.a.ｋ = 0;
            while (com.ironsource.adqualitysdk.sdk.i.a.ｋ < length) {
                int cursor = com.ironsource.adqualitysdk.sdk.i.a.ｋ;
                chars[cursor] =
                        (char) (keyTable[offset + cursor] ^ cursor * -6772200066535929676L ^ key);
                com.ironsource.adqualitysdk.sdk.i.a.ｋ = cursor + 1;
            }
            return new String(chars);
        }
    }

    /**
     * After the first update, both counters stay within 0 to 127 because each is assigned a value
     * modulo 128.
     */
    public static int index = 1;
    public static int nextIndex;
    public static char[] keyTable = {};
}
