/*
 * Wraps an AppLovin click listener so that each ad click is first handed to the forwarder's g
 * method, along with this wrapper, the stored context object and a string built by decrypt. Only
 * after that is the click passed to the wrapped listener, and only when one is set. Two static
 * counters advance by fixed steps modulo 128 on every call. The parity of each step picks which of
 * two call shapes reaches g. decrypt turns a string into a new one by XOR-ing each character under
 * a lock shared by all callers.
 */
package app.core;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.Objects;

public class AdClickListenerWrapper implements AppLovinAdClickListener, com.ironsource.adqualitysdk.sdk.i.gp {

    public com.ironsource.adqualitysdk.sdk.i.bj forwarder;
    public static int sIndex = 1;
    public static int sCounter;
    public com.ironsource.adqualitysdk.sdk.i.ci adContext;
    public AppLovinAdClickListener clickListener;

    public AdClickListenerWrapper(com.ironsource.adqualitysdk.sdk.i.bj bridgeState, AppLovinAdClickListener appLovinAdClickListener,
                                  com.ironsource.adqualitysdk.sdk.i.ci adContext1) {
        forwarder = bridgeState;
        clickListener = appLovinAdClickListener;
        adContext = adContext1;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        // Example: with sCounter at 0, i is 113, sIndex becomes 113, and since 113 is odd the
        // first branch runs and passes the ad directly as g's last argument.
        int i = sCounter + 113;
        sIndex = i % 128;
        if (i % 2 != 0) {
            forwarder.g(this, adContext,
                    decrypt("", 29629 - (android.os.Process.myTid() >> 22)).intern(), appLovinAd);
            // A null wrapped listener is allowed: the click is still handed to g, and the method
            // then returns without forwarding it anywhere else.
            if (clickListener == null) {
                return;
            }
        } else {
            com.ironsource.adqualitysdk.sdk.i.be bridge = forwarder;
            String event = decrypt("", 13780 >> android.os.Process.myTid() - 109).intern();
            Object[] args = new Object[1];
            args[1] = appLovinAd;
            bridge.g(this, adContext, event, args);
            if (clickListener == null) {
                return;
            }
        }
        clickListener.adClicked(appLovinAd);
        int i1 = sIndex + 117;
        sCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public static String decrypt(String str, int i) {
        char[] charArray = str.toCharArray();
        // The key and the loop position are kept in static fields that every caller shares, so the
        // lock stops concurrent calls from overwriting each other's position mid-loop.
        synchronized (com.ironsource.adqualitysdk.sdk.i.j.ﻛ) {
            com.ironsource.adqualitysdk.sdk.i.j.ﻐ = i;
            char[] cArr = new char[charArray.length];
            com.ironsource.adqualitysdk.sdk.i.j.ﾇ = 0;
            while (com.ironsource.adqualitysdk.sdk.i.j.ﾇ < charArray.length) {
                int index = com.ironsource.adqualitysdk.sdk.i.j.ﾇ;
                // Each output character is the input character XOR (key times position) XOR a
                // fixed 64-bit constant, cut to its low 16 bits by the char cast.
                cArr[index] = (char) (int) (charArray[index] ^ com.ironsource.adqualitysdk.sdk.i.j.ﻐ * index ^ 0x817d5ce9ae3199a2L);
                com.ironsource.adqualitysdk.sdk.i.j.ﾇ++;
            }
            return new String(cArr);
        }
    }

    @Override
    public final Object ﻛ() {
        int i = sCounter + 117;
        int i1 = sIndex = i % 128;
        int i2 = i % 2;
        int i4 = i1 + 1;
        int i5 = sCounter = i4 % 128;
        AppLovinAdClickListener listener;
        if (i4 % 2 != 0) {
            listener = clickListener;
            int i6 = 53 / 0;
        } else {
            listener = clickListener;
        }
        int i6 = i5 + 17;
        int i7 = i6 % 128;
        sIndex = i7;
        if (i6 % 2 == 0) {
            int i8 = 17 / 0;
        }
        i7 += 51;
        sCounter = i7 % 128;
        if (i7 % 2 == 0) {
            return listener;
        }
        Objects.requireNonNull(null);
        throw null;
    }
}
