/*
 * Plus node over two operand expressions: ﾒ concatenates the values when either one is a String
 * and adds them as numbers otherwise, and ﾇ builds this operator's text with a 16-round Feistel
 * pass over two ints using the key schedule a. The Feistel work uses the static fields of c while
 * holding the lock c.ﻐ, and it also steps the static counters e and f.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.view.ViewConfiguration;

public final class ey extends dz
{
    public static int e;
    public static int f = 1;
    // Key schedule for decoding the operator text
    public static int[] a = new int[18];

    public ey(final dv expression, final dv expression2, final dj context2) {
        super(expression, expression2, context2);
    }

    @Override
    public final String ﾇ() {
        int counter = ey.e + 9;
        f = counter % 128;
        int parity = counter % 2;
        int[] encoded = {587631066, 1885452798};
        // The number of characters kept from the four-character block, so this must be between 0
        // and 4 or the String constructor throws.
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
        String decoded;
        synchronized (c.ﻐ) {
            char[] block = new char[4];
            char[] output = new char[4];
            // A copy is used so that the array handed to c.ｋ is never the static field a itself.
            int[] keys = (int[]) a.clone();
            c.ﾒ = 0;
            while (true) {
                int index = c.ﾒ;
                // c.ﾒ rises by 2 each pass, so this loop runs once and handles a single pair of
                // ints.
                if (index >= 2) {
                    break;
                }
                // Each int is split into a high and a low 16-bit char, giving four chars from the
                // two ints.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                index++;
                block[2] = (char) (encoded[index] >> 16);
                block[3] = (char) encoded[index];
                // chars are unsigned, so shifting and adding rebuilds each 32-bit half without
                // sign extension.
                c.ﾇ = (block[0] << 16) + block[1];
                c.ｋ = (block[2] << 16) + block[3];
                c.ｋ(keys);
                // Sixteen Feistel rounds
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with that round's key, mixes it through c.ﾒ
                    // into the right half, and then swaps the two halves.
                    c.ｋ = c.ﾒ(c.ﾇ ^= keys[round]) ^ c.ｋ;
                    int swap = c.ﾇ;
                    c.ﾇ = c.ｋ;
                    c.ｋ = swap;
                }
                // The last swap undoes the swap of round 16 before keys 16 and 17 are applied.
                int swap = c.ﾇ;
                c.ﾇ = c.ｋ;
                c.ｋ = swap;
                c.ｋ = swap ^ keys[16];
                c.ﾇ ^= keys[17];
                int rightCopy = c.ｋ;
                int leftHalf = c.ﾇ;
                // >>> takes the top 16 bits without sign fill, and the char cast keeps the low 16
                // bits.
                block[0] = (char) (leftHalf >>> 16);
                block[1] = (char) leftHalf;
                int rightHalf = c.ｋ;
                block[2] = (char) (rightHalf >>> 16);
                block[3] = (char) rightHalf;
                c.ｋ(keys);
                int position = c.ﾒ;
                // Output slot = position*2; with position 0 this fills output[0..3].
                int target = position << 1;
                output[target] = block[0];
                output[target + 1] = block[1];
                output[target + 2] = block[2];
                output[target + 3] = block[3];
                c.ﾒ = position + 2;
            }
            decoded = new String(output, 0, length);
        }
        String result = decoded.intern();
        int counter2 = f + 49;
        ey.e = counter2 % 128;
        if ((counter2 % 2 != 0 ? 28 : 62) == 62) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override
    public final do_ ﾒ(final dl bridgeCallback, final cl bridgeContext) {
        int counter = ey.e + 19;
        f = counter % 128;
        int parity = counter % 2;
        int zero = 0;
        do_ resolve;
        do_ resolve2;
        concatenate: {
            if (parity == 0) {
                // Both operands are evaluated, left first, before any type check, so both sets of
                // side effects always run.
                resolve = ﻐ().ﻐ(bridgeCallback, bridgeContext);
                resolve2 = ｋ().ﻐ(bridgeCallback, bridgeContext);
                boolean leftIsString = resolve.ﻐ() instanceof String;
                try {
                    int trap = 60 / 0;
                } catch (Throwable error) {
                    throw error;
                }
                if (leftIsString) {
                    break concatenate;
                }
            } else {
                resolve = ﻐ().ﻐ(bridgeCallback, bridgeContext);
                resolve2 = ｋ().ﻐ(bridgeCallback, bridgeContext);
                // A String on either side means concatenation: "a" and 1 give "a1", and 1 and "a"
                // give "1a".
                if (resolve.ﻐ() instanceof String) {
                    break concatenate;
                }
            }
            if (!(resolve2.ﻐ() instanceof String)) {
                Number number = resolve.ﾇ();
                Number number2 = resolve2.ﾇ();
                // Double wins if either side is Double, so 2 and 3.5 give Double 5.5.
                if ((!(number instanceof Double) ? 1 : 0) != 1 || number2 instanceof Double) {
                    double doubleValue = number.doubleValue();
                    Double sum = number2.doubleValue() + doubleValue;
                    return new do_(sum);
                }
                // With no Long on either side the values are added as int, so Integer.MAX_VALUE +
                // 1 wraps to Integer.MIN_VALUE.
                if ((!(number instanceof Long) ? 1 : 0) != 0 && !(number2 instanceof Long)) {
                    int intValue = number.intValue();
                    Integer sum = number2.intValue() + intValue;
                    do_ result = new do_(sum);
                    int counter2 = ey.e + 89;
                    f = counter2 % 128;
                    if ((counter2 % 2 == 0 ? 1 : zero) == 0) {
                        return result;
                    }
                    try {
                        throw null;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                // At least one operand is Long here, so both are widened to long.
                long longValue = number.longValue();
                Long sum = number2.longValue() + longValue;
                return new do_(sum);
            }
        }
        String joined = new StringBuilder().append(resolve.ﻐ()).append(resolve2.ﻐ()).toString();
        return new do_(joined);
    }
}
