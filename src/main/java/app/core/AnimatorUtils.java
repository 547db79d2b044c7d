/*
 * Static helper that passes the auto-cancel flag straight to the ObjectAnimator.
 */
package app.core;

import android.animation.ObjectAnimator;

abstract public class AnimatorUtils {

    public static void setAutoCancel(ObjectAnimator animator, boolean cancel) {
        animator.setAutoCancel(cancel);
    }
}
