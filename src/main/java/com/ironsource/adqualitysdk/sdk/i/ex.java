/*
 * Logical OR node over two operand expressions: ﾒ evaluates them in order and wraps the boolean
 * result in a do_, and ﾇ builds this operator's text from table b. The text is built in the static
 * scratch fields of f while holding the lock f.ﱡ.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.util.TypedValue;

import app.core.NullSafety;

public final class ex extends dz
{
    /**
     * Table of replacement characters used when the two characters of a pair differ.
     */
    public static char[] b = {'|'};

    public ex(final dv expression, final dv expression2, final dj context2) {
        super(expression, expression2, context2);
    }

    @Override
    public final String ﾇ() {
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The output length is 2 plus the sign of the fraction (-1, 0 or 1). A zero complex value
        // gives a zero fraction and so a length of 2, one character for each encoded character.
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2;
        byte key = (byte) (89 - Color.green(0));
        char[] encoded = "\u00d5\u00d5".toCharArray();
        String decoded;
        // Decodes the text pairwise against the static table
        synchronized (f.ﱡ) {
            char[] table = ex.b;
            char[] chars = new char[length];
            // When the length is odd, the last character is handled alone by subtracting the key,
            // and length drops by one so the pair loop only sees whole pairs. For example, a
            // length of 3 handles index 2 here and pair 0–1 in the loop.
            if (length % 2 != 0) {
                length--;
                chars[length] = (char) (encoded[length] - key);
            }
            if (length > 1) {
                f.ﻐ = 0;
                while (true) {
                    int index = f.ﻐ;
                    if (index >= length) {
                        break;
                    }
                    f.ﾇ = encoded[index];
                    f.ｋ = encoded[f.ﻐ + 1];
                    // Two equal characters in a pair are each reduced by the key and do not use
                    // the table.
                    if (f.ﾇ == f.ｋ) {
                        chars[f.ﻐ] = (char) (f.ﾇ - key);
                        chars[f.ﻐ + 1] = (char) (f.ｋ - key);
                    } else {
                        // Dividing by 1 gives each character itself as the quotient and 0 as the
                        // remainder.
                        f.ﻛ = f.ﾇ / 1;
                        f.ﻏ = f.ﾇ % 1;
                        f.ﾒ = f.ｋ / 1;
                        f.ﮐ = f.ｋ % 1;
                        if (f.ﻏ == f.ﮐ) {
                            f.ﻛ = NullSafety.wrapIndex(f.ﻛ, 1, 1, 1);
                            f.ﾒ = NullSafety.wrapIndex(f.ﾒ, 1, 1, 1);
                            int first = f.ﻛ * 1 + f.ﻏ;
                            int second = f.ﾒ * 1 + f.ﮐ;
                            int target = f.ﻐ;
                            chars[target] = table[first];
                            chars[target + 1] = table[second];
                        } else if (f.ﻛ == f.ﾒ) {
                            f.ﻏ = NullSafety.wrapIndex(f.ﻏ, 1, 1, 1);
                            f.ﮐ = NullSafety.wrapIndex(f.ﮐ, 1, 1, 1);
                            int first = f.ﻛ * 1 + f.ﻏ;
                            int second = f.ﾒ * 1 + f.ﮐ;
                            int target = f.ﻐ;
                            chars[target] = table[first];
                            chars[target + 1] = table[second];
                        } else {
                            // When quotients and remainders both differ, each character takes its
                            // own quotient with the other character's remainder.
                            int first = f.ﻛ * 1 + f.ﮐ;
                            int second = f.ﾒ * 1 + f.ﻏ;
                            int target = f.ﻐ;
                            chars[target] = table[first];
                            chars[target + 1] = table[second];
                        }
                    }
                    // The step is two because each pass fills one pair of output slots.
                    f.ﻐ += 2;
                }
            }
            decoded = new String(chars);
        }
        return decoded.intern();
    }

    @Override
    public final do_ ﾒ(final dl bridgeCallback, final cl bridgeContext) {
        // || only evaluates the right operand when the left operand's ﻛ() is false, so the right
        // operand's side effects may never happen.
        return new do_(ﻐ().ﻐ(bridgeCallback, bridgeContext).ﻛ() || ｋ().ﻐ(bridgeCallback, bridgeContext).ﻛ());
    }
}
