/*
 * Drives the animation state of a linear progress indicator through two animators, both targeting
 * ANIMATION_FRACTION on this object. The first is an endlessly repeating 1800 ms sweep of the
 * fraction from 0 to 1 for indeterminate mode. The second carries the current fraction on to 1 to
 * settle into determinate mode. Both are created lazily in startIndeterminate, so startDeterminate
 * does nothing until that method has run once. updateIndicatorColors resets activeIndex and writes
 * the first indicator color, blended with the host's alpha, into both segment slots.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.dynamic.island.notify.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearIndeterminateDrawable extends BaseProgressDrawable {
    public static final int[] line1Offsets;
    public static final int[] line2Offsets;
    public static final Property ANIMATION_FRACTION;
    public ObjectAnimator indeterminateAnimator;
    public ObjectAnimator determinateAnimator;
    public final Interpolator[] interpolators;
    public int activeIndex;
    public float fraction;
    public boolean animating;
    public DrawableCallback animatorCallback;
    public final ProgressIndicatorSpec spec;

    static {
        int[] iArr = {533, 567, 850, 750};
        line1Offsets = iArr;
        int[] iArr2 = {1267, 1000, 333, 0};
        line2Offsets = iArr2;
        ANIMATION_FRACTION = new FractionProperty(Float.class, "animationFraction", 16);
    }

    public LinearIndeterminateDrawable(Context context, LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(2);
        this.activeIndex = 0;
        this.animatorCallback = null;
        this.spec = linearProgressIndicatorSpec;
        this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.animator.linear_indeterminate_line2_tail_interpolator)};
    }

    @Override
    public void cancelAnimation() {
        ObjectAnimator indeterminateAnimator = this.indeterminateAnimator;
        if (indeterminateAnimator != null) {
            indeterminateAnimator.cancel();
        }
    }

    @Override
    public void resetIndicator() {
        updateIndicatorColors();
    }

    @Override
    public void setAnimatorCallback(DrawableCallback drawableCallback) {
        this.animatorCallback = drawableCallback;
    }

    @Override
    public void startDeterminate() {
        ObjectAnimator objectAnimator = this.determinateAnimator;
        // Acts only when the determinate animator exists and is idle, so repeated calls don't
        // restart it midway.
        if (objectAnimator != null && !objectAnimator.isRunning()) {
            // Stops the indeterminate loop first so the two animators never drive the fraction at
            // the same time.
            cancelAnimation();
            // When the host isn't visible, the loop is still cancelled but nothing new starts.
            if (((DrawableHost) super.host).isVisible()) {
                this.determinateAnimator.setFloatValues(new float[]{this.fraction, 1.0F});
                // The duration scales with the remaining distance to keep the speed the same: at
                // fraction 0.25 the run lasts 1800 × 0.75 = 1350 ms.
                this.determinateAnimator.setDuration((long)(1800.0F * (1.0F - this.fraction)));
                this.determinateAnimator.start();
            }
        }
    }

    @Override
    public void startIndeterminate() {
        // Created once and reused on later calls, so listeners are not added a second time.
        if (this.indeterminateAnimator == null) {
            this.indeterminateAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0F, 1.0F});
            this.indeterminateAnimator.setDuration(1800L);
            // A null interpolator gives linear timing, so the fraction tracks elapsed time
            // directly.
            this.indeterminateAnimator.setInterpolator(null);
            // A repeat count of -1 is ValueAnimator.INFINITE, so the loop runs until it is
            // cancelled.
            this.indeterminateAnimator.setRepeatCount(-1);
            this.indeterminateAnimator.addListener(new AnimatorListener(this, 0));
        }
        if (this.determinateAnimator == null) {
            // A single end value makes it start from the property's current value, and
            // startDeterminate replaces the range anyway.
            this.determinateAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{1.0F});
            this.determinateAnimator.setDuration(1800L);
            this.determinateAnimator.setInterpolator(null);
            this.determinateAnimator.addListener(new AnimatorListener(this, 1));
        }
        updateIndicatorColors();
        this.indeterminateAnimator.start();
    }

    @Override
    public void unregisterCallback() {
        this.animatorCallback = null;
    }

    public void updateIndicatorColors() {
        this.activeIndex = 0;
        int color = ColorUtil.compositeWithAlpha(this.spec.indicatorColors[0], ((DrawableHost) super.host).alpha);
        ((int[]) segmentColors)[0] = color;
        ((int[]) segmentColors)[1] = color;
    }
}
