/*
 * Custom view that draws subtitle text, with an optional rounded background behind each line and
 * an edge effect. The text and alignment setters mark the cached StaticLayout stale, and onMeasure
 * and onLayout call prepareLayout, which rebuilds it only when it is stale or the width differs.
 * onDraw paints from whichever layout was last built. Corner, outline and shadow sizes are read
 * from dimension resources in the constructor; colors, edge type, inset and line spacing are plain
 * fields.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.mopub.mobileads.R;

public class SubtitleView2 extends View {
    public final float cornerRadius;
    public final float outlineWidth;
    public final float shadowOffset;

    public final float shadowRadius;
    public final float shadowOffsetY;
    public StaticLayout layout;
    public Layout.Alignment alignment;
    /**
     * Selects the effect in onDraw: 1 is an outline stroke, 2 a single shadow, and 3 and 4 paired
     * opposite shadows (3 is the raised variant); any other value draws plain text.
     */
    public int edgeType;
    public int textColor;
    public int outlineColor;
    public int backgroundColor;
    public float lineSpacingMultiplier;
    /**
     * Horizontal inset in pixels on both sides of the text, inside the padding; line backgrounds
     * extend outward by this amount.
     */
    public int textInset;
    public final RectF backgroundRect;
    public final SpannableStringBuilder text;
    public TextPaint textPaint;
    public Paint backgroundPaint;
    /**
     * Cleared whenever the text or alignment changes, and set again by prepareLayout after a
     * successful build.
     */
    public boolean layoutValid;
    /**
     * Stores the text width the layout was built for, after padding and inset are taken off, not
     * the view width.
     */
    public int layoutWidth;

    public SubtitleView2(final AdContainerView container, final Context context) {
        super(context, null, 0);
        this.backgroundRect = new RectF();
        this.text = new SpannableStringBuilder();
        this.lineSpacingMultiplier = 1.0f;
        this.textInset = 0;
        final Resources resources = this.getContext().getResources();
        this.cornerRadius = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_corner_radius);
        this.outlineWidth = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_outline_width);
        this.shadowRadius = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_shadow_radius);
        this.shadowOffset = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_shadow_offset);
        this.shadowOffsetY = this.shadowOffset;
        (this.textPaint = new TextPaint()).setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        (this.backgroundPaint = new Paint()).setAntiAlias(true);
    }

    public final boolean prepareLayout(final int width) {
        boolean result = true;
        if (!this.layoutValid || width != this.layoutWidth) {
            final int paddingLeft = this.getPaddingLeft();
            final int paddingRight = this.getPaddingRight();
            final int textInset = this.textInset;
            // Example: width 500, padding 10 and 10, and inset 4 leave 500 - (8 + 20) = 472 pixels
            // for text.
            final int available = width - (textInset * 2 + (paddingLeft + paddingRight));
            // With no room, the previous layout and flag stay as they are, and false lets
            // onMeasure fall back.
            if (available <= 0) {
                result = false;
            } else {
                this.layoutValid = true;
                this.layoutWidth = available;
                final int sdkInt = Build.VERSION.SDK_INT;
                final StaticLayout.Builder builder = StaticLayout.Builder.obtain((CharSequence)this.text, 0, this.text.length(), this.textPaint, available).setAlignment(this.alignment);
                builder.setLineSpacing(0.0f, this.lineSpacingMultiplier);
                // Fallback line spacing is set only on API 28 and up, where that builder method
                // exists.
                if (sdkInt >= 28) {
                    builder.setUseLineSpacingFromFallbacks(true);
                }
                this.layout = builder.build();
            }
        }
        return result;
    }

    public void setAlignment2(final Layout.Alignment alignment) {
        // Only a real change invalidates the layout, so repeated calls with the same alignment
        // trigger no rebuild.
        if (this.alignment != alignment) {
            this.alignment = alignment;
            this.layoutValid = false;
            this.requestLayout();
            this.invalidate();
        }
    }

    public void setText(final CharSequence sequence) {
        // Copies the characters into the view's own builder, so later edits to the caller's text
        // don't show until setText runs again.
        this.text.clear();
        this.text.append(sequence);
        this.layoutValid = false;
        this.requestLayout();
        this.invalidate();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        final StaticLayout layout = this.layout;
        // Nothing is drawn until prepareLayout has built a layout at least once.
        if (layout == null) {
            return;
        }
        final int save = canvas.save();
        // Layout coordinates start at the text area, so the canvas shifts right by the inset plus
        // left padding and down by the top padding; restoreToCount undoes this.
        canvas.translate((float)(this.textInset + this.getPaddingLeft()), (float)this.getPaddingTop());
        final int lineCount = layout.getLineCount();
        final TextPaint textPaint = this.textPaint;
        final Paint backgroundPaint = this.backgroundPaint;
        final RectF backgroundRect = this.backgroundRect;
        // A fully transparent background color skips the per-line rectangles.
        if (Color.alpha(this.backgroundColor) > 0) {
            final float cornerRadius = this.cornerRadius;
            final Paint backgroundPaint2 = backgroundPaint;
            final RectF rectF = backgroundRect;
            // Holds the running top edge, so each rectangle spans from the previous line's bottom
            // to this line's bottom and stacked lines leave no gaps.
            float lineLeft = layout.getLineTop(0);
            backgroundPaint2.setColor(this.backgroundColor);
            backgroundPaint2.setStyle(Paint.Style.FILL);
            for (int i = 0; i < lineCount; ++i) {
                // Each rectangle is as wide as its own line's text plus the inset on both sides,
                // so short lines get narrow backgrounds.
                rectF.left = layout.getLineLeft(i) - this.textInset;
                rectF.right = layout.getLineRight(i) + this.textInset;
                rectF.top = lineLeft;
                lineLeft = (rectF.bottom = (float)layout.getLineBottom(i));
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint2);
            }
        }
        // Outline: the text is first drawn filled and stroked in the outline color, then the
        // normal pass below draws over it, leaving the stroke visible as a border.
        if (this.edgeType == 1) {
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setStrokeWidth(this.outlineWidth);
            textPaint.setColor(this.outlineColor);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            layout.draw(canvas);
        }
        else if (this.edgeType == 2) {
            // Only the shadow layer is set here; the common pass below draws the text with it.
            textPaint.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffsetY, this.outlineColor);
        }
        else if (this.edgeType == 3 || this.edgeType == 4) {
            // Both variants draw one pass shadowed toward the upper left, then leave the opposite
            // shadow set for the final pass; 3 uses opaque white (-1) up-left and the outline
            // color down-right, and 4 swaps them.
            final boolean raised = this.edgeType == 3;
            int firstShadowColor = raised ? -1 : this.outlineColor;
            final int secondShadowColor;
            if (raised) {
                secondShadowColor = this.outlineColor;
            }
            else {
                secondShadowColor = -1;
            }
            // Example: a shadowRadius of 8 gives offsets of -4 for the first pass and +4 for the
            // second.
            final float offset = this.shadowRadius / 2.0f;
            textPaint.setColor(this.textColor);
            textPaint.setStyle(Paint.Style.FILL);
            final float radius = this.shadowRadius;
            final float negativeOffset = -offset;
            textPaint.setShadowLayer(radius, negativeOffset, negativeOffset, firstShadowColor);
            layout.draw(canvas);
            textPaint.setShadowLayer(this.shadowRadius, offset, offset, secondShadowColor);
        }
        textPaint.setColor(this.textColor);
        textPaint.setStyle(Paint.Style.FILL);
        layout.draw(canvas);
        // The paint is reused across frames, so the shadow is cleared here or it would carry into
        // the next frame's passes.
        textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        canvas.restoreToCount(save);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // Rebuilds for the final width in case measuring used a different one.
        final int layoutWidth = right - left;
        this.prepareLayout(layoutWidth);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The measured size is the laid-out text plus padding and the inset on both sides;
        // getWidth returns the width the builder was given.
        if (this.prepareLayout(View.MeasureSpec.getSize(widthMeasureSpec))) {
            final StaticLayout layout = this.layout;
            this.setMeasuredDimension(layout.getWidth() + this.getPaddingLeft() + this.getPaddingRight() + this.textInset * 2, layout.getHeight() + this.getPaddingTop() + this.getPaddingBottom());
        }
        else {
            // When prepareLayout reports no room, the fixed value 16777216 is set for both
            // dimensions instead of a text-based size.
            this.setMeasuredDimension(16777216, 16777216);
        }
    }

    @Override
    public void setBackgroundColor(final int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.invalidate();
    }
}
