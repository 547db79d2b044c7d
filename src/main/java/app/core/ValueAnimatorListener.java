/*
 * Animator listener that drives a floating action button's elevation. On the first update of a run
 * it takes the current elevation as the start value and picks a target from the subclass's mode.
 * Each later update sets the linear interpolation between the two values. On end it snaps to the
 * target and clears started for the next run.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class ValueAnimatorListener
        extends AnimatorListenerAdapter
        implements ValueAnimator.AnimatorUpdateListener {

    public final FloatingActionButtonImpl owner;

    public boolean started;
    public float startValue;
    public float endValue;

    public ValueAnimatorListener(final FloatingActionButtonImpl owner, final FabComponent component) {
        this.owner = owner;
    }

    @Override public void onAnimationEnd(final Animator animator) {
        owner.setElevationValue((int)endValue);
        started = false;
    }

    @Override public void onAnimationUpdate(final ValueAnimator animator) {
        if (!started) {
            final BackgroundDrawable material = owner.backgroundDrawable;
            // With no background drawable, the start value is taken as 0.
            startValue = material == null ? 0 : material.state.elevation;
            // The concrete listener's mode selects the elevation to animate to
            final ElevationAnimatorListener listener = (ElevationAnimatorListener) this;
            float target = 0;
            // Mode 0 targets 0, mode 1 adds the hovered/focused translation, and mode 2 adds the
            // pressed one; any other mode uses the resting elevation. The cast above throws
            // ClassCastException for a subclass that is not ElevationAnimatorListener.
            switch (listener.mode) {
                case 0:
                    break;
                case 1:
                    target = listener.impl.elevation + listener.impl.hoveredFocusedTranslationZ;
                    break;
                case 2:
                    target = listener.impl.elevation + listener.impl.pressedTranslationZ;
                    break;
                default:
                    target = listener.impl.elevation;
                    break;
            }
            endValue = target;
            started = true;
        }

        // Example: start 2, end 8 and fraction 0.5 give 5; the int cast truncates toward zero.
        owner.setElevationValue((int)(
                startValue + ((endValue - startValue) * animator.getAnimatedFraction())));
    }
}
