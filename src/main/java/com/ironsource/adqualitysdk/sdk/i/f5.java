/*
 * Converter that casts its first argument to the ad spot type, passes it to bu.d's n and returns
 * that boolean boxed as an Object. It does not keep the constructor argument.
 */
package com.ironsource.adqualitysdk.sdk.i;

import app.core.Converter;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;
import java.util.Objects;

public final class f5 implements Converter
{
    public f5(final bu.d fullscreenModule) {
    }

    @Override
    public final Object convert(final List<Object> list, final ci callContext) {
        // The first element must be an InneractiveAdSpot or the cast throws.
        InneractiveAdSpot spot = (InneractiveAdSpot) list.get(0);
        int counter = ((bu.d) null).e + 63;
        ((bu.d) null).f = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            boolean checked = ((bu.d) null).n(spot);
            int counter2 = ((bu.d) null).e + 19;
            ((bu.d) null).f = counter2 % 128;
            if ((counter2 % 2 == 0 ? 17 : 83) != 17) {
                return checked;
            }
            try {
                Objects.requireNonNull(null);
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        ((bu.d) null).n(spot);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }
}
