/*
 * A HashMap from String keys to DTBFetchManager values that reports each insertion to the held
 * adapter before storing it. put goes through putManager, which builds a string from the static
 * keyChars table and passes it to the adapter's g, together with this map, the call context, the
 * key and the manager. It then does the normal map put. The static counters swapCounter and
 * keyCounter are shared by every instance and change on each call, with no lock around them.
 */
package app.core;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;

import com.amazon.device.ads.DTBFetchManager;

import java.util.HashMap;

public class FetchManagerMap extends HashMap implements com.ironsource.adqualitysdk.sdk.i.gp {
    public static int swapCounter;
    public static int keyCounter = 1;
    public static char[] keyChars = {};
    public com.ironsource.adqualitysdk.sdk.i.bi adapter;
    public com.ironsource.adqualitysdk.sdk.i.ci callback;

    public FetchManagerMap(com.ironsource.adqualitysdk.sdk.i.bi amazonAdHelper, HashMap hashMap, com.ironsource.adqualitysdk.sdk.i.ci callContext) {
        super(hashMap);
        this.adapter = amazonAdHelper;
        this.callback = callContext;
    }

    public final DTBFetchManager putManager(String str, DTBFetchManager dTBFetchManager) {
        DTBFetchManager dTBFetchManager2;
        keyCounter = (swapCounter + 55) % 128;
        com.ironsource.adqualitysdk.sdk.i.be helper = this.adapter;
        com.ironsource.adqualitysdk.sdk.i.ci callContext = this.callback;
        char mask = (char) (KeyEvent.getMaxKeyCode() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27;
        int offset = View.getDefaultSize(0, 0);
        String decoded;
        // The loop writes its index to a shared static field after every step, so the whole string
        // is built inside this synchronized block.
        synchronized (com.ironsource.adqualitysdk.sdk.i.a.ﾒ) {
            char[] chars = new char[length];
            com.ironsource.adqualitysdk.sdk.i.a.ｋ = 0;
            while (true) {
                int index = com.ironsource.adqualitysdk.sdk.i.a.ｋ;
                if (index >= length) {
                    break;
                }
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * -7283611778158905036L ^ mask);
                index++;
                com.ironsource.adqualitysdk.sdk.i.a.ｋ = index;
            }
            decoded = new String(chars);
        }
        helper.g(this, callContext, decoded.intern(), str, dTBFetchManager);
        // The adapter is told before the entry is stored. The result is the previous manager for
        // the key, or null if there was none.
        dTBFetchManager2 = (DTBFetchManager) super.put(str, dTBFetchManager);
        swapCounter = (keyCounter + 61) % 128;
        return dTBFetchManager2;
    }

    @Override
    public final Object ﻛ() {
        swapCounter = (keyCounter + 59) % 128;
        keyCounter = (swapCounter + 99) % 128;
        keyCounter = (swapCounter + 25) % 128;
        int i8 = keyCounter + 125;
        swapCounter = i8 % 128;
        if (i8 % 2 != 0) {
            // Always throws ArithmeticException.
            try {
                int i9 = 54 / 0;
                return this;
            } catch (Throwable e) {
                throw e;
            }
        }
        return this;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public Object put(Object obj, Object obj2) {
        swapCounter = (keyCounter + 83) % 128;
        boolean z = swapCounter % 2 != 0;
        String str = (String) obj;
        DTBFetchManager dTBFetchManager = (DTBFetchManager) obj2;
        if (!z) {
            return putManager(str, dTBFetchManager);
        }
        putManager(str, dTBFetchManager);
        throw null;
    }
}
