/*
 * Runs when an action bar animation ends, for the owner it was built with. Type 0 finishes hiding
 * the container. Any other type only drops the running animation and asks the container to lay out
 * again. Both paths clear owner.currentAnimation, so the owner no longer holds this animation.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public class ActionBarAnimatorListener extends ModeUtils {

    public final int type;

    public final ViewHolderData owner;

    public ActionBarAnimatorListener(final ViewHolderData owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {

        switch (type) {
            case 0 :
                // Content offsets are reset only when content animations are on and there is a
                // content view.
                if ((this.owner.contentAnimations) && (this.owner.contentView != null)) {
                    this.owner.contentView.setTranslationY(0.0F);
                    this.owner.container.setTranslationY(0.0F);
                }
                // 8 is View.GONE, so the container is hidden and no longer marked as
                // transitioning.
                this.owner.container.setVisibility(8);
                this.owner.container.setTransitioning(false);
                this.owner.currentAnimation = null;
                // The pending callback is finished with its mode, then both are cleared, so each
                // one is finished at most once.
                if (this.owner.pendingCallback != null) {
                    this.owner.pendingCallback.finish(this.owner.pendingMode);
                    this.owner.pendingMode = null;
                    this.owner.pendingCallback = null;
                }
                // Window insets are requested again only when an overlay layout exists.
                if (this.owner.overlayLayout != null) {
                    WeakHashMap viewTags = ViewCompat.viewTags;
                    ViewCompatBase.requestApplyInsets(this.owner.overlayLayout);
                }
                break;
            default:
                this.owner.currentAnimation = null;
                this.owner.container.requestLayout();

        }
    }
}
