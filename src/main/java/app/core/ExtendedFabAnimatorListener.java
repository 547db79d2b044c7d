/*
 * Forwards animator events to a FabCallback and tracks whether the current run was cancelled. The
 * flag is cleared on start and set on cancel, so onChange(null) fires on end only when the
 * animation finished without being cancelled.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ExtendedFabAnimatorListener extends AnimatorListenerAdapter {

    public final FabCallback callback;
    public boolean cancelled;

    public ExtendedFabAnimatorListener(ExtendedFloatingActionButton fab, FabCallback callback) {

        this.callback = callback;

    }

    @Override
    public void onAnimationCancel(Animator animation) {

        // Set before the callback runs, so onAnimationEnd, which follows a cancel, skips onChange.
        cancelled = true;
        callback.onAnimationCancel();
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        callback.onAnimationEnd();
        if (!cancelled) {
            callback.onChange(null);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

        callback.onAnimationStart(animation);
        // Cleared after the callback on each start, so a cancel from an earlier run does not
        // suppress this run's onChange.
        cancelled = false;
    }
}
