/*
 * Drives a circular indeterminate progress indicator through two ObjectAnimators on this object.
 * One repeats a 5400 ms cycle that moves animationFraction from 0 to 1, and the other runs a 333
 * ms completion on completeEndFraction. startAnimations creates both on the first call, resets the
 * segment color and completion value, and starts only the cycle. startCompleteAnimation later
 * starts the completion animator if the drawable is visible. The callback from setAnimatorCallback
 * is stored until clearAnimatorCallback clears it.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularIndeterminateDrawable extends IndeterminateAnimator {


    public static final int[] START_ANGLES_A = {0, 1350, 2700, 4050};
    public static final int[] START_ANGLES_B = {667, 2017, 3367, 4717};
    public static final int[] START_ANGLES_C = {1000, 2350, 3700, 5050};

    public final ProgressIndicatorSpec spec;

    public int segmentIndex = 0;
    public float animationFraction;

    public ObjectAnimator completeEndAnimator;
    public ObjectAnimator indeterminateAnimator;
    public final SmoothInterpolator completeInterpolator;
    public float completeEndValue;

    public DrawableCallback animatorCallback = null;

    public CircularIndeterminateDrawable(CircularProgressIndicatorSpec spec) {
        super(1);
        this.spec = spec;
        this.completeInterpolator = new SmoothInterpolator();
    }

    @Override
    public void cancelAnimations() {
        if (indeterminateAnimator != null) {
            indeterminateAnimator.cancel();
        }
    }

    @Override
    public void resetIndicator() {
        this.resetState();
    }

    public void resetState() {
        this.segmentIndex = 0;
        // The first indicator color is composited with the host drawable's current alpha and
        // written into slot 0 of the inherited segment color array. This requires
        // spec.indicatorColors to have at least one entry.
        int color = ColorUtil.compositeWithAlpha(spec.indicatorColors[0], ((DrawableHost) this.drawable).alpha);
        int[] colors = (int[]) super.segmentColors;
        colors[0] = color;
        this.completeEndValue = 0.0f;
    }

    @Override
    public void setAnimatorCallback(DrawableCallback animatorCallback) {
        this.animatorCallback = animatorCallback;
    }

    @Override
    public void startCompleteAnimation() {
        // Does nothing before startAnimations has created the animator, or while it is already
        // running.
        if (completeEndAnimator != null && !completeEndAnimator.isRunning()) {
            // If the drawable is not visible, cancel the animations instead.
            if (((DrawableHost) this.drawable).isVisible()) {
                completeEndAnimator.start();
            } else {
                // This cancels only the repeating cycle animator.
                cancelAnimations();
            }
        }
    }

    @Override
    public void startAnimations() {
        if (indeterminateAnimator == null) {
            indeterminateAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0f, 1.0f});
            indeterminateAnimator.setDuration(5400L);
            // A null interpolator gives linear timing, and a repeat count of -1 repeats without
            // end.
            indeterminateAnimator.setInterpolator(null);
            indeterminateAnimator.setRepeatCount(-1);
            indeterminateAnimator.addListener(new CircularAnimatorListener(this, 0));
        }
        if (completeEndAnimator == null) {
            completeEndAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, new float[]{0.0f, 1.0f});
            completeEndAnimator.setDuration(333L);
            completeEndAnimator.setInterpolator(this.completeInterpolator);
            completeEndAnimator.addListener(new CircularAnimatorListener(this, 1));
        }
        // The state is reset before the start so every run begins at the first segment color with
        // the completion value at 0.
        this.resetState();
        indeterminateAnimator.start();
    }

    @Override
    public void clearAnimatorCallback() {
        animatorCallback = null;
    }

    /**
     * The two animators drive these static property descriptors, which are shared by every
     * instance.
     */
    public static final Property ANIMATION_FRACTION = new FractionProperty(Float.class, "animationFraction", 12);
    public static final Property COMPLETE_END_FRACTION = new FractionProperty(Float.class, "completeEndFraction", 13);

}
