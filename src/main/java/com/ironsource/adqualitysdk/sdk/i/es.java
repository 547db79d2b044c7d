package com.ironsource.adqualitysdk.sdk.i;

public final class es extends dv
{
    public static char[] a = {'\u0010'};
    public dv a_6;

    public es(final dv operand, final dj context) {
        super(context);
        this.a_6 = operand;
    }

    @Override
    public final String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            int[] params = {0, 1, 0, 0};
            byte[] flags = "\u0001".getBytes("ISO-8859-1");
            String decoded;
            // Decodes the operator text from the static table
            synchronized (h.ﾒ) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = es.a;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    char[] mixed = new char[length];
                    h.ﻐ = 0;
                    char previous = '\0';
                    while (true) {
                        int index = h.ﻐ;
                        if (index >= length) {
                            break;
                        }
                        if (flags[index] == 1) {
                            mixed[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            mixed[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = mixed[index];
                        index++;
                        h.ﻐ = index;
                    }
                    chars = mixed;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                char[] reversed = new char[length];
                h.ﻐ = 0;
                while (true) {
                    int index = h.ﻐ;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    h.ﻐ = index;
                }
                if (shift > 0) {
                    h.ﻐ = 0;
                    while (true) {
                        int index = h.ﻐ;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] -= params[2];
                        index++;
                        h.ﻐ = index;
                    }
                }
                decoded = new String(reversed);
            }
            return builder.append(decoded.intern()).append(a_6).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final do_ ﾒ(final dl bridgeCallback, final cl bridgeContext) {
        return new do_(!a_6.ﻐ(bridgeCallback, bridgeContext).ﻛ());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
