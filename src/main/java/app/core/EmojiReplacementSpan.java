/*
 * A text span that draws a glyph from a shared typeface and char table in place of the characters
 * it covers. getSize reads the paint's font metrics into the span's own FontMetricsInt, derives a
 * scale from the line height over the glyph's height, and caches the scaled advance width. draw
 * temporarily swaps the emoji typeface into the caller's paint, draws the glyph's two chars, and
 * restores the paint's typeface.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import java.util.Objects;

public final class EmojiReplacementSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics;
    public final EmojiGlyph metadata;
    public float scale;
    public short width;

    public EmojiReplacementSpan(EmojiGlyph emojiGlyph) {
        this.fontMetrics = new Paint.FontMetricsInt();
        // width stays at -1 until getSize computes it, and scale starts at 1.
        this.width = -1;
        this.scale = 1.0f;
        Preconditions2.checkNotNull(emojiGlyph, "metadata cannot be null");
        this.metadata = emojiGlyph;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Throws NullPointerException if EmojiRegistry.get() returns null.
        Objects.requireNonNull(EmojiRegistry.get());
        EmojiGlyph emojiGlyph = this.metadata;
        Typeface emojiTypeface = (Typeface) emojiGlyph.repository.typeface;
        Typeface typeface = paint.getTypeface();
        paint.setTypeface(emojiTypeface);
        // Each glyph occupies two consecutive chars in the shared array, so glyph index 5 draws
        // chars 10 and 11 at baseline y.
        canvas.drawText((char[]) emojiGlyph.repository.chars, emojiGlyph.index * 2, 2, x, (float) y, paint);
        // Restoring the original typeface leaves the paint as it was for the surrounding text.
        paint.setTypeface(typeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt outMetrics) {
        paint.getFontMetricsInt(this.fontMetrics);
        Paint.FontMetricsInt metrics = this.fontMetrics;
        // For example, ascent -40, descent 10 and a glyph height of 100 give a scale of 0.5.
        this.scale = (((float) Math.abs(metrics.descent - metrics.ascent)) * 1.0f) / ((float) this.metadata.getHeight());
        EmojiGlyph emojiGlyph = this.metadata;
        emojiGlyph.getHeight();
        MetadataTable table = emojiGlyph.getTable();
        int offset = table.fieldOffset(12);
        // Reads the short stored at field offset 12 of the glyph's table, uses 0 when that field
        // is absent, and scales it. For example, 80 at scale 0.5 gives a width of 40.
        this.width = (short) ((int) ((offset != 0 ? table.buffer.getShort(offset + table.position) : (short) 0) * this.scale));
        // Copies the paint's vertical metrics out, so the line keeps the font's height rather than
        // the glyph's.
        if (outMetrics != null) {
            Paint.FontMetricsInt source = this.fontMetrics;
            outMetrics.ascent = source.ascent;
            outMetrics.descent = source.descent;
            outMetrics.top = source.top;
            outMetrics.bottom = source.bottom;
        }
        return this.width;
    }
}
