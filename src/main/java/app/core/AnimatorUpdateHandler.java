/*
 * Applies each frame of a ValueAnimator to a target fixed at construction, with kind selecting how
 * the animated value is used. Kinds 0 and 1 both hand the float to a ViewPresenter's
 * applyAnimatedValue. Kinds 2 and 3 both set it as the alpha of up to three ViewPresenter views.
 * Any other kind treats the target as a DefaultTimeBar.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.Objects;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Must match the target's type: 0 to 3 need a ViewPresenter and any other value a
     * DefaultTimeBar, or the cast fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(Object o, int kind) {
        this.kind = kind;
        this.target = o;
    }

    // The kind selects how the target is updated from the animated value.
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                ((ViewPresenter) this.target).applyAnimatedValue((float) animator.getAnimatedValue());
                break;
            case 1:
                ((ViewPresenter) this.target).applyAnimatedValue((float) animator.getAnimatedValue());
                break;
            case 2:
                ViewPresenter ViewPresenter = (ViewPresenter) this.target;
                Objects.requireNonNull(ViewPresenter);

                // The animator must produce Float values for this unboxing cast; each null view is
                // skipped, so a presenter with none of the three set is left unchanged.
                float alpha = (float) animator.getAnimatedValue();
                if (ViewPresenter.fadingView != null) {
                    ViewPresenter.fadingView.setAlpha(alpha);
                }

                if (ViewPresenter.fadingGroup != null) {
                    ViewPresenter.fadingGroup.setAlpha(alpha);
                }

                if (ViewPresenter.secondFadingGroup != null) {
                    ViewPresenter.secondFadingGroup.setAlpha(alpha);
                }
                break;
            case 3:
                ViewPresenter = (ViewPresenter) this.target;
                Objects.requireNonNull(ViewPresenter);

                alpha = (float) animator.getAnimatedValue();
                if (ViewPresenter.fadingView != null) {
                    ViewPresenter.fadingView.setAlpha(alpha);
                }

                if (ViewPresenter.fadingGroup != null) {
                    ViewPresenter.fadingGroup.setAlpha(alpha);
                }

                if (ViewPresenter.secondFadingGroup != null) {
                    ViewPresenter.secondFadingGroup.setAlpha(alpha);
                }
                break;
            default:
                DefaultTimeBar timeBar = (DefaultTimeBar) this.target;
                int ignored = DefaultTimeBar.m;
                Objects.requireNonNull(timeBar);
                // Stores the value in b_7, then invalidates with a_6 so the bar is redrawn using
                // it.
                timeBar.b_7 = (Float) animator.getAnimatedValue();
                timeBar.invalidate(timeBar.a_6);
        }
    }
}
