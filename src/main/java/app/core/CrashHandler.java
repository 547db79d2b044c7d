/*
 * Acts as an uncaught-exception handler bound to an ah owner. On a crash it passes three strings
 * built by decodeString, together with the throwable, to jx.ﻛ. It then calls owner.ﾇ() and hands
 * the crash to the handler held in the owner's a_7 field. decodeString takes a slice of the static
 * charTable and transforms it in a fixed order: an optional running-difference step, a left
 * rotation, an optional reversal and a per-char subtraction. Its loop index is the static h.ﻐ,
 * which is why every decode runs under the h.ﾒ monitor.
 */
package app.core;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public com.ironsource.adqualitysdk.sdk.i.ah owner;

    public CrashHandler(com.ironsource.adqualitysdk.sdk.i.ah owner) {
        this.owner = owner;
    }


    public static char[] charTable = {};
    /**
     * params holds offset, length, shift and rotation in that order, so it needs at least four
     * entries. The xor flag selects reversal.
     */
    public static String decodeString(String str, int[] params, boolean xor) {
        try {
            byte[] bytes = null;
            if (str != null) {
                bytes = str.getBytes("");
            }

            // The loop counter is the shared static h.ﻐ, so all of the work runs inside this
            // monitor. Concurrent decodes therefore never advance the same index.
            synchronized (com.ironsource.adqualitysdk.sdk.i.h.ﾒ) {
                char[] table = charTable;
                int offset = params[0];
                int len = params[1];
                int shift = params[2];
                int swap = params[3];

                char[] source = new char[len];
                // offset + len must lie within charTable or arraycopy throws. The copy means later
                // steps never alter charTable itself.
                System.arraycopy(table, offset, source, 0, len);

                char[] chars;
                if (bytes != null) {
                    // each char is derived from the table char, the flag byte and the previous result
                    chars = new char[len];
                    com.ironsource.adqualitysdk.sdk.i.h.ﻐ = 0;
                    char prev = 0;
                    while (com.ironsource.adqualitysdk.sdk.i.h.ﻐ < len) {
                        // Example: with source chars 10 and 20 and flag bytes 1 then 0, the first
                        // char is 2*10+1-0 = 21 and the second is 2*20-21 = 19. bytes needs at
                        // least len entries.
                        if (bytes[com.ironsource.adqualitysdk.sdk.i.h.ﻐ] == 1) {
                            (chars)[com.ironsource.adqualitysdk.sdk.i.h.ﻐ] = (char)(2 * (source)[com.ironsource.adqualitysdk.sdk.i.h.ﻐ] + 1 - prev);
                        } else {
                            (chars)[com.ironsource.adqualitysdk.sdk.i.h.ﻐ] = (char)(2 * (source)[com.ironsource.adqualitysdk.sdk.i.h.ﻐ] - prev);
                        }

                        prev = (chars)[com.ironsource.adqualitysdk.sdk.i.h.ﻐ];
                        com.ironsource.adqualitysdk.sdk.i.h.ﻐ = com.ironsource.adqualitysdk.sdk.i.h.ﻐ + 1;
                    }
                } else {
                    // Without bytes the copied slice is used as is.
                    chars = source;
                }


                // rotate left by swap
                if (swap > 0) {
                    // Example with len 5 and swap 2: abcde becomes cdeab, because the first swap
                    // chars move to the tail. swap must not exceed len.
                    char[] copy = new char[len];
                    System.arraycopy(chars, 0, copy, 0, len);
                    System.arraycopy(copy, 0, chars, len - swap, swap);
                    System.arraycopy(copy, swap, chars, 0, len - swap);
                }

                // reverse
                if (xor) {
                    char[] copy = new char[len];
                    com.ironsource.adqualitysdk.sdk.i.h.ﻐ = 0;
                    while (com.ironsource.adqualitysdk.sdk.i.h.ﻐ < len) {
                        (copy)[com.ironsource.adqualitysdk.sdk.i.h.ﻐ] = (chars)[(len - com.ironsource.adqualitysdk.sdk.i.h.ﻐ) - 1];
                        com.ironsource.adqualitysdk.sdk.i.h.ﻐ = com.ironsource.adqualitysdk.sdk.i.h.ﻐ + 1;
                    }
                    chars = copy;
                }

                // subtract the shift from each char
                if (shift > 0) {
                    com.ironsource.adqualitysdk.sdk.i.h.ﻐ = 0;
                    while (com.ironsource.adqualitysdk.sdk.i.h.ﻐ < len) {
                        // This subtracts params[2], the same value as shift. The char cast wraps,
                        // so 3 minus 5 becomes 65534.
                        chars[com.ironsource.adqualitysdk.sdk.i.h.ﻐ] = (char)((chars)[com.ironsource.adqualitysdk.sdk.i.h.ﻐ] - params[2]);
                        com.ironsource.adqualitysdk.sdk.i.h.ﻐ = com.ironsource.adqualitysdk.sdk.i.h.ﻐ + 1;
                    }
                }

                return new String(chars);
            }
        } catch (Throwable t) {
            // Any Throwable from the steps above is rethrown unchanged. sneakyThrow lets checked
            // exceptions leave without a throws clause.
            throw sneakyThrow(t);
        }
    }




    @Override
    public final void uncaughtException(Thread thread, Throwable th) {

        // The throwable goes to jx.ﻛ first, before the owner is called and before any other
        // handler sees the crash.
        com.ironsource.adqualitysdk.sdk.i.jx.ﻛ(decodeString("", new int[]{}, true).intern(), decodeString("", new int[]{}, true).intern(), decodeString(null, new int[]{}, true).intern(), th);

        this.owner.ﾇ();
        com.ironsource.adqualitysdk.sdk.i.ah current = this.owner;
        // counter bookkeeping before delegating to the previous handler
        int i = com.ironsource.adqualitysdk.sdk.i.ah.b + 13;
        // ah.a is set to (ah.b + 13) mod 128 and then overwritten with (ah.b + 17) mod 128. For
        // example, b = 120 gives 5 and then 9.
        com.ironsource.adqualitysdk.sdk.i.ah.a = i % 128;
        int i2 = i % 2;
        Thread.UncaughtExceptionHandler handler = current.a_7;
        int i3 = com.ironsource.adqualitysdk.sdk.i.ah.b + 17;
        com.ironsource.adqualitysdk.sdk.i.ah.a = i3 % 128;
        // When ah.b is odd, for example 5, 5 + 17 = 22 is even and the handler from a_7 receives
        // the same thread and throwable. When ah.b is even, the method throws NullPointerException
        // instead.
        if (i3 % 2 == 0) {
            handler.uncaughtException(thread, th);
            return;
        }
        throw null;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
