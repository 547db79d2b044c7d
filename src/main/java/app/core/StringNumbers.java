/*
 * Gives null for text that is not a decimal int or that overflows Int, such as "12x" or
 * "3000000000".
 */
package app.core;

import kotlin.text.StringsKt;

/**
 * The Kotlin runtime's String.toIntOrNull under the name the decompiled files use.
 */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }
}
