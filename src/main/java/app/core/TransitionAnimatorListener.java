/*
 * Forwards Animator start, end and cancel events to a TransitionCallback, passing the stored
 * target as the View.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final Object target;
    public final Object transition;

    /**
     * The int argument is not stored, and owner is kept but never read here. transition must be a
     * TransitionCallback and target a View, or each callback throws on the cast.
     */
    public TransitionAnimatorListener(Object owner, Object transition, Object target, int i) {
        this.owner = owner;
        this.transition = transition;
        this.target = target;
    }

    public void onAnimationCancel(Animator animator) {
        ((TransitionCallback) this.transition).onCancel((View) this.target);
    }

    public void onAnimationEnd(Animator animator) {
        ((TransitionCallback) this.transition).onEnd((View) this.target);
    }

    public void onAnimationStart(Animator animator) {
        ((TransitionCallback) this.transition).onStart((View) this.target);
    }
}
