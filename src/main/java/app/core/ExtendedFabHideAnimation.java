/*
 * Drives the hide animation of an extended floating action button: it supplies the hide motion
 * spec, tracks the running animator in a shared CommandSetBuilder, and toggles the button's
 * visibility and its f field around the animation. onAnimationRun cancels any previous animator,
 * stores the new one and shows the button. onAnimationBegin then sets f to 0 and hides the button,
 * unless onHideCancelled ran in between.
 */
package app.core;

import android.animation.Animator;
import android.util.Property;

import com.dynamic.island.notify.android.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ExtendedFabHideAnimation extends FabCallback {
    public final ExtendedFloatingActionButton fab;
    public boolean isCancelled;

    @Override
    public int getMotionSpecResId() {
        return R.animator.mtrl_extended_fab_hide_motion_spec;
    }

    @Override
    public void onExtraAction(ByteUtils2 extendedFloatingActionButton) {
    }

    @Override
    public void onHideCancelled() {
        // Clearing the stored animator and setting the flag keeps onAnimationBegin from hiding the
        // button after a cancel.
        this.animatorHolder.value = null;
        this.isCancelled = true;
    }

    @Override
    public void onAnimationBegin() {
        super.onAnimationBegin();
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        extendedFloatingActionButton.f = 0;
        if (!this.isCancelled) {
            // Visibility 8 is View.GONE.
            extendedFloatingActionButton.setVisibility(8);
        }
    }

    @Override
    public void onAnimationRun(Animator animator) {
        // The shared holder keeps only one animator, and the previous one is cancelled before it
        // is replaced.
        CommandSetBuilder commandSetBuilder = this.animatorHolder;
        Animator animator2 = (Animator) commandSetBuilder.value;
        if (animator2 != null) {
            animator2.cancel();
        }
        commandSetBuilder.value = animator;
        this.isCancelled = false;
        // The button is made VISIBLE (0) while the animation runs.
        this.fab.setVisibility(0);
        this.fab.f = 1;
    }

    @Override
    public void onHidden() {
        this.fab.setVisibility(8);
    }

    @Override
    public boolean shouldShow() {
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        Property property = ExtendedFloatingActionButton.a;
        // While the button is visible, this returns true only when f is 1; while it is not
        // visible, it returns true unless f is 2.
        return extendedFloatingActionButton.getVisibility() == 0 ? extendedFloatingActionButton.f == 1 : extendedFloatingActionButton.f != 2;
    }

    public ExtendedFabHideAnimation(ExtendedFloatingActionButton extendedFloatingActionButton, CommandSetBuilder commandSetBuilder) {
        super(extendedFloatingActionButton, commandSetBuilder);
        this.fab = extendedFloatingActionButton;
    }
}
