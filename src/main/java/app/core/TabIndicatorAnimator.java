/*
 * Moves a tab indicator drawable between two tab views as fraction runs from 0 to 1, keeping its
 * top and bottom and changing only its horizontal bounds or its alpha. Mode 0 stretches the
 * indicator toward the target view. Any other mode fades it over the first view until fraction
 * 0.5, then over the second.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorAnimator
extends SdkHelper {
    public final int mode;

    /**
     * Eases from 0 to 1 slowly at first: 0.5 gives about 0.293, while sin at 0.5 gives about
     * 0.707.
     */
    public static float easeInSine(float fraction) {
        return (float)(1.0 - Math.cos(fraction * 3.141592653589793 / 2.0));
    }

    @Override
    public void setIndicatorBounds(TabLayout tabLayout, View view, View view2, float fraction, Drawable drawable) {
        // Case 0 has no body and falls out of the switch to the stretch code; only the other modes
        // take the default fade.
        switch (this.mode) {
            default: {
                // The bounds switch to the second view at fraction 0.5, where the two interpolate
                // calls meet.
                RectF targetRect = SdkHelper.getViewRect(tabLayout, fraction < 0.5f ? view : view2);
                float alpha = fraction < 0.5f ? Interpolators.interpolate(1.0f, 0.0f, 0.0f, 0.5f, fraction) : Interpolators.interpolate(0.0f, 1.0f, 0.5f, 1.0f, fraction);
                drawable.setBounds((int)targetRect.left, drawable.getBounds().top, (int)targetRect.right, drawable.getBounds().bottom);
                // Alpha is scaled to the drawable's 0 to 255 range.
                drawable.setAlpha((int)(255.0f * alpha));
                return;
            }
            case 0: 
        }
        RectF startRect = SdkHelper.getViewRect(tabLayout, view);
        RectF endRect = SdkHelper.getViewRect(tabLayout, view2);
        // The edge on the side of travel follows the fast-starting sine and the trailing edge
        // follows easeInSine, so the indicator widens and then narrows. Moving right at fraction
        // 0.5, the left edge has covered about 29% of its distance and the right edge about 71%.
        float leftFraction = startRect.left < endRect.left ? TabIndicatorAnimator.easeInSine(fraction) : (float)Math.sin(fraction * 3.141592653589793 / 2.0);
        float rightFraction = startRect.left < endRect.left ? (float)Math.sin(fraction * 3.141592653589793 / 2.0) : TabIndicatorAnimator.easeInSine(fraction);
        int left = Interpolators.lerp((int)startRect.left, (int)endRect.left, leftFraction);
        int top = drawable.getBounds().top;
        int right = Interpolators.lerp((int)startRect.right, (int)endRect.right, rightFraction);
        int bottom = drawable.getBounds().bottom;
        drawable.setBounds(left, top, right, bottom);
    }

    public TabIndicatorAnimator(int mode) {
        super(16);
        this.mode = mode;
    }
}
