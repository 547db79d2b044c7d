/*
 * Wraps a VideoAdListener so that each ad callback is first handed to engine.g with this proxy,
 * adUnit and an event name built by decodeString or decodeWithKey, and only then forwarded to the
 * delegate if one is set. Two static counters, shared by every instance, advance modulo 128 on
 * each call, and their parity picks between alternative branches in several callbacks. Both
 * decoders hold a lock owned by another class, because they use that class's static fields as loop
 * and scratch state.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import net.pubnative.lite.sdk.vpaid.PlayerInfo;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public class AdListenerProxy extends VideoAdListener implements com.ironsource.adqualitysdk.sdk.i.gp {

    // Counters that select between the alternating branches below.
    public static int stateIndex = 0;
    /**
     * Both start at 0 and 1 and stay in 0..127, since each update stores a sum modulo 128.
     */
    public static int stateCounter = 1;

    public com.ironsource.adqualitysdk.sdk.i.ci adUnit;

    public com.ironsource.adqualitysdk.sdk.i.bz engine;

    /**
     * May be null; each callback checks it before forwarding, so a proxy without a delegate still
     * reports to engine.
     */
    public VideoAdListener delegate;

    public AdListenerProxy(com.ironsource.adqualitysdk.sdk.i.bz engine, VideoAdListener delegate, com.ironsource.adqualitysdk.sdk.i.ci adUnit) {

        this.engine = engine;
        this.delegate = delegate;
        this.adUnit = adUnit;
    }

    /**
     * Copies keyInit and initValues so the caller's strings stay untouched, XORs mask into key
     * slot 0 and adds offset to init slot 2, then XORs each input char with a freshly derived key
     * and 8959. Slots 0 to 3 of both arrays are read, so both strings need at least four
     * characters.
     */
    public static String decodeString(String keyInit, String initValues, char mask, int offset, String encodedStr) {
        char[] str = encodedStr.toCharArray();
        char[] keyArray = keyInit.toCharArray();
        char[] initArray = initValues.toCharArray();

        // The loop counter and scratch key are static fields of another class, so holding its lock
        // keeps concurrent decodes from overwriting each other.
        synchronized (com.ironsource.adqualitysdk.sdk.i.i.ﻐ){

            char[] keyArrayState = keyArray.clone();
            char[] initArrayState = initArray.clone();
            keyArrayState[0] ^= mask;
            initArrayState[2] += offset;

            int arrayLen = str.length;
            char[] resultArray = new char[arrayLen];
            for (com.ironsource.adqualitysdk.sdk.i.i.ﾇ = 0; com.ironsource.adqualitysdk.sdk.i.i.ﾇ < arrayLen; com.ironsource.adqualitysdk.sdk.i.i.ﾇ++) {
                // At position 5, index1 is 3 and index2 is 0, so key slot 1 times 32718 plus init
                // slot 3, modulo 65535, becomes the new key stored in key slot 0.
                int index1 = (com.ironsource.adqualitysdk.sdk.i.i.ﾇ + 2) % 4;
                int index2 = (com.ironsource.adqualitysdk.sdk.i.i.ﾇ + 3) % 4;
                com.ironsource.adqualitysdk.sdk.i.i.ｋ = (char) ((keyArrayState[com.ironsource.adqualitysdk.sdk.i.i.ﾇ % 4] * 32718 + initArrayState[index1]) % 65535);
                // Reads key slot index2 before the next line overwrites it, so these two lines
                // must keep this order.
                initArrayState[index2] = (char) ((keyArrayState[index2] * 32718 + initArrayState[index1]) / 65535);
                keyArrayState[index2] = com.ironsource.adqualitysdk.sdk.i.i.ｋ;
                resultArray[com.ironsource.adqualitysdk.sdk.i.i.ﾇ] = (char) (str[com.ironsource.adqualitysdk.sdk.i.i.ﾇ] ^ keyArrayState[index2] ^ 0L ^ 0 ^ 8959);
            }

            String result = new String(resultArray);
            return result;
        }
    }

    /**
     * XORs each char with its position times keyBase and with a 64-bit constant. The char cast
     * keeps only the low 16 bits, so with keyBase 10 the char at position 2 is XORed with 20 and
     * the constant's low 16 bits.
     */
    public static String decodeWithKey(String encodedStr, int keyBase) {
        char[] str = encodedStr.toCharArray();

        synchronized (com.ironsource.adqualitysdk.sdk.i.j.ﻛ){

            com.ironsource.adqualitysdk.sdk.i.j.ﻐ = keyBase;

            char[] resultArray = new char[str.length];

            int i;
            for (com.ironsource.adqualitysdk.sdk.i.j.ﾇ = 0; (i = com.ironsource.adqualitysdk.sdk.i.j.ﾇ) < str.length; com.ironsource.adqualitysdk.sdk.i.j.ﾇ++) {
                resultArray[i] = (char) (str[i] ^ com.ironsource.adqualitysdk.sdk.i.j.ﾇ * com.ironsource.adqualitysdk.sdk.i.j.ﻐ ^ 0x6c63d427c4f2e65fL);
            }

            String result = new String(resultArray);
            return result;
        }
    }

    @Override
    public void onAdClicked() {
        // From the initial values, stateCounter 1 gives stateIndex 66, then 66 + 87 = 153 stores
        // 25 and, being odd, returns. An even sum throws after engine and delegate have both been
        // called.
        int stateCounterV1 = stateCounter + 65;
        stateIndex = stateCounterV1 % 128;

        engine.g(this, adUnit, decodeString("", "", (char) (ExpandableListView.getPackedPositionType(0L) + 24613), Color.rgb(0, 0, 0) - 1317652759, "").intern());
        if (delegate != null) {
            delegate.onAdClicked();
        }
        int stateIndexV1 = stateIndex + 87;
        stateCounter = stateIndexV1 % 128;
        if (stateIndexV1 % 2 != 0) {
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void onAdDidReachEnd() {
        engine.g(this, adUnit, decodeWithKey("", 53812 - ((byte) KeyEvent.getModifierMetaStateMask())).intern());
        if (delegate != null) {
            // With a delegate present, an odd sum throws right after the delegate's callback,
            // which skips the final counter step.
            int stateCounterV1 = stateCounter + 49;
            stateIndex = stateCounterV1 % 128;
            boolean odd = stateCounterV1 % 2 != 0;
            delegate.onAdDidReachEnd();
            if (odd) {
                throw new NullPointerException();
            }
        }
        int stateCounterV2 = stateCounter + 97;
        stateIndex = stateCounterV2 % 128;
    }

    @Override
    public void onAdDismissed() {
        // Only stateCounter is written here, so the second step overwrites the first with
        // stateIndex + 59 modulo 128.
        int stateIndexV1 = stateIndex + 39;
        stateCounter = stateIndexV1 % 128;
        engine.g(this, adUnit, decodeString("", "", (char) (TextUtils.indexOf("", '0', 0, 0) + 45041), TextUtils.indexOf("", "", 0, 0) + 1583026831, "").intern());
        if (delegate != null) {
            delegate.onAdDismissed();
        }
        int stateIndexV2 = stateIndex + 59;
        stateCounter = stateIndexV2 % 128;
    }

    @Override
    public void onAdExpired() {
        engine.g(this, adUnit, decodeString("", "", (char) ((android.os.Process.myPid() >> 22) + 1623), (android.os.Process.getThreadPriority(0) + 20 >> 6) - 2008897963, "").intern());
        // Both steps add 59 to an unchanged stateIndex, so they store the same value.
        if (delegate != null) {
            int stateIndexV1 = stateIndex + 59;
            stateCounter = stateIndexV1 % 128;
            delegate.onAdExpired();
            int stateIndexV2 = stateIndex + 59;
            stateCounter = stateIndexV2 % 128;
        }
    }

    @Override
    public void onAdLoadFail(PlayerInfo playerInfo) {
        // The parity of this sum chooses how playerInfo reaches engine.g. Both branches return
        // before the delegate when none is set.
        int stateCounterV1 = stateCounter + 41;
        stateIndex = stateCounterV1 % 128;
        if (stateCounterV1 % 2 != 0) {
            String event = decodeWithKey("", 54713 + (Drawable.resolveOpacity(1, 1))).intern();
            Object[] args = new Object[0];
            args[1] = playerInfo;
            engine.g(this, adUnit, event, args);
            if (delegate == null) {
                int stateIndexV1 = stateIndex + 85;
                stateCounter = stateIndexV1 % 128;
                return;
            }
        } else {
            engine.g(this, adUnit, decodeWithKey("", 54713 + (Drawable.resolveOpacity(0, 0))).intern(), playerInfo);
            if (delegate == null) {
                int stateIndexV1 = stateIndex + 85;
                stateCounter = stateIndexV1 % 128;
                return;
            }
        }
        delegate.onAdLoadFail(playerInfo);
        int stateCounterV2 = stateCounter + 11;
        stateIndex = stateCounterV2 % 128;
        int stateIndexV2 = stateIndex + 85;
        stateCounter = stateIndexV2 % 128;
    }

    @Override
    public void onAdLoadSuccess() {
        int stateIndexV1 = stateIndex + 21;
        stateCounter = stateIndexV1 % 128;
        // With stateIndex 0, the sum 21 is odd and the second keyBase expression is used.
        if (stateIndexV1 % 2 == 0) {
            engine.g(this, adUnit, decodeWithKey("", 24978 << TextUtils.indexOf("", 'd', 0, 0)).intern());
            if (delegate == null) {
                return;
            }
        } else {
            engine.g(this, adUnit, decodeWithKey("", 17596 - TextUtils.indexOf("", '0', 0, 0)).intern());
            if (delegate == null) {
                return;
            }
        }

        int stateCounterV1 = stateCounter + 79;
        stateIndex = stateCounterV1 % 128;
        // An odd sum throws ArithmeticException after the delegate's onAdLoadSuccess has run; an
        // even sum returns normally.
        if (stateCounterV1 % 2 != 0) {
            delegate.onAdLoadSuccess();
            throw new ArithmeticException("/ by zero");
        } else {
            delegate.onAdLoadSuccess();
        }
    }

    @Override
    public void onAdSkipped() {
        int stateCounterV1 = stateCounter + 5;
        stateIndex = stateCounterV1 % 128;
        engine.g(this, adUnit, decodeWithKey("", 21277 - TextUtils.getOffsetAfter("", 0)).intern());
        if (delegate != null) {
            delegate.onAdSkipped();
            int stateIndexV1 = stateIndex + 71;
            stateCounter = stateIndexV1 % 128;
        }
    }

    @Override
    public void onAdStarted() {
        int stateCounterV1 = stateCounter + 23;
        stateIndex = stateCounterV1 % 128;
        engine.g(this, adUnit, decodeWithKey("", 30197 + (View.combineMeasuredStates(0, 0))).intern());
        if (delegate != null) {
            delegate.onAdStarted();
            int stateIndexV1 = stateIndex + 113;
            stateCounter = stateIndexV1 % 128;
        }
    }

    @Override
    public void onLeaveApp() {
        int stateIndexV1 = stateIndex + 125;
        stateCounter = stateIndexV1 % 128;
        if (!(stateIndexV1 % 2 == 0)) {
            engine.g(this, adUnit, decodeWithKey("", 34781 + (ExpandableListView.getPackedPositionType(0L))).intern());
            if (delegate == null) {
                return;
            }
        } else {
            engine.g(this, adUnit, decodeWithKey("", 34781 / (ExpandableListView.getPackedPositionType(1L))).intern(), new Object[1]);
            if (delegate == null) {
                return;
            }
        }
        delegate.onLeaveApp();
        int stateIndexV2 = stateIndex + 39;
        stateCounter = stateIndexV2 % 128;
    }

    /**
     * Returns the field as stored, possibly null; the surrounding steps change only the shared
     * counters.
     */
    public final VideoAdListener getDelegate() {
        int stateCounterV1 = stateCounter + 93;
        stateIndex = stateCounterV1 % 128;
        VideoAdListener videoAdListener = delegate;
        int stateIndexV1 = stateIndex + 111;
        stateCounter = stateIndexV1 % 128;
        return videoAdListener;
    }

    /**
     * An even stateCounter + 57 returns the delegate. An odd sum calls getDelegate, which still
     * advances the counters, and then throws NullPointerException.
     */
    @Override
    public final Object ﻛ() {
        int stateCounterV1 = stateCounter + 57;
        stateIndex = stateCounterV1 % 128;
        if (stateCounterV1 % 2 == 0) {
            return getDelegate();
        }
        getDelegate();
        throw new NullPointerException();
    }

    /**
     * Passes playedPercent unchanged to engine.g and then to the delegate, with no range check.
     */
    @Override
    public void onAdDismissed(int playedPercent) {
        int stateCounterV1 = stateCounter + 49;
        stateIndex = stateCounterV1 % 128;
        engine.g(this, adUnit, decodeWithKey("", 47857 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), playedPercent);
        if (delegate != null) {
            delegate.onAdDismissed(playedPercent);
        }
        int stateCounterV2 = stateCounter + 115;
        stateIndex = stateCounterV2 % 128;
    }
}
