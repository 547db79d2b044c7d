/*
 * Converter that reads a String key from the first argument and returns whatever bn.d's p gives
 * for that key. It keeps neither the constructor's host nor the call context.
 */
package com.ironsource.adqualitysdk.sdk.i;

import app.core.Converter;

import java.util.List;

public final class f1 implements Converter
{
    public f1(final bn.d host) {
    }

    @Override
    public final Object convert(final List<Object> list, final ci callContext) {
        // Throws ClassCastException if the first element is not a String, and
        // IndexOutOfBoundsException if the list is empty.
        String key = (String) list.get(0);
        int counter = ((bn.d) null).g_3 + 43;
        ((bn.d) null).h = counter % 128;
        int branch = counter % 2 == 0 ? 82 : 75;
        Object value = ((bn.d) null).p(key);
        if (branch == 82) {
            try {
                int trap = 35 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int counter2 = ((bn.d) null).h + 93;
        ((bn.d) null).g_3 = counter2 % 128;
        int parity = counter2 % 2;
        return value;
    }
}
