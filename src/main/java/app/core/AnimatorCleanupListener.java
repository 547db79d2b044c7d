/*
 * Keeps a record of running animators. On start, the animator is added to the owner's
 * currentAnimators. On end, it is removed from both the animators set and that list. Both fields
 * are cast on every callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final Object animators;

    /**
     * The int parameter is ignored.
     */
    public AnimatorCleanupListener(final Object owner, final Object animators, int unused) {
        this.owner = owner;
        this.animators = animators;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        ((AnimatorSet2) animators).remove(animation);
        ((AnimatorOwner) owner).currentAnimators.remove(animation);
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        ((AnimatorOwner) owner).currentAnimators.add(animation);
    }
}
