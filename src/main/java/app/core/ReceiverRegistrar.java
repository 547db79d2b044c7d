/*
 * Registers an AppLovin broadcast receiver from a generic argument list and returns null. The list
 * must hold the broadcast manager, the receiver and the IntentFilter at positions 0, 1 and 2, and
 * other types fail with ClassCastException before registration. Around the registration it
 * advances two static counters on the bridge class, each derived from the other modulo 128.
 */
package app.core;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;
import java.util.Objects;

public final class ReceiverRegistrar implements ActionHandler2
{
    public ReceiverRegistrar(com.ironsource.adqualitysdk.sdk.i.bj bridge)
    {
    }

    @Override
    public final Object registerReceiver(List<Object> args, com.ironsource.adqualitysdk.sdk.i.ci callContext)
    {
        // A list with fewer than three elements throws IndexOutOfBoundsException here.
        AppLovinBroadcastManager manager = (AppLovinBroadcastManager)args.get(0);
        AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver)args.get(1);
        IntentFilter filter = (IntentFilter)args.get(2);
        int step = com.ironsource.adqualitysdk.sdk.i.bj.f + 15;
        int counter = com.ironsource.adqualitysdk.sdk.i.bj.e = step % 128;
        step %= 2;
        step = counter + 95;
        com.ironsource.adqualitysdk.sdk.i.bj.f = step % 128;
        boolean fails = step % 2 == 0;
        manager.registerReceiver(receiver, filter);
        if (fails) {
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            step = com.ironsource.adqualitysdk.sdk.i.bj.f + 31;
            counter = com.ironsource.adqualitysdk.sdk.i.bj.e = step % 128;
            step %= 2;
            step = counter + 101;
            com.ironsource.adqualitysdk.sdk.i.bj.f = step % 128;
            step %= 2;
            return null;
        }
    }
}
