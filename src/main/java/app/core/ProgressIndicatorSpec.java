/*
 * Reads a progress indicator's base style from XML attributes and the theme into public fields in
 * a single constructor pass; subclasses supply invalidateSpec. The constructor runs theme checks,
 * then reads size, thickness, direction and hide behavior. It then resolves the indicator colors,
 * derives the track color and finally recycles the TypedArray.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dynamic.island.notify.android.R;

public abstract class ProgressIndicatorSpec {

    /**
     * Colors of the indicator. If not explicitly defined, it defaults to the theme's
     * {@code colorPrimary}.
     */
    public int[] indicatorColors;

    /**
     * Size used for the progress indicator. If not explicitly defined, it defaults to
     * {@link R.dimen#mtrl_progress_track_thickness}.
     */
    public int indicatorSize;

    /**
     * Thickness of the track, at most half of {@link #indicatorSize}.
     */
    public int trackThickness;

    /**
     * Track color. If not explicitly defined, it defaults to the first indicator color with the
     * alpha value of {@link android.R.attr#disabledAlpha}.
     */
    public int trackColor;

    public int indicatorDirection;

    public int hideAnimationBehavior;
    public ProgressIndicatorSpec(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        indicatorColors = new int[0];

        int defaultTrackThickness = context.getResources()
                .getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
        int[] styleableAttrs = Checks.PROGRESS_INDICATOR_ATTRS;
        ResultUtils.checkCompatibleTheme(context, attrs, defStyleAttr, defStyleRes);
        ResultUtils.checkTextAppearance(context, attrs, styleableAttrs, defStyleAttr, defStyleRes, new int[0]);
        final TypedArray a =
                context.obtainStyledAttributes(
                        attrs,
                        styleableAttrs,
                        defStyleAttr,
                        defStyleRes);
        indicatorSize = Checks.getDimensionPixelSize(context, a,
                8,
                defaultTrackThickness);
        // Track thickness defaults to 0 and is capped at half the indicator size. For example,
        // size 4 with thickness 10 gives 2, and an odd size 5 also gives 2.
        trackThickness = Math.min(
                Checks.getDimensionPixelSize(context, a, 7, 0),
                indicatorSize / 2);
        indicatorDirection = a.getInt(4, 0);

        hideAnimationBehavior = a.getInt(1, 0);

        // When the attribute is absent, the theme's colorPrimary becomes the only indicator color.
        if (!a.hasValue(2)) {
            int indicatorColor =
                    ColorUtil.getColor(context, com.appsflyer.R.attr.colorPrimary, -1);

            indicatorColors = new int[] {indicatorColor};
        } else if (a.peekValue(2).type != TypedValue.TYPE_REFERENCE) {
            indicatorColors = new int[] {a.getColor(2, -1)};
        } else {
            indicatorColors =
                    context.getResources().getIntArray(a.getResourceId(2, -1));
            if (indicatorColors.length == 0) {
                throw new IllegalArgumentException(
                        "indicatorColors cannot be empty when indicatorColor is not used.");
            }
        }

        if (a.hasValue(6)) {
            trackColor = a.getColor(6, -1);
        } else {
            // Without an explicit track color, the first indicator color is faded to the theme's
            // disabledAlpha, with 0.2 as the default. For example, an alpha of 0.3 gives
            // (int)(0.3*255) = 76.
            trackColor = indicatorColors[0];
            TypedArray disabledAlphaTypedArray =
                    context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.disabledAlpha});
            float disabledAlpha = disabledAlphaTypedArray.getFloat(0, 0.2f);
            // The temporary TypedArray is recycled right after use, as TypedArrays require.
            disabledAlphaTypedArray.recycle();
            trackColor = ColorUtil.withAlpha(trackColor, (int) (disabledAlpha * 255));
        }

        a.recycle();
    }

    public abstract void invalidateSpec();
}
