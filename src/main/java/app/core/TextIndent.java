/*
 * Removes the common leading indent, and a blank first and last line, from multi-line text.
 */
package app.core;

import kotlin.text.StringsKt;

/**
 * The Kotlin runtime's trimIndent under the name the decompiled files use.
 */
public final class TextIndent {
    private TextIndent() {
    }

    public static String trim(String text) {
        return StringsKt.trimIndent(text);
    }
}
