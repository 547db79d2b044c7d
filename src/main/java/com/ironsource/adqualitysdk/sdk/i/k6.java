/*
 * Attaches an m6 listener to a VunglePub through ch.a.q for ActionHandler2 callers. apply reads
 * the VunglePub and the listener from the first two list elements, so the list needs at least two
 * entries. It returns null on the even-counter path, and nothing from q is passed back.
 */
package com.ironsource.adqualitysdk.sdk.i;

import app.core.ActionHandler2;

import com.vungle.publisher.VunglePub;

import java.util.List;
import java.util.Objects;

public final class k6 implements ActionHandler2 {
    public k6(ch.a pubMapping) {
    }

    @Override // app.core.ActionHandler2
    public final Object apply(List<Object> list, ci callContext) {
        VunglePub vunglePub = (VunglePub) list.get(0);
        m6 pubListener = (m6) list.get(1);
        int counter = ch.a.h + 53;
        ch.a.g = counter % 128;
        int parity = counter % 2;
        ch.a.q(vunglePub, pubListener);
        int nextCounter = ch.a.h + 27;
        ch.a.g = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            return null;
        }
        // an odd counter ends in a NullPointerException
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
