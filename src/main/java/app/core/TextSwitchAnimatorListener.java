package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

/**
 * Combined visibility/content update when text switcher animation completes
 */
public class TextSwitchAnimatorListener extends AnimatorListenerAdapter {
    /**
     * onAnimationStart and onAnimationEnd split the work: the incoming view is visible for the
     * whole animation, and the outgoing one is hidden only after it.
     */
    public final ViewSwitcherHost host;
    public final int state;
    public final TextView hideView;
    public final int mode;
    public final TextView showView;

    /**
     * Creates new listener
     * @param host switcher host
     * @param state switcher state after animation
     * @param hideView view to hide
     * @param mode switcher mode
     * @param showView view to show
     */
    public TextSwitchAnimatorListener(ViewSwitcherHost host, int state, TextView hideView, int mode,
                                      TextView showView) {
        this.host = host;
        this.state = state;
        this.hideView = hideView;
        this.mode = mode;
        this.showView = showView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.showView != null) {
            // Show selected view by making it visible
            this.showView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Set new switcher state after animation completes
        this.host.currentState = this.state;
        // onAnimationEnd also runs after cancel(), so a cancelled switch still commits the state
        // and releases the animator.
        this.host.animator = null;
        if (this.hideView != null) {
            // Hide previously visible view by making it invisible
            this.hideView.setVisibility(View.INVISIBLE);
            // Mode 1 also empties host.nextText, and only when there was a view to hide.
            if (this.mode == 1) {
                // Clear previous content when specified
                TextView prevNumber = this.host.nextText;
                if (prevNumber != null) {
                    prevNumber.setText(null);
                }
            }
        }
        if (this.showView != null) {
            // Reset properties of the now visible view
            this.showView.setTranslationY(0);
            this.showView.setAlpha(1);
        }
    }
}
