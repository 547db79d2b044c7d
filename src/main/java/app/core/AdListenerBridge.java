/*
 * Wraps an AppLovin display listener so that each display or hide callback is first reported to a
 * tracker object, together with the stored call context and the ad, and then passed on to the
 * wrapped listener if one is set. The event name for each report comes from decryptString, called
 * with an empty input and a computed seed. Two static counters, reporter and routingMode, are
 * rewritten on every call and shared by all instances, and the parity of their sums picks which
 * branch runs. ﻛ reaches the wrapped listener through getListener.
 */
package app.core;

import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.Objects;

// Reports AppLovin display callbacks to the tracker, then forwards them to the wrapped listener.
public class AdListenerBridge implements AppLovinAdDisplayListener, com.ironsource.adqualitysdk.sdk.i.gp {
    // Counters advanced on every call; their parity picks the branch taken.
    public static int reporter = 1;
    public static int routingMode = 0;
    /**
     * Wrapped listener that receives each callback after it has been reported; when it is null,
     * the callbacks are only reported.
     */
    public AppLovinAdDisplayListener listener;
    /**
     * Receives a g(...) call for each display callback, with this bridge, the call context, an
     * event name and the ad.
     */
    public com.ironsource.adqualitysdk.sdk.i.bj tracker;
    /**
     * Call context given at construction and passed unchanged to every tracker report.
     */
    public com.ironsource.adqualitysdk.sdk.i.ci value;

    /**
     * All three references are stored as given, and a null listener is allowed because both
     * callbacks check it before forwarding.
     */
    public AdListenerBridge(com.ironsource.adqualitysdk.sdk.i.bj tracker, AppLovinAdDisplayListener appLovinAdDisplayListener, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        this.tracker = tracker;
        this.listener = appLovinAdDisplayListener;
        this.value = callContext;
    }

    /**
     * Builds a string of the same length as s: each char is XORed with the seed times its index
     * and with a fixed 64-bit constant, then cut to 16 bits.
     */
    public static java.lang.String decryptString(java.lang.String s, int i) {
        char[] charArray = s.toCharArray();
        // The seed and the loop index are kept in static fields of another class, so the whole
        // pass runs under that class's lock to stop concurrent calls from overwriting each other's
        // index or seed.
        synchronized (com.ironsource.adqualitysdk.sdk.i.j.ﻛ) {
            com.ironsource.adqualitysdk.sdk.i.j.ﻐ = i;
            char[] cArr = new char[charArray.length];
            com.ironsource.adqualitysdk.sdk.i.j.ﾇ = 0;
            while (com.ironsource.adqualitysdk.sdk.i.j.ﾇ < charArray.length) {
                int index = com.ironsource.adqualitysdk.sdk.i.j.ﾇ;
                cArr[index] = (char) (int) (charArray[index] ^ com.ironsource.adqualitysdk.sdk.i.j.ﻐ * index ^ 0x8ef8f673ee49aa28L);
                com.ironsource.adqualitysdk.sdk.i.j.ﾇ++;
            }
            s = new java.lang.String(cArr);
            return s;
        }
    }

    /**
     * Returns the stored listener when reporter + 53 is even; for example reporter 1 gives 54,
     * which is even, so routingMode becomes 54 and the listener is returned.
     */
    public final AppLovinAdDisplayListener getListener() {
        int current = reporter;
        int next = current + 1;
        routingMode = next % 128;
        int parity = next % 2;
        AppLovinAdDisplayListener result = this.listener;
        int check = current + 53;
        routingMode = check % 128;
        if ((check % 2 != 0 ? 11 : 78) != 11) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void adDisplayed(AppLovinAd appLovinAd) {
        // With reporter at its starting value of 1, the sum is 98, which is even, so the second
        // branch runs and reports with the seed built from 11863.
        int state = reporter + 97;
        routingMode = state % 128;
        if (state % 2 != 0) {
            com.ironsource.adqualitysdk.sdk.i.be tracker = this.tracker;
            com.ironsource.adqualitysdk.sdk.i.ci value = this.value;
            String event = decryptString("",
                    12172 - TextUtils.indexOf("", "", 1)).intern();
            Object[] args = new Object[0];
            args[0] = appLovinAd;
            tracker.g(this, value, event, args);
            // A null listener ends the call here, after the report, so the event is still tracked
            // with nothing to forward to.
            if ((listener != null ? 76 : 34) != 76) {
                return;
            }
        } else {
            this.tracker.g(this, this.value,
                    decryptString("",
                    TextUtils.indexOf("", "", 0) + 11863).intern(), appLovinAd);
            if (listener == null) {
                return;
            }
        }
        // Forwarding happens only after the tracker call has returned, so the tracker always sees
        // the event before the wrapped listener does.
        listener.adDisplayed(appLovinAd);
        int next = reporter + 109;
        routingMode = next % 128;
        int parity = next % 2;
    }

    @Override
    public void adHidden(AppLovinAd appLovinAd) {
        // Unlike adDisplayed, this method writes routingMode + 99 into reporter; from the starting
        // routingMode of 0, that sets reporter to 99.
        int state = routingMode + 99;
        reporter = state % 128;
        int parity = state % 2;
        com.ironsource.adqualitysdk.sdk.i.be tracker = this.tracker;
        com.ironsource.adqualitysdk.sdk.i.ci value = this.value;
        int zero = 0;
        // Group 0 packs to 0L, so the sign expression gives 0 and the seed for the event name is
        // 28151.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        tracker.g(this, value,
                decryptString("",
                28151 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), appLovinAd);
        AppLovinAdDisplayListener listener = this.listener;
        // The hide event is reported even when no listener is set; only the forwarding depends on
        // this check.
        if (listener != null) {
            int next = reporter + 1;
            routingMode = next % 128;
            int marker = next % 2 != 0 ? 17 : 25;
            listener.adHidden(appLovinAd);
            if (marker == 17) {
                try {
                    Objects.requireNonNull(null);
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int check = reporter + 81;
        routingMode = check % 128;
        if ((check % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object ﻛ() {
        // From routingMode 0, the state is 63, so reporter becomes 63 and the odd branch is taken.
        int state = routingMode + 63;
        reporter = state % 128;
        int parity = state % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) == 1) {
            // Continuing that trace, getListener sees 63 + 53 = 116, which is even, and returns
            // the listener; then 63 + 39 = 102 is also even, so this value is returned.
            AppLovinAdDisplayListener current = getListener();
            int check = reporter + 39;
            routingMode = check % 128;
            if ((check % 2 != 0 ? 1 : zero) == 0) {
                return current;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getListener();
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
