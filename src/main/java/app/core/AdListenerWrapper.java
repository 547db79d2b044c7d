/*
 * Wraps a Google Mobile Ads AdListener. Each ad event first goes to the reporter's g, along with
 * this wrapper, the ad unit and a string built by decode. The event is then passed on to the
 * wrapped delegate, if one is set. The decode offsets come from platform calls that evaluate to
 * constants. Callbacks also advance the static counters flowState and flowSeed, which all
 * instances share.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.adqualitysdk.sdk.bridge.bd;
import com.ironsource.adqualitysdk.sdk.bridge.be;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.gp;
import com.ironsource.adqualitysdk.sdk.bridge.m;

import java.util.Objects;

public class AdListenerWrapper extends AdListener implements gp {
    /**
     * Each write is a non-negative sum reduced modulo 128, so both counters stay within 0..127 and
     * are shared across every wrapper.
     */
    public static int flowState;
    public static int flowSeed = 1;
    public ci adUnit;
    public AdListener delegate;
    /**
     * Lookup table read by decode: the entry at a byte value plus the offset, minus 145, becomes
     * one output char.
     */
    public static char[] charTable = {};
    public bd reporter;

    /**
     * The delegate may be null, since every callback checks it before forwarding; the reporter is
     * used without a check.
     */
    public AdListenerWrapper(bd adapterBridge, AdListener adListener, ci callContext) {
        this.reporter = adapterBridge;
        this.delegate = adListener;
        this.adUnit = callContext;
    }

    // Maps the encoded bytes, in reverse order, through the character table.
    public static String decode(int[] extra, int offset, String hint, String encoded) {
        try {
            byte[] bytes = encoded.getBytes("");
            String result;
            // The loop index and length live in static fields of m, so holding this lock keeps
            // concurrent decode calls from overwriting each other's position.
            synchronized (m.ﻐ) {
                char[] table = charTable;
                char[] chars = new char[m.ｋ = bytes.length];
                m.ﾇ = 0;
                while (m.ﾇ < m.ｋ) {
                    int index = m.ﾇ;
                    int last = m.ｋ - 1;
                    int position = m.ﾇ;
                    // Output is filled front to back while bytes are read back to front, so for
                    // three bytes chars[0] comes from bytes[2]. With offset 127, a byte of 3 reads
                    // table[130], and 145 is subtracted from that entry.
                    chars[index] = (char) (table[bytes[last - position] + offset] - 145);
                    m.ﾇ = position + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable t) {
            // Any failure, including a checked one from getBytes, escapes unwrapped; the throw
            // keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(t);
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        // Color.alpha(0) is 0, so the offset is 127; the reporter sees the event before the
        // delegate does.
        this.reporter.g(this, this.adUnit, decode(null, 127 - Color.alpha(0), null, "").intern());
        AdListener adListener = this.delegate;
        if (!(adListener != null)) {
            return;
        }
        int i = flowSeed + 7;
        flowState = i % 128;
        int i1 = i % 2;
        adListener.onAdClosed();
        int i2 = flowState + 19;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public void onAdFailedToLoad(int errorCode) {
        int i = flowSeed + 79;
        flowState = i % 128;
        int i2 = i % 2;
        // Counter parity picks the offset. combineMeasuredStates(0, 0) is 0, giving 125 when the
        // sum is odd and 127 when even, and errorCode reaches both the reporter and the delegate
        // unchanged.
        if (i2 != 0) {
            this.reporter.g(this, this.adUnit, decode(null, View.combineMeasuredStates(0, 0) + 125, null, "").intern(), errorCode);
            if (!(this.delegate != null)) {
                return;
            }
        } else {
            this.reporter.g(this, this.adUnit, decode(null, 127 - View.combineMeasuredStates(0, 0), null, "").intern(), errorCode);
            if (!(this.delegate != null)) {
                return;
            }
        }
        this.delegate.onAdFailedToLoad(errorCode);
        int i4 = flowState + 65;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.reporter.g(this, this.adUnit, decode(null, 126 - TextUtils.indexOf("", '0'), null, "").intern(), loadAdError);
        AdListener adListener = this.delegate;
        if (adListener != null) {
            int i = flowSeed + 95;
            flowState = i % 128;
            int i2 = i % 2;
            adListener.onAdFailedToLoad(loadAdError);
        }
        int i3 = flowState + 123;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdImpression() {
        int i = flowState + 69;
        flowSeed = i % 128;
        int i1 = i % 2;
        be reporter = this.reporter;
        reporter.g(this, this.adUnit, decode(null, 127 - TextUtils.getOffsetAfter("", 0), null, "").intern());
        AdListener adListener = this.delegate;
        if (adListener != null) {
            int i2 = flowSeed + 103;
            flowState = i2 % 128;
            boolean even = i2 % 2 == 0;
            adListener.onAdImpression();
            if (!even) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        int i3 = flowState + 123;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public void onAdLeftApplication() {
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so adding
        // 16777343 gives an offset of 127.
        this.reporter.g(this, this.adUnit, decode(null, Color.rgb(0, 0, 0) + 16777343, null, "").intern());
        AdListener adListener = this.delegate;
        if (!(adListener != null)) {
            return;
        }
        int i = flowState + 19;
        flowSeed = i % 128;
        int i1 = i % 2;
        adListener.onAdLeftApplication();
        int i2 = flowState + 93;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        this.reporter.g(this, this.adUnit, decode(null, Color.green(0) + 127, null, "").intern());
        AdListener adListener = this.delegate;
        if (!(adListener != null)) {
            return;
        }
        int i = flowSeed + 55;
        flowState = i % 128;
        int i1 = i % 2;
        adListener.onAdLoaded();
        int i2 = flowState + 63;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdOpened() {
        int i = flowState + 33;
        flowSeed = i % 128;
        int i1 = i % 2;
        // resolveSizeAndState(0, 0, 0) returns 0 here, so the offset is 127; as in onAdImpression,
        // the counters advance before the reporter call.
        this.reporter.g(this, this.adUnit, decode(null, 127 - View.resolveSizeAndState(0, 0, 0), null, "").intern());
        AdListener adListener = this.delegate;
        if (!(adListener != null)) {
            return;
        }
        int i2 = flowState + 119;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        adListener.onAdOpened();
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.gp
    public final Object ﻛ() {
        int seed = flowSeed;
        int i = seed + 23;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = seed + 103;
        int i3 = i2 % 128;
        flowState = i3;
        AdListener adListener = this.delegate;
        if (i2 % 2 != 0) {
            int i4 = 73 / 0;
        }
        int i5 = i3 + 49;
        flowSeed = i5 % 128;
        if (i5 % 2 != 0) {
            i3 += 97;
            flowSeed = i3 % 128;
            if (i3 % 2 != 0) {
                return adListener;
            }
            throw null;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so no throws
        // clause is needed for checked throwables.
        throw (T) thrown;
    }
}
