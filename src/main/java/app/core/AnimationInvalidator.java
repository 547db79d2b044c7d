/*
 * Animator update listener that, on every animation frame, makes the parent of the view held in
 * the holder's payload redraw.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationInvalidator implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHolder modifierNode;
    public final View targetView;

    public AnimationInvalidator(AnimationHolder pagerSnapDistance, View view) {
        this.modifierNode = pagerSnapDistance;
        this.targetView = view;
    }

    /**
     * The holder's payload must be a ViewHolderData whose view has a parent; otherwise the cast or
     * the call throws on the first frame.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((ViewHolderData) this.modifierNode.payload).view.getParent()).invalidate();
    }
}
