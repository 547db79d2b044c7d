/*
 * Sets an update listener on a ViewPropertyAnimator and returns whatever setUpdateListener
 * returns, so the call can be chained.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;

public abstract class AnimatorUpdateCompat {
    public static ViewPropertyAnimator withUpdateListener(final ViewPropertyAnimator viewPropertyAnimator, final ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        return viewPropertyAnimator.setUpdateListener(animatorUpdateListener);
    }
}
