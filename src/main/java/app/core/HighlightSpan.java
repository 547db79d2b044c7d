package app.core;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Span that paints a background color behind the text.
 */
public class HighlightSpan extends CharacterStyle implements UpdateAppearance {

    public int color;

    public HighlightSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Only the paint's background color is set; the text color is left untouched.
        tp.bgColor = color;
    }
}
