/*
 * Runnable that animates the top action bar of an ActionBarOverlayLayout. It first halts the
 * layout's hide-offset animations, then starts a translationY animation with mTopAnimatorListener
 * attached and stores it in mCurrentActionBarTopAnimator. Mode 0 moves the bar to translationY 0;
 * any other mode moves it up by its own height.
 */
package app.core;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public class OverlayAnimator implements Runnable {

    public final ActionBarOverlayLayout layout;
    public final int mode;

    public OverlayAnimator(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.layout.haltActionBarHideOffsetAnimations();
                ActionBarOverlayLayout layout = this.layout;
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(0.0f).setListener(this.layout.mTopAnimatorListener);
                return;
            default:
                this.layout.haltActionBarHideOffsetAnimations();
                ActionBarOverlayLayout layout2 = this.layout;
                // The height is read when run executes, so a bar 56 pixels tall animates to
                // translationY -56.
                layout2.mCurrentActionBarTopAnimator = layout2.mActionBarTop.animate().translationY(-this.layout.mActionBarTop.getHeight()).setListener(this.layout.mTopAnimatorListener);
                return;
        }
    }
}
