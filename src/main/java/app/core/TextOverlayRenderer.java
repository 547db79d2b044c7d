/*
 * Draws either a prepared bitmap scaled into bounds, or two prepared StaticLayouts with an
 * optional background and edge effect. The constructor reads line spacing defaults from the theme,
 * derives a density-scaled edge width and sets up three paints. draw depends on callers filling
 * the public fields first. Text mode needs textLayout and shadowLayout, and bitmap mode needs
 * overlayBitmap and bitmapBounds. In text mode the canvas translation is undone before draw
 * returns.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Objects;

/**
 * Helper class for rendering styled text or a bitmap onto a given canvas.
 */
public final class TextOverlayRenderer {
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    /**
     * Read from the theme in the constructor; they default to 0 px and 1.0 when the attributes are
     * unset.
     */
    public final float defaultLineSpacingExtra;
    public final float defaultLineSpacingMultiplier;

    /**
     * Edge width in pixels, equal to 2 dp rounded. For example, densityDpi 480 gives 6 and 160
     * gives 2. The shadow radius and offset reuse this value.
     */
    public final float outlineWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public CharSequence text;
    public StaticLayout textLayout;
    public StaticLayout shadowLayout;
    public Layout.Alignment alignment;
    public int textColor;
    public int backgroundColor;
    public int windowColor;
    public float leftInset;
    public int edgeType;
    public int outlineColor;
    public int shadowColor;
    public float shadowHorizontalOffset;
    public float shadowVerticalOffset;
    public float rotation;
    public int shadowMode;
    public int shadowLayerMode;
    public float outlineScale;
    public int lineCount;
    public int gravity;
    public float fontScale;
    public Bitmap overlayBitmap;
    public Rect bitmapBounds;

    public int maxWidth;
    public float maxHeight;
    public int backgroundPadding;
    public int cornerRadius;
    public int offsetX;
    public int offsetY;

    public TextOverlayRenderer(Context context) {
        int[] viewAttr = {
                android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier
        };
        // A null AttributeSet with no default style makes the values come from the context's
        // theme. recycle returns the array for reuse, after which it must not be read.
        TypedArray styledAttrs = context.obtainStyledAttributes(null, viewAttr, 0, 0);
        defaultLineSpacingExtra = styledAttrs.getDimensionPixelSize(0, 0);
        defaultLineSpacingMultiplier = styledAttrs.getFloat(1, 1);
        styledAttrs.recycle();

        final int densityDpi = context.getResources().getDisplayMetrics().densityDpi;

        outlineWidth = Math.round(2f * densityDpi / 160.f);
        shadowRadius = outlineWidth;
        shadowOffset = outlineWidth;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        // Filtering smooths the bitmap when drawBitmap scales it into bitmapBounds.
        bitmapPaint.setFilterBitmap(true);
    }


    public void draw(Canvas canvas, boolean drawText) {
        if (!drawText) {
            Objects.requireNonNull(bitmapBounds);
            Objects.requireNonNull(overlayBitmap);
            // A null source rect draws the whole bitmap, stretched to fill bitmapBounds.
            canvas.drawBitmap(overlayBitmap, null, bitmapBounds, bitmapPaint);
            return;
        }

        final StaticLayout textLayout = this.textLayout;
        final StaticLayout shadowLayout = this.shadowLayout;

        // Text mode draws nothing unless both layouts are set.
        if (textLayout == null || shadowLayout == null) {
            return;
        }

        // Saving first lets restoreToCount undo the translation, so the caller's canvas is left as
        // it was.
        final int saveCount = canvas.save();

        canvas.translate(offsetX, offsetY);

        if (Color.alpha(backgroundColor) > 0) {
            backgroundPaint.setColor(backgroundColor);
            // The rectangle covers the layout height and the layout width plus backgroundPadding
            // on each side. For example, width 200 and padding 8 give x from -8 to 208.
            canvas.drawRect(-backgroundPadding, 0,
                    textLayout.getWidth() + backgroundPadding, textLayout.getHeight(),
                    backgroundPaint);
        }

        final int edgeType = this.edgeType;

        // Edge types: 1 outline, 2 drop shadow, 3 raised, 4 depressed
        if (edgeType == 1) {
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setStrokeWidth(outlineWidth);
            textPaint.setColor(outlineColor);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            // The stroked outline pass is drawn first so that the filled textLayout drawn later
            // lies on top of it.
            shadowLayout.draw(canvas);
        } else if (edgeType == 2) {
            // The drop shadow is offset down and right by shadowOffset. The layer stays on
            // textPaint for the textLayout draw below.
            textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, outlineColor);
        } else if (edgeType == 3
                || edgeType == 4) {

            final boolean raised = (edgeType == 3);
            final int colorUp = raised ? Color.WHITE : outlineColor;
            final int colorDown = raised ? outlineColor : Color.WHITE;
            // Uses half the radius; for example, 6 px gives 3. The first pass shadows up-left in
            // colorUp, and the main draw shadows down-right in colorDown. Raised puts white
            // up-left, and depressed puts white down-right.
            final float offset = shadowRadius / 2f;

            textPaint.setColor(textColor);
            textPaint.setStyle(Paint.Style.FILL);

            textPaint.setShadowLayer(shadowRadius, -offset, -offset, colorUp);
            shadowLayout.draw(canvas);

            textPaint.setShadowLayer(shadowRadius, offset, offset, colorDown);
        }

        textPaint.setColor(textColor);
        // Resets the style after the outline case, which left textPaint in FILL_AND_STROKE.
        textPaint.setStyle(Paint.Style.FILL);

        textLayout.draw(canvas);
        // Clears the shadow layer so it does not carry into the next draw call.
        textPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);

        canvas.restoreToCount(saveCount);
    }
}
