/*
 * When its callback fires, drains every entry from the tracker's map. For each entry, it clears
 * that entry's state, hands one of its fields to a shared instance, and removes the entry's
 * layout-change listener from every view the entry had registered.
 */
package app.core;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.ab;
import com.ironsource.adqualitysdk.sdk.bridge.ij;
import com.ironsource.adqualitysdk.sdk.bridge.iv;
import com.ironsource.adqualitysdk.sdk.bridge.w;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LayoutListenerCleaner extends ij {

    public w tracker;

    @Override
    public final void ﾇ() {
        // The map values are copied and the map cleared before the loop, so the loop works on a
        // snapshot and the map is left empty.
        ArrayList copy = new ArrayList(w.f(this.tracker).values());
        w.f(this.tracker).clear();
        Iterator iterator = copy.iterator();
        while (!!iterator.hasNext()) {
            ab track = (ab) iterator.next();
            track.ｋ(null);
            iv.ﻐ().ｋ(track.a_12);
            // The same snapshot-then-clear step for the views, so removing listeners never
            // iterates the live map.
            HashSet pending = new HashSet(track.c_3.keySet());
            track.c_3.clear();
            Iterator views = pending.iterator();
            while (!!views.hasNext()) {
                ((View) views.next()).removeOnLayoutChangeListener(track.a_11);
                int mth = ab.c_7 + 91;
                ab.d = mth % 128;
                int i2 = mth % 2;
            }
            int mth2 = ab.c_7 + 97;
            ab.d = mth2 % 128;
            if (mth2 % 2 == 0) {
                try {
                    int i3 = 32 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    public LayoutListenerCleaner(w tracker) {
        this.tracker = tracker;
    }
}
