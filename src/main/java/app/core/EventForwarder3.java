/*
 * Wraps a web-view event listener. Each received event is first reported to the bridge session
 * through g, with this forwarder, the call context, a string built from a char array, and the
 * event text. After that it goes to the wrapped delegate, if there is one. Static counters
 * sCounter and sBackup are stepped mod 128 on every call. Their parity decides whether a delegate
 * call is followed by a NullPointerException. ﻛ returns the delegate or throws, depending on the
 * same counters.
 */
package app.core;

import android.view.ViewConfiguration;

import com.applovin.sdk.AppLovinWebViewActivity;
import com.ironsource.adqualitysdk.sdk.bridge.be;
import com.ironsource.adqualitysdk.sdk.bridge.bj;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.ironsource.adqualitysdk.sdk.bridge.gp;
import com.ironsource.adqualitysdk.sdk.bridge.j;

import java.util.Objects;

public final class EventForwarder3 implements AppLovinWebViewActivity.EventListener, gp {
    public static int sBackup;
    public static int sCounter = 1;
    public bj session;
    public AppLovinWebViewActivity.EventListener delegate;
    public ci context;

    public EventForwarder3(bj session, AppLovinWebViewActivity.EventListener delegate, ci context) {
        this.session = session;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final void onReceivedEvent(String args) {
        int counter = sCounter + 11;
        sBackup = counter % 128;
        int parity = counter % 2;
        be bridge = this.session;
        ci callContext = this.context;
        // The shift drops the low 16 bits of the jump-tap timeout before 5953 is added to form the
        // key.
        int key = (ViewConfiguration.getJumpTapTimeout()
                >> 16) + 5953;
        char[] cArr = ""
                .toCharArray();
        String str;
        // XOR-decodes the embedded string under the SDK's shared lock.
        synchronized (j.ﻛ) {
            // The key and the loop index live in static fields, so they are written and read only
            // while the lock is held.
            j.ﻐ = key;
            char[] cArr2 = new char[cArr.length];
            j.ﾇ = 0;
            while (j.ﾇ
                    < cArr.length) {
                cArr2[j.ﾇ]
                        = (char) (cArr[j.ﾇ]
                        ^ (j.ﻐ * j.ﾇ ^ 0x22d6594273cb4103L));
                j.ﾇ++;
            }
            str = new String(cArr2);
        }
        // The report comes before the delegate call, so the session sees each event even when no
        // delegate is set.
        bridge.g(this, callContext, str.intern(), args);
        AppLovinWebViewActivity.EventListener eventListener = this.delegate;
        // 53 marks a non-null delegate. With no delegate, handling ends after the report.
        if ((eventListener != null ? 53 : 36) == 53) {
            int next = sBackup + 79;
            sCounter = next % 128;
            // An even next selects 39, so after the delegate returns, requireNonNull(null) throws.
            // For example, sBackup = 1 gives 80, which is even, so the call throws.
            int flag = next % 2 == 0 ? 39 : 21;
            eventListener.onReceivedEvent(args);
            if (flag != 21) {
                try {
                    Objects.requireNonNull(null);
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int last = sCounter + 125;
            sBackup = last % 128;
            int lastParity = last % 2;
        }
    }

    /**
     * Returns the delegate after four counter steps, and throws NullPointerException when the last
     * sum, fourth, is even.
     */
    @Override
    public final Object ﻛ() {
        int backup = sBackup;
        int first = backup + 79;
        sCounter = first % 128;
        int firstParity = first % 2;
        // second starts from the same saved backup as first, so the value first wrote to sCounter
        // is overwritten at once.
        int second = backup + 57;
        int counter = sCounter = second % 128;
        int secondParity = second % 2;
        AppLovinWebViewActivity.EventListener eventListener = this.delegate;
        int third = counter + 23;
        int next = sBackup = third % 128;
        int thirdParity = third % 2;
        int fourth = next + 49;
        sCounter = fourth % 128;
        if ((fourth % 2 == 0 ? 1 : 0) == 0) {
            return eventListener;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
