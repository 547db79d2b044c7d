/*
 * Represents an object literal that maps normalized keys to value expressions. Evaluation resolves
 * each value and puts it into a new JSONObject under the same key. A JSONException from put is
 * reported through ErrorReporter along with the node description, and that key is skipped.
 * Equality and hashing delegate to the map, and toString renders the keys and values between
 * decoded delimiters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectNode extends Expression {
    public static int callCounter;
    public static int cycleFlag = 1;
    public static char[] decodeTable = {};

    /**
     * A HashMap, so evaluation and toString visit keys in no fixed order.
     */
    public Map entries = new HashMap<>();

    public ObjectNode(Map<String, Expression> entries, Context2 frame) {
        super(frame);
        for (String key : entries.keySet()) {
            // Keys are normalized on the way in. Two source keys that normalize to the same string
            // share one slot, and whichever the source map yields last wins.
            this.entries.put(KeyCodec.normalize(key), entries.get(key));
        }
    }

    /**
     * Decodes a string from a slice of the decode table described by config
     * (start, length, shift, rotation), optionally reversing it.
     */
    public static String decodeKey(String text, boolean reverse, int[] config) {
        // config holds the table start, slice length, shift and rotation. The slice is copied,
        // then each char becomes (c << 1) plus a bit, minus the previous output, where the bit is
        // 1 when the matching text byte equals 1. For example, slice [5, 7] with bits [0, 1] gives
        // 10 - 0 = 10, then 15 - 10 = 5. Next come the left rotation, an optional reversal and
        // subtraction of the shift. text needs at least config[1] bytes.
        String result;
        try {
            byte[] textBytes = text.getBytes("ISO-8859-1");
            synchronized (ArrayDecodeState.lock) {
                int start = config[0];
                int end = config[1];
                int shift = config[2];
                int rotate = config[3];
                char[] chars;

                char[] table = ObjectNode.decodeTable;
                int length = end;
                chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                // getBytes never returns null, so this mixing step always runs.
                if (textBytes != null) {
                    char[] modified = new char[end];
                    int prev = 0;
                    ArrayDecodeState.index = 0;
                    while (true) {
                        char[] previous;
                        int pos = ArrayDecodeState.index;
                        if (!(pos < end)) {
                            break;
                        }
                        if (!(textBytes[ArrayDecodeState.index] == 1)) {
                            previous = modified;
                            int next = ArrayDecodeState.index;
                            int current = prev;
                            char c = (char) ((chars[ArrayDecodeState.index] << 1) - current);
                            previous[next] = c;
                        } else {
                            previous = modified;
                            int next = ArrayDecodeState.index;
                            int current = prev;
                            char c = (char) (((chars[ArrayDecodeState.index] << 1) + 1) - current);
                            previous[next] = c;
                        }
                        prev = previous[ArrayDecodeState.index];
                        ArrayDecodeState.index++;
                    }
                    chars = modified;
                }
                if (rotate > 0) {
                    char[] buffer = new char[end];
                    System.arraycopy(chars, 0, buffer, 0, end);
                    // Rotates left by rotate positions. For length 5 and rotation 2, [a,b,c,d,e]
                    // becomes [c,d,e,a,b].
                    System.arraycopy(buffer, 0, chars, end - rotate, rotate);
                    System.arraycopy(buffer, rotate, chars, 0, end - rotate);
                }
                if (reverse) {
                    char[] reversed = new char[end];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < end) {
                        reversed[ArrayDecodeState.index] = chars[end - ArrayDecodeState.index - 1];
                        ArrayDecodeState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ArrayDecodeState.index = 0;
                    while (true) {
                        if (!(ArrayDecodeState.index < end)) {
                            break;
                        }
                        // Subtracts config[2], the same value tested as shift.
                        chars[ArrayDecodeState.index] = (char) (chars[ArrayDecodeState.index] - config[2]);
                        ArrayDecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            int i1 = cycleFlag + 43;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ObjectNode objectNode = (ObjectNode) o;
            // A null map on this side equals only another null map; otherwise the Map equals
            // compares the entries.
            if (this.entries != null) {
                return this.entries.equals(objectNode.entries);
            }
            if (objectNode.entries == null) {
                int i3 = cycleFlag + 107;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.entries != null) {
            int i1 = cycleFlag + 113;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            // Uses the map's hash, which stays consistent with equals because both delegate to the
            // same map.
            int size = this.entries.hashCode();
            return size;
        }
        int i3 = callCounter + 71;
        cycleFlag = i3 % 128;
        int i4 = i3 % 2;
        return 0;
    }

    @Override
    public final String toString() {
        // Writes a decoded opener. For each key it adds a separator before every key but the
        // first, the wrapped key, a decoded key-value separator and the value node's toString. A
        // decoded closer ends the text.
        StringBuilder sb = new StringBuilder();
        sb.append(decodeKey("", true, new int[]{}).intern());
        boolean first = true;
        Iterator iterator = this.entries.keySet().iterator();
        while (iterator.hasNext()) {
            int i = callCounter + 95;
            cycleFlag = i % 128;
            String str = (String) iterator.next();
            if (i % 2 == 0) {
                int trap = 27 / 0;
            }
            if (!first) {
                sb.append(decodeKey("\0\0", false, new int[]{}).intern());
                int i2 = callCounter + 77;
                cycleFlag = i2 % 128;
                int i3 = i2 % 2;
            }
            sb.append(decodeKey("", true, new int[]{}).intern());
            sb.append(str);
            sb.append(decodeKey("\0\0\0\0", false, new int[]{}).intern());
            sb.append(this.entries.get(str));
            first = false;
        }
        sb.append(decodeKey("", true, new int[]{}).intern());
        return sb.toString();
    }

    @Override
    public final Result2 evaluateNode(BridgeCallback bridlistener, BridgeContext bridgeContext) {
        JSONObject jsonObject = new JSONObject();
        Iterator<String> it = this.entries.keySet().iterator();
        while (it.hasNext()) {
            int i1 = cycleFlag + 73;
            callCounter = i1 % 128;
            boolean odd = i1 % 2 != 0;
            String str = it.next();
            // Each value is resolved fully, so an entry that yields another node is evaluated down
            // to its final value.
            Result2 result = ((Expression) entries.get(str)).resolve(bridlistener, bridgeContext);
            try {
                // With org.json, a null value removes the key instead of storing it, and
                // non-finite doubles throw JSONException.
                jsonObject.put(str, result.getValue());
            } catch (JSONException e) {
                StringBuilder sb = new StringBuilder();
                sb.append(decodeKey("", true, new int[]{}).intern());
                sb.append(describe());
                String text = sb.toString();
                // The message is decoded text followed by describe(). The failing key is left out
                // and the remaining keys are still processed.
                ErrorReporter.report(bridgeContext.getTag(), text, e);
                continue;
            }
            if (odd) {
                throw null;
            }
            int i = callCounter + 59;
            cycleFlag = i % 128;
            int i2 = i % 2;
        }
        // A JSONObject is not an Expression, so resolve returns this result without evaluating
        // further.
        return new Result2(jsonObject);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
