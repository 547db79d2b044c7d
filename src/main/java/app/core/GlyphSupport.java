/*
 * Static helper that asks a Paint whether its typeface can draw the given text.
 */
package app.core;

import android.graphics.Paint;

public abstract class GlyphSupport {
    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
