/*
 * Forwards each ad impression to an SDK sink and then to an optional listener. onImpression builds
 * a string argument from keyChars, using values read from ViewConfiguration and TypedValue. It
 * passes that string, the unit id and the impression data to the sink's g method, then calls the
 * wrapped listener if one is set. The static counters sequence and sequenceIndex are updated
 * modulo 128 on each call and are shared by every instance. ﻛ returns the wrapped listener.
 */
package app.core;

import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;

public class ImpressionTracker implements com.ironsource.adqualitysdk.sdk.i.gp, ImpressionListener {
    /**
     * These static fields are shared by all instances and written without a lock.
     */
    public static int sequence;
    public static char[] keyChars = {};
    public static int sequenceIndex = 1;
    public com.ironsource.adqualitysdk.sdk.i.ci callContext;
    public com.ironsource.adqualitysdk.sdk.i.cb delegate;
    public ImpressionListener adapter;

    public ImpressionTracker(com.ironsource.adqualitysdk.sdk.i.cb impressionSink, ImpressionListener impressionListener,
            com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        this.delegate = impressionSink;
        this.adapter = impressionListener;
        this.callContext = callContext;
    }

    @Override
    public void onImpression(String unitId, ImpressionData impressionData) {
        sequence = (sequenceIndex + 119) % 128;
        com.ironsource.adqualitysdk.sdk.i.be impressionSink = this.delegate;
        com.ironsource.adqualitysdk.sdk.i.ci callContext = this.callContext;
        // The key, the length and the start offset used below are computed at runtime from
        // ViewConfiguration and TypedValue rather than stored.
        char touchSlop = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int maximumFlingVelocity = 31 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int sign = (int) (((double) complexToFraction > ((double) 0 - ((double) 0 * 1.177736557570665d))) ? 1 : ((double) complexToFraction == ((double) 0 - ((double) 0 * 1.177736557570665d)) ? 0 : -1));
        String decoded;
        // Decodes the string passed to the sink from keyChars.
        synchronized (com.ironsource.adqualitysdk.sdk.i.a.ﾒ) {
            // The loop index is the shared static field a.ｋ, which is why the whole loop runs
            // under the lock on a.ﾒ.
            char[] chars = new char[maximumFlingVelocity];
            com.ironsource.adqualitysdk.sdk.i.a.ｋ = 0;
            while (com.ironsource.adqualitysdk.sdk.i.a.ｋ < maximumFlingVelocity) {
                // Each char is keyChars[sign + index] XORed with a constant multiplied by the
                // index, and then with touchSlop.
                chars[com.ironsource.adqualitysdk.sdk.i.a.ｋ] = (char) ((int) (com.ironsource.adqualitysdk.sdk.i.a.ｋ * -8772261391010892351L ^ keyChars[sign + com.ironsource.adqualitysdk.sdk.i.a.ｋ] ^ touchSlop));
                com.ironsource.adqualitysdk.sdk.i.a.ｋ++;
            }
            decoded = new String(chars);
        }
        // The string is interned before being handed to the sink along with the unit id and the
        // impression data.
        impressionSink.g(this, callContext, decoded.intern(), unitId, impressionData);
        ImpressionListener impressionListener = this.adapter;
        boolean noListener = impressionListener == null;
        // The listener is optional: when it is null, only the sink sees the impression.
        if (noListener != true) {
            sequenceIndex = (sequence + 99) % 128;
            impressionListener.onImpression(unitId, impressionData);
        }
    }

    @Override
    public final Object ﻛ() {
        // Updates the shared counters through several modulo-128 steps before the listener is
        // returned.
        int index = sequenceIndex;
        sequence = (index + 113) % 128;
        int current = (index + 57) % 128;
        sequence = current;
        ImpressionListener impressionListener = this.adapter;
        sequenceIndex = (current + 113) % 128;
        int last = current + 115;
        sequenceIndex = last % 128;
        if (last % 2 == 0) {
            int unused = 87 / 0;
            return impressionListener;
        }
        return impressionListener;
    }
}
