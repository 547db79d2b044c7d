/*
 * Holds two sub-expressions for expression types that extend it. equals and hashCode compare and
 * hash both parts with null handled, toString joins the two parts with decoded separators, and the
 * accessors return a part. Every member except decodeString reads and writes the shared static
 * counters opCounter and stateArrayIndex, and several of them return or throw depending on those
 * counters' parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ValuePair extends Expression {

    /**
     * Two static counters shared by all instances; they are advanced modulo 128 on each call and
     * decide the throw paths in equals and the accessors.
     */
    public static int opCounter;
    public static int stateArrayIndex = 1;
    public Expression first;
    public Expression second;

    public ValuePair(Expression first, Expression second, Context2 context) {
        super(context);
        this.first = first;
        this.second = second;
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    public static String decodeString(int shift, boolean reverse, int length, int rotation, String encoded) {
        char[] encodedChars = encoded.toCharArray();
        synchronized (DecodeState.lock) {
            char[] decodedChars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = encodedChars[DecodeState.index];
                decodedChars[DecodeState.index] = (char) (DecodeState.current + shift);
                decodedChars[DecodeState.index] = (char) (decodedChars[DecodeState.index] - 153);
                ++DecodeState.index;
            }
            // For example, with length 4 and rotation 1, the order abcd becomes bcda.
            if (rotation > 0) {
                DecodeState.shiftAmount = rotation;
                char[] rotationBuffer = new char[length];
                System.arraycopy(decodedChars, 0, rotationBuffer, 0, length);
                System.arraycopy(rotationBuffer, 0, decodedChars, length - DecodeState.shiftAmount, DecodeState.shiftAmount);
                System.arraycopy(rotationBuffer, DecodeState.shiftAmount, decodedChars, 0, length - DecodeState.shiftAmount);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = decodedChars[length - DecodeState.index - 1];
                    ++DecodeState.index;
                }
                decodedChars = reversed;
            }
            return new String(decodedChars);
        }
    }

    @Override
    public boolean equals(Object o) {
        // An instance always equals itself, without touching the counters.
        if (this == o) return true;
        if (o != null) {
            int seed = stateArrayIndex + 45;
            opCounter = seed % 128;
            // The classes are compared only when stateArrayIndex + 45 is even. For example, the
            // initial stateArrayIndex 1 gives 46, so opCounter becomes 46 and the comparison goes
            // ahead.
            if (seed % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            if (getClass() != o.getClass()) return false;

            ValuePair valuePair = (ValuePair) o;

            // first is compared null-safely: two nulls match, while a null paired with a non-null
            // does not.
            if (first != null ? !first.equals(valuePair.first) : valuePair.first != null)
                return false;
            if (second != null) {
                int check = opCounter + 59;
                stateArrayIndex = check % 128;
                boolean equal = second.equals(valuePair.second);
                // When opCounter is 46, check is 105, which is odd, so the result of second.equals
                // is returned.
                if (check % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return equal;
            }
            if (valuePair.second == null) {
                int check = opCounter + 73;
                stateArrayIndex = check % 128;
                // Both parts being null counts as equal only when check is odd; opCounter 46 gives
                // 119, so the result is true.
                return check % 2 != 0;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        // The counters change here but never affect the hash; a null part contributes 0.
        if (first == null) {
            int seed = opCounter + 115;
            stateArrayIndex = seed % 128;
            result = 0;
        } else {
            int seed = stateArrayIndex + 41;
            opCounter = seed % 128;
            result = first.hashCode();
            int next = stateArrayIndex + 35;
            opCounter = next % 128;
        }
        // For example, a first hash of 2 and a second hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + (second != null ? second.hashCode() : 0);
        int tail = opCounter + 33;
        stateArrayIndex = tail % 128;
        return result;
    }

    @Override
    public String toString() {
        // getFirst and getSecond can throw here, depending on counter parity, before any text is
        // built.
        String text = getFirst().toString() + decodeString(244 - (ViewConfiguration.getTouchSlop() >> 8), false, View.MeasureSpec.getMode(0) + 1, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, "").intern() + getSecond().toString() + decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 246, true, -TextUtils.lastIndexOf("", '0', 0), TextUtils.indexOf("", "", 0, 0) + 1, "").intern();
        int seed = opCounter + 93;
        stateArrayIndex = seed % 128;
        return text;
    }

    public final Expression getFirst() {
        int seed = stateArrayIndex + 69;
        opCounter = seed % 128;
        // first is returned only when stateArrayIndex is odd; the initial value 1 gives 70, which
        // is even.
        if (seed % 2 == 0) {
            return first;
        }
        throw new NullPointerException();
    }

    public final Expression getSecond() {
        int index = stateArrayIndex;
        opCounter = (index + 73) % 128;
        Expression second = this.second;
        int check = index + 85;
        opCounter = check % 128;
        // second is returned only when stateArrayIndex is odd; the initial value 1 gives 86, so
        // second comes back and opCounter becomes 86.
        if (check % 2 == 0) {
            return second;
        }
        throw new NullPointerException();
    }
}
