/*
 * Wraps a native ad event listener so that each impression or click is first reported to the
 * tracker (`g`, with this object, the config and a label from decryptString) and then passed on to
 * the wrapped listener if one is set. Every method also updates the static sequence and cursor
 * counters, which all instances share. decryptString rebuilds a label from pairs of encoded
 * characters, using the static alphabet grid and scratch fields held on `f`.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.cb;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.f;
import com.ironsource.adqualitysdk.sdk.bridge.gp;
import com.mopub.nativeads.BaseNativeAd;

import java.util.Objects;

public class NativeAdTracker implements gp, BaseNativeAd.NativeEventListener {

    /**
     * Shared by all instances; each write reduces a sum modulo 128, so stored values stay in
     * 0..127.
     */
    public static int sequence;
    public static int cursor = 1;
    /**
     * Read by decryptString as a 5x5 grid in row-major order, where cell (row, col) is at index
     * 5*row+col.
     */
    public static char[] alphabet = {};
    public cb tracker;
    public BaseNativeAd.NativeEventListener listener;
    public ci config;

    public NativeAdTracker(cb adapter, BaseNativeAd.NativeEventListener baseAdListener, ci adapterConfiguration) {
        this.tracker = adapter;
        this.listener = baseAdListener;
        this.config = adapterConfiguration;
    }

    @Override
    public void onAdImpressed() {
        int currentPosition = cursor + 85;
        sequence = currentPosition % 128;
        // The report goes to the tracker before the wrapped listener is called, so the tracker
        // sees the impression even when no listener is set.
        tracker.g(this, config, decryptString(33 - View.MeasureSpec.getMode(0), (byte) (76 - AndroidCharacter.getMirror('0')), "").intern());
        BaseNativeAd.NativeEventListener listener = this.listener;
        if (listener != null) {
            int currentPosition2 = cursor + 93;
            sequence = currentPosition2 % 128;
            listener.onAdImpressed();
            if (currentPosition2 % 2 != 0) {
                int i2 = 65 / 0;
            }
        }
    }

    @Override
    public void onAdClicked() {
        int i = sequence + 69;
        cursor = i % 128;
        // Same order as onAdImpressed: report the click first, then forward it.
        tracker.g(this, config, decryptString(31 - Drawable.resolveOpacity(0, 0), (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10), "").intern());
        BaseNativeAd.NativeEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
            sequence = (cursor + 67) % 128;
        }
        sequence = (cursor + 89) % 128;
    }

    public final BaseNativeAd.NativeEventListener getListener() {
        int current = sequence;
        int i = current + 55;
        cursor = i % 128;
        // With sequence 0, i is 55, which is odd, so the stored listener is returned.
        if (i % 2 != 0) {
            BaseNativeAd.NativeEventListener baseAdEventListener = this.listener;
            cursor = (current + 57) % 128;
            return baseAdEventListener;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @Override
    public final Object ﻛ() {
        int i = cursor + 73;
        sequence = i % 128;
        if (i % 2 == 0) {
            // Hands back the wrapped listener through getListener to satisfy the gp interface.
            return getListener();
        }
        getListener();
        throw null;
    }

    // Decodes a string encoded as letter pairs over a 5x5 grid of the alphabet.
    public static String decryptString(int len, byte seed, String encoded) {
        char[] selectLetters = encoded.toCharArray();
        // The loop index and row/column scratch values live in static fields of f, so this lock
        // stops concurrent calls from overwriting each other.
        synchronized (f.ﱡ) {
            char[] dstCharArray = new char[len];
            char[] decodingChars = alphabet;
            int i = len;
            // For an odd length, the final character has no partner and is only shifted down by
            // seed.
            if (len % 2 != 0) {
                i = len - 1;
                dstCharArray[i] = (char) (selectLetters[i] - seed);
            }
            if (i > 1) {
                f.ﻐ = 0;
                while (f.ﻐ < i) {
                    f.ﾇ = selectLetters[f.ﻐ];
                    f.ｋ = selectLetters[f.ﻐ + 1];
                    // A pair of equal characters is not looked up in the grid; each character is
                    // just shifted down by seed.
                    if (f.ﾇ == f.ｋ) {
                        dstCharArray[f.ﻐ] = (char) (f.ﾇ - seed);
                        dstCharArray[f.ﻐ + 1] = (char) (f.ｋ - seed);
                    } else {
                        f.ﻛ = f.ﾇ / 5;
                        f.ﻏ = f.ﾇ % 5;
                        f.ﾒ = f.ｋ / 5;
                        f.ﮐ = f.ｋ % 5;
                        // Example: 7 and 12 give rows 1 and 2 and column 2 for both, so only the
                        // rows go through IndexMath.shift.
                        if (f.ﻏ == f.ﮐ) {
                            f.ﻛ = IndexMath.shift(f.ﻛ, 5, 1, 5);
                            f.ﾒ = IndexMath.shift(f.ﾒ, 5, 1, 5);
                            dstCharArray[f.ﻐ] = decodingChars[(5 * f.ﻛ) + f.ﻏ];
                            dstCharArray[f.ﻐ + 1] = decodingChars[(5 * f.ﾒ) + f.ﮐ];
                        } else if (f.ﻛ == f.ﾒ) {
                            f.ﻏ = IndexMath.shift(f.ﻏ, 5, 1, 5);
                            f.ﮐ = IndexMath.shift(f.ﮐ, 5, 1, 5);
                            dstCharArray[f.ﻐ] = decodingChars[(5 * f.ﻛ) + f.ﻏ];
                            dstCharArray[f.ﻐ + 1] = decodingChars[(5 * f.ﾒ) + f.ﮐ];
                        } else {
                            dstCharArray[f.ﻐ] = decodingChars[(5 * f.ﻛ) + f.ﮐ];
                            dstCharArray[f.ﻐ + 1] = decodingChars[(5 * f.ﾒ) + f.ﻏ];
                        }
                    }
                    f.ﻐ += 2;
                }
            }
            return new String(dstCharArray);
        }
    }

}
