/*
 * Static helpers for Java code: one builds a prefix, an int and a suffix into one StringBuilder,
 * the other tests any CharSequence for emptiness.
 */
package app.core;

/**
 * String helpers of the Kotlin runtime under the name the decompiled files use.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** A builder holding the three parts in order. */
    public static StringBuilder newBuilder(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /** CharSequence.isEmpty(). */
    public static boolean isEmpty(CharSequence text) {
        // A null text throws NullPointerException rather than counting as empty.
        return text.length() == 0;
    }
}
