/*
 * Converter that builds a t2 from the stored bs.c host, the listener in the first argument and the
 * call context, and returns it.
 */
package com.ironsource.adqualitysdk.sdk.i;

import app.core.Converter;

import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;

import java.util.List;
import java.util.Objects;

public final class f2 implements Converter
{
    public bs.c a;

    public f2(final bs.c host) {
        a = host;
    }

    @Override
    public final Object convert(final List<Object> list, final ci callContext) {
        bs.c host = this.a;
        // The first element must be an InterVideoOutListener or the cast throws.
        InterVideoOutListener listener = (InterVideoOutListener) list.get(0);
        int counter = bs.c.f + 97;
        bs.c.e = counter % 128;
        int parity = counter % 2;
        // A null host fails here, before the adapter is built.
        Objects.requireNonNull(host);
        t2 adapter = new t2(host, listener, callContext);
        int state = bs.c.f;
        int counter2 = state + 53;
        bs.c.e = counter2 % 128;
        int parity2 = counter2 % 2;
        int counter3 = state + 51;
        bs.c.e = counter3 % 128;
        int parity3 = counter3 % 2;
        return adapter;
    }
}
