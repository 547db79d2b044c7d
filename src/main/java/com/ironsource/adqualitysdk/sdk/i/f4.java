/*
 * Converter that ignores its argument list and returns a new i4 built from the stored bt.a host
 * and the call context.
 */
package com.ironsource.adqualitysdk.sdk.i;

import app.core.Converter;

import java.util.List;
import java.util.Objects;

public final class f4 implements Converter
{
    public bt.a a_30;

    public f4(final bt.a host) {
        a_30 = host;
    }

    @Override
    public final Object convert(final List<Object> list, final ci callContext) {
        bt.a host = this.a_30;
        int counter = bt.a.h_6 + 9;
        bt.a.g = counter % 128;
        int parity = counter % 2;
        // A null host throws here, so no i4 is built.
        Objects.requireNonNull(host);
        i4 session = new i4(host, callContext);
        int counter2 = bt.a.h_6 + 113;
        int state = counter2 % 128;
        bt.a.g = state;
        if ((counter2 % 2 != 0 ? 64 : 16) == 16) {
            state += 41;
            bt.a.h_6 = state % 128;
            int parity2 = state % 2;
            return session;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }
}
