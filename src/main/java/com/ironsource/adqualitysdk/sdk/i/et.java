/*
 * Subtraction node over two operand expressions: ﻐ subtracts the second number from the first and
 * picks the result type from the operand types, and ﾇ builds this operator's text from table b.
 * Both methods also step the static counters e and f as a side effect; those counters never change
 * what either method returns.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.view.ViewConfiguration;

public final class et extends eh
{
    /**
     * Static counter shared with f; each call rewrites one from the other modulo 128.
     */
    public static int e;
    public static int f = 1;
    /**
     * Character table that ﾇ indexes into.
     */
    public static char[] b = {'\u00f9'};

    public et(final dv expression, final dv expression2, final dj context2) {
        super(expression, expression2, context2);
    }

    @Override
    public final Number ﻐ(final Number n, final Number n2) {
        // The result type is Double if either operand is Double, otherwise Long if either is Long,
        // otherwise Integer. For example 7 - 2.5 gives Double 4.5, 7L - 2 gives Long 5 and 7 - 2
        // gives Integer 5.
        if (!(n instanceof Double) && (n2 instanceof Double ? 34 : 41) == 41) {
            if ((!(n instanceof Long) ? 0 : 1) != 1 && !(n2 instanceof Long)) {
                // Operands that are neither Double nor Long, such as Float or Short, are cut to
                // int first, so Float 2.7 - 1 gives Integer 1. The int subtraction can wrap:
                // Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
                Integer difference = n.intValue() - n2.intValue();
                int counter = e + 41;
                f = counter % 128;
                int parity = counter % 2;
                return difference;
            }
            Long difference = n.longValue() - n2.longValue();
            int counter = e + 43;
            f = counter % 128;
            int parity = counter % 2;
            return difference;
        }
        Double difference = n.doubleValue() - n2.doubleValue();
        int counter = e + 67;
        f = counter % 128;
        int parity = counter % 2;
        return difference;
    }

    @Override
    public final String ﾇ() {
        try {
            int counter = e + 35;
            f = counter % 128;
            int parity = counter % 2;
            // Offset added to every index byte before the table lookup.
            int base = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
            // ISO-8859-1 gives exactly one byte per character, so the number of index bytes equals
            // the string's length.
            byte[] indices = "\u0081".getBytes("ISO-8859-1");
            String decoded;
            // Looks up each character in the static table, reading the indices backwards
            synchronized (m.ﻐ) {
                // The loop counters m.ｋ and m.ﾇ are static fields, so they are only touched while
                // holding m.ﻐ's lock, which keeps two callers from racing on them.
                char[] table = et.b;
                char[] chars = new char[m.ｋ = indices.length];
                m.ﾇ = 0;
                while (m.ﾇ < m.ｋ) {
                    int position = m.ﾇ;
                    int last = m.ｋ - 1;
                    int current = m.ﾇ;
                    // Output position i takes index byte length-1-i, so the first output character
                    // comes from the last byte.
                    chars[position] = (char) (table[indices[last - current] + base] - 204);
                    m.ﾇ = current + 1;
                }
                decoded = new String(chars);
            }
            String result = decoded.intern();
            int counter2 = f + 125;
            e = counter2 % 128;
            int parity2 = counter2 % 2;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
