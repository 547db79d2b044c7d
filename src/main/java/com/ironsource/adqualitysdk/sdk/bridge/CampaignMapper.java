/*
 * Holds three strings (prefix, suffix, key) that are filled at construction by decode, and
 * buildKey joins the prefix, one more decoded string and a caller's name. decode copies a slice of
 * the shared lookupTable and runs up to four passes over it in a fixed order: a bit-driven
 * difference pass, a left rotation, a reversal and a subtraction. Every pass steps the static
 * ArrayDecodeState.position counter, so the whole decode runs inside ArrayDecodeState.lock. Any
 * failure is rethrown unchanged through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CampaignMapper {
    public static char[] lookupTable;
    public String prefix;
    public String suffix;
    public String key;

    static {
        lookupTable = new char[]{};
        decode("", new int[0], true).intern();
    }

    public CampaignMapper() {
        prefix = decode("", new int[0], true).intern();
        suffix = decode("", new int[0], true).intern();
        key = decode("", new int[0], false).intern();
    }

    // Rebuilds a string from the lookup table: params hold offset, length, shift and rotation.
    public static String decode(String text, int[] params, boolean reverse) {
        try {
            byte[] bytes = text.getBytes("");
            // The position counter is static and is also used by ReportItem.decode under this same
            // lock, so two concurrent decodes without it would overwrite each other's index.
            synchronized (ArrayDecodeState.lock) {
                // params must hold at least four ints: start offset in lookupTable, length to
                // copy, amount to subtract per char, and left-rotation count.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int modParam = params[3];
    
                char[] value = new char[length];
                System.arraycopy(lookupTable, offset, value, 0, length);
    
                if (bytes != null) {
                    char[] newValue = new char[length];
                    ArrayDecodeState.position = 0;
                    char lastChar = 0;
                    // Each output char is twice the table char, plus one when the matching byte is
                    // 1, minus the previous output char; e.g. table char 5, byte 1, previous 3
                    // gives 10+1-3 = 8.
                    while (ArrayDecodeState.position < length) {
                        if (bytes[ArrayDecodeState.position] == 1) {
                            newValue[ArrayDecodeState.position] =
                                    (char) (((value[ArrayDecodeState.position] << 1) + 1) - lastChar);
                        } else {
                            newValue[ArrayDecodeState.position] =
                                    (char) ((value[ArrayDecodeState.position] << 1) - lastChar);
                        }
                        lastChar = newValue[ArrayDecodeState.position];
                        ArrayDecodeState.position++;
                    }
                    value = newValue;
                }
    
                // Rotates left by modParam; e.g. "abcde" with modParam 2 copies "ab" to the tail
                // and "cde" to the front, giving "cdeab".
                if (modParam > 0) {
                    char[] newValue = new char[length];
                    System.arraycopy(value, 0, newValue, 0, length);
                    System.arraycopy(newValue, 0, value, length - modParam, modParam);
                    System.arraycopy(newValue, modParam, value, 0, length - modParam);
                }
    
                if (reverse) {
                    char[] newValue = new char[length];
                    ArrayDecodeState.position = 0;
                    while (ArrayDecodeState.position < length) {
                        newValue[ArrayDecodeState.position] = value[(length - ArrayDecodeState.position) - 1];
                        ArrayDecodeState.position++;
                    }
                    value = newValue;
                }
    
                // The subtraction comes after the rotation and reversal, so it applies to chars at
                // their final positions.
                if (shift > 0) {
                    ArrayDecodeState.position = 0;
                    while (ArrayDecodeState.position < length) {
                        value[ArrayDecodeState.position] =
                                (char) (value[ArrayDecodeState.position] - params[2]);
                        ArrayDecodeState.position++;
                    }
                }
    
                return new String(value);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as an unsupported charset leave this method without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    public String buildKey(String name) {
        String base;
        StringBuilder sb = new StringBuilder();
        // A null prefix is treated as empty, so the result never starts with "null".
        if (prefix != null) {
            base = prefix;
        } else {
            base = "";
        }
        sb = sb.append(base).append(decode("", new int[0], false).intern());
        // A null name is likewise appended as nothing rather than the text "null".
        if (name == null) {
            name = "";
        }
        return sb.append(name).toString();
    }

    public String getKey() {
        return key;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
