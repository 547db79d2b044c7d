/*
 * Cleans up after one item change animation. Variant 0 acts on the old holder, and any other value
 * acts on the new holder. On end it unhooks itself from the animator, restores the view's alpha
 * and translation, reports the holder finished, drops it from pendingAnimations and asks the
 * dispatcher to refresh. On start it only requires the dispatcher to be non-null.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.Objects;

public class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final ItemChangeAnimator dispatcher;
    public final ItemChangeInfo holder;
    public final ViewPropertyAnimator animator;
    public final View view;

    public final int variant;

    public ViewAnimatorListener(ItemChangeAnimator dispatcher, ItemChangeInfo holder, ViewPropertyAnimator animator, View view, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.holder = holder;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator1) {
        switch (variant) {
            case 0:
            {
                // Clearing the listener first keeps this instance from firing again when the same
                // property animator is reused for the view.
                animator.setListener(null);
                // Restoring full opacity and zero offset returns the view to its resting state
                // before it is reported finished.
                view.setAlpha(1f);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                dispatcher.dispatchFinished(holder.oldHolder);
                // The holder is removed from pendingAnimations after the finished report, and
                // refresh runs only once the holder is no longer pending.
                dispatcher.pendingAnimations.remove(holder.oldHolder);
                dispatcher.refresh();
            }
            break;

            default:
            {
                animator.setListener(null);
                view.setAlpha(1f);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
                // Same steps as variant 0, applied to the new holder instead of the old one.
                dispatcher.dispatchFinished(holder.newHolder);
                dispatcher.pendingAnimations.remove(holder.newHolder);
                dispatcher.refresh();
            }
            break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (variant) {
            case 0:
            {
                ItemChangeAnimator itemchangeanimator = dispatcher;
                Object oldholder = holder.oldHolder;
                // Throws NullPointerException when dispatcher is null; otherwise the start
                // callback does nothing.
                Objects.requireNonNull(itemchangeanimator);
            }
            break;

            default:
            {
                ItemChangeAnimator itemchangeanimator = dispatcher;
                Object newholder = holder.newHolder;
                Objects.requireNonNull(itemchangeanimator);
            }
            break;
        }
    }
}
