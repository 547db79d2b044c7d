/*
 * Draws a rounded rectangle with a soft drop shadow around it. The shadow geometry (content
 * bounds, corner path and both gradients) is cached and rebuilt in draw only when dirty is set,
 * which size, bounds and color changes do. Each draw paints the same corner path four times with
 * different rotations, with straight edge strips between the corners, and then the tinted
 * background on top. getPadding reports the room the shadow takes.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.ironsource.adqualitysdk.sdk.R;

public class RoundedShadowDrawable extends Drawable {
    /**
     * cos 45°, about 0.7071. It is used to pad for the part of a rounded corner that lies outside
     * the content.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * A shared static helper that draws the background. It must be set before the first draw, or
     * draw throws NullPointerException.
     */
    public static RoundRectHelper roundRectHelper;
    public final RectF contentBounds;
    public float cornerRadius;
    public Paint backgroundPaint;
    public Paint cornerShadowPaint;
    public Path shadowPath;
    public float shadowSize;
    public float maxShadowSize;
    public Paint edgeShadowPaint;
    public boolean dirty = true;
    public boolean addPaddingForCorners = true;
    public boolean maxClamped = false;
    public ColorStateList tintList;
    public final int shadowStartColor;
    public final int shadowEndColor;
    public final int insetShadow;
    public float shadowOffset;

    /**
     * Horizontal padding is the max shadow size, plus radius × (1 − cos 45°) when corners are
     * padded. Example: shadow 8 and radius 10 give 8 + 10 × 0.2929 ≈ 10.93.
     */
    public static float calculateHorizontalPadding(float f, float f2, boolean z) {
        if (z) {
            return (float) ((f2 * (1.0d - COS_45)) + f);
        }
        return f;
    }

    /**
     * Vertical padding uses 1.5 times the shadow, matching the deeper top and bottom inset used in
     * draw. Example: shadow 8 and radius 10 give 12 + 2.93 ≈ 14.93.
     */
    public static float calculateVerticalPadding(float f, float f2, boolean z) {
        if (z) {
            return (float) ((f * 1.5f) + ((1.0d - COS_45) * f2));
        }
        return f * 1.5f;
    }

    public final void setTintList(ColorStateList tintList) {
        // Null becomes a fully transparent single color, so tintList is never null afterwards and
        // onStateChange can read it.
        if (tintList == null) {
            tintList = ColorStateList.valueOf(0);
        }
        this.tintList = tintList;
        this.backgroundPaint.setColor(tintList.getColorForState(getState(), this.tintList.getDefaultColor()));
    }

    public final void setShadowSize(float f, float f2) {
        if (f >= 0.0f) {
            if (f2 >= 0.0f) {
                // Round both sizes down to an even number of pixels.
                int i = (int) (f + 0.5f);
                // Example: 7.6 rounds to 8 and stays; 6.6 rounds to 7 and drops to 6.
                if (i % 2 == 1) {
                    i--;
                }
                float f3 = i;
                int i2 = (int) (f2 + 0.5f);
                if (i2 % 2 == 1) {
                    i2--;
                }
                float f4 = i2;
                float f5 = f3;
                // A shadow larger than its maximum is cut to the maximum, so shadowSize never
                // exceeds maxShadowSize.
                if (f3 > f4) {
                    if (!this.maxClamped) {
                        this.maxClamped = true;
                    }
                    f5 = f4;
                }
                if (this.shadowSize != f5 || this.maxShadowSize != f4) {
                    this.shadowSize = f5;
                    this.maxShadowSize = f4;
                    // shadowOffset is 1.5 times the shadow plus the inset, rounded to a whole
                    // pixel. Example: shadow 8 and inset 2 give (int)(12 + 2 + 0.5) = 14.
                    this.shadowOffset = (int) ((f5 * 1.5f) + this.insetShadow + 0.5f);
                    this.dirty = true;
                    invalidateSelf();
                }
            } else {
                throw new IllegalArgumentException("Invalid max shadow size " + f2 + ". Must be >= 0");
            }
        } else {
            throw new IllegalArgumentException("Invalid shadow size " + f + ". Must be >= 0");
        }
    }

    @Override
    public void draw(Canvas canvas) {
        float f;
        if (this.dirty) {
            Rect bounds = getBounds();
            float f1 = this.maxShadowSize;
            float f2 = f1 * 1.5f;
            // The content sits inside the drawable by the max shadow on the left and right, and by
            // 1.5 times it on the top and bottom.
            this.contentBounds.set(bounds.left + f1, bounds.top + f2, bounds.right - f1, bounds.bottom - f2);
            float f3 = this.cornerRadius;
            // rectF is the corner circle's square at the origin, and rectF2 is the same square
            // grown by shadowOffset. The path between their two arcs is the quarter ring that the
            // corner shadow fills.
            RectF rectF = new RectF(-f3, -f3, f3, f3);
            RectF rectF2 = new RectF(rectF);
            float f4 = -this.shadowOffset;
            rectF2.inset(f4, f4);
            Path path2 = this.shadowPath;
            if (path2 == null) {
                this.shadowPath = new Path();
            } else {
                path2.reset();
            }
            this.shadowPath.setFillType(Path.FillType.EVEN_ODD);
            this.shadowPath.moveTo(-this.cornerRadius, 0.0f);
            this.shadowPath.rLineTo(-this.shadowOffset, 0.0f);
            this.shadowPath.arcTo(rectF2, 180.0f, 90.0f, false);
            this.shadowPath.arcTo(rectF, 270.0f, -90.0f, false);
            this.shadowPath.close();
            float f5 = this.cornerRadius;
            float f6 = this.shadowOffset;
            // f7 is where the radial gradient starts to fade, at the corner's edge. Example:
            // radius 10 and offset 14 give 10 / 24 ≈ 0.417.
            float f7 = f5 / (f6 + f5);
            this.cornerShadowPaint.setShader(new RadialGradient(0.0f, 0.0f, f5 + f6, new int[]{this.shadowStartColor, this.shadowStartColor, this.shadowEndColor}, new float[]{0.0f, f7, 1.0f}, Shader.TileMode.CLAMP));
            // The edge gradient keeps the full start color from −radius + offset up to the corner
            // edge at −radius, then fades out over the next shadowOffset.
            this.edgeShadowPaint.setShader(new LinearGradient(0.0f, (-this.cornerRadius) + this.shadowOffset, 0.0f, (-this.cornerRadius) - this.shadowOffset, new int[]{this.shadowStartColor, this.shadowStartColor, this.shadowEndColor}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP));
            this.edgeShadowPaint.setAntiAlias(false);
            this.dirty = false;
        }
        // The whole shadow is shifted down by half the shadow size; the shift is undone just
        // before the background is drawn.
        canvas.translate(0.0f, this.shadowSize / 2.0f);
        float f8 = this.cornerRadius;
        float f9 = (-f8) - this.shadowOffset;
        // f10 is the distance from each content corner to the center of its shadow path: radius
        // plus inset plus half the shadow. Example: radius 10, inset 2 and shadow 8 give 16.
        float f10 = this.shadowSize / 2.0f + (f8 + this.insetShadow);
        float f11 = this.shadowSize;
        boolean z = true;
        // z2 and z allow the horizontal and vertical edge strips only when the content is wider or
        // taller than two corner insets, so a small shape gets corners only.
        boolean z2 = this.contentBounds.width() - (2.0f * f10) > 0.0f;
        if (this.contentBounds.height() - (2.0f * f10) <= 0.0f) {
            z = false;
        }
        int save = canvas.save();
        RectF rectF = this.contentBounds;
        canvas.translate(rectF.left + f10, rectF.top + f10);
        canvas.drawPath(this.shadowPath, this.cornerShadowPaint);
        if (z2) {
            f = f11;
            canvas.drawRect(0.0f, f9, this.contentBounds.width() - (2.0f * f10), -this.cornerRadius, this.edgeShadowPaint);
        } else {
            f = f11;
        }
        canvas.restoreToCount(save);
        int save2 = canvas.save();
        RectF rectF2 = this.contentBounds;
        // Bottom-right, rotated 180°. Its strip reaches down to −radius + offset, past the corner
        // edge, so the bottom shadow extends further than the top one.
        canvas.translate(rectF2.right - f10, rectF2.bottom - f10);
        canvas.rotate(180.0f);
        canvas.drawPath(this.shadowPath, this.cornerShadowPaint);
        if (z2) {
            canvas.drawRect(0.0f, f9, this.contentBounds.width() - (2.0f * f10), (-this.cornerRadius) + this.shadowOffset, this.edgeShadowPaint);
        }
        canvas.restoreToCount(save2);
        int save3 = canvas.save();
        RectF rectF3 = this.contentBounds;
        // Bottom-left, rotated 270°, and top-right, rotated 90°, draw the side strips along the
        // content height.
        canvas.translate(rectF3.left + f10, rectF3.bottom - f10);
        canvas.rotate(270.0f);
        canvas.drawPath(this.shadowPath, this.cornerShadowPaint);
        if (z) {
            canvas.drawRect(0.0f, f9, this.contentBounds.height() - (2.0f * f10), -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(save3);
        int save4 = canvas.save();
        RectF rectF4 = this.contentBounds;
        canvas.translate(rectF4.right - f10, rectF4.top + f10);
        canvas.rotate(90.0f);
        canvas.drawPath(this.shadowPath, this.cornerShadowPaint);
        if (z) {
            canvas.drawRect(0.0f, f9, this.contentBounds.height() - (2.0f * f10), -this.cornerRadius, this.edgeShadowPaint);
        }
        canvas.restoreToCount(save4);
        // Undoes the downward shift; f holds shadowSize.
        canvas.translate(0.0f, (-f) / 2.0f);
        roundRectHelper.drawRoundRect(canvas, this.contentBounds, this.cornerRadius, this.backgroundPaint);
    }

    @Override
    public boolean getPadding(Rect rect) {
        int ceil = (int) Math.ceil(calculateVerticalPadding(this.maxShadowSize, this.cornerRadius, this.addPaddingForCorners));
        int ceil2 = (int) Math.ceil(calculateHorizontalPadding(this.maxShadowSize, this.cornerRadius, this.addPaddingForCorners));
        rect.set(ceil2, ceil, ceil2, ceil);
        return true;
    }

    @Override
    public boolean isStateful() {
        ColorStateList colorStateList = this.tintList;
        if ((colorStateList != null && colorStateList.isStateful()) || super.isStateful()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.dirty = true;
    }

    @Override
    public boolean onStateChange(int[] iArr) {
        ColorStateList colorStateList = this.tintList;
        int colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        if (this.backgroundPaint.getColor() == colorForState) {
            return false;
        }
        this.backgroundPaint.setColor(colorForState);
        this.dirty = true;
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int i) {
        this.backgroundPaint.setAlpha(i);
        this.cornerShadowPaint.setAlpha(i);
        this.edgeShadowPaint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.backgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // −3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public RoundedShadowDrawable(Resources resources, ColorStateList colorStateList, float f, float f2, float f3) {
        this.shadowStartColor = resources.getColor(R.color.cardview_shadow_start_color);
        this.shadowEndColor = resources.getColor(R.color.cardview_shadow_end_color);
        this.insetShadow = resources.getDimensionPixelSize(R.dimen.cardview_compat_inset_shadow);
        // Paint flag 5 is ANTI_ALIAS_FLAG | DITHER_FLAG.
        Paint paint = new Paint(5);
        this.backgroundPaint = paint;
        setTintList(colorStateList);
        Paint paint2 = new Paint(5);
        this.cornerShadowPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        this.cornerRadius = (int) (f + 0.5f);
        this.contentBounds = new RectF();
        Paint paint3 = new Paint(this.cornerShadowPaint);
        this.edgeShadowPaint = paint3;
        paint3.setAntiAlias(false);
        // setShadowSize runs last because it reads insetShadow and calls invalidateSelf.
        setShadowSize(f2, f3);
    }
}
