/*
 * Forwards each animated float from a ValueAnimator to the collapsing helper. It also sends the
 * value to the app bar's a_5 drawable when that is a CollapsingHelper, and to every listener in
 * the app bar's b_4 list.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final CollapsingHelper collapsingHelper;

    public AppBarOffsetListener(AppBarLayout appBarLayout, CollapsingHelper collapsingHelper) {
        this.appBarLayout = appBarLayout;
        this.collapsingHelper = collapsingHelper;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.collapsingHelper.setOffset(floatValue);
        Drawable drawable = this.appBarLayout.a_5;
        if (drawable instanceof CollapsingHelper) {
            ((CollapsingHelper) drawable).setOffset(floatValue);
        }
        // b_4 is cast to a list of OffsetListener without a check. Each listener gets the new
        // offset together with the helper's targetLayout.
        for (OffsetListener listener : (List<OffsetListener>) this.appBarLayout.b_4) {
            listener.onOffsetChanged(floatValue, this.collapsingHelper.targetLayout);
        }
    }
}
