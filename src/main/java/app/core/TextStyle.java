/*
 * Immutable set of caption colours, font style, decoration and typeface.
 */
package app.core;

import android.graphics.Typeface;

public final class TextStyle {
    public static final TextStyle DEFAULT;

    public final int foregroundColor;
    public final int backgroundColor;
    public final int edgeColor;
    public final int fontStyle;
    public final int decoration;
    public final Typeface typeface;

    static {
        // Built once in the static initializer, with no typeface.
        DEFAULT = new TextStyle(-1, -16777216, 0, 0, -1, null);
    }

    public TextStyle(int foregroundColor, int backgroundColor, int edgeColor, int fontStyle, int decoration,
            Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.edgeColor = edgeColor;
        this.fontStyle = fontStyle;
        this.decoration = decoration;
        this.typeface = typeface;
    }
}
