/*
 * Finishes a bar animation for an ActionBarController. Type 0 completes a hide: it resets
 * translations, hides the container, clears the current animation, fires any deferred mode
 * callback and requests fresh insets. Any other type only clears the animation and relayouts the
 * container.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public class BarHideListener extends ViewAnimationAdapter {
	public final int type;
	public final ActionBarController owner;
	public  BarHideListener(ActionBarController owner, int i) {
		this.type = i;
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(View view) {
		switch (type) {
			case 0: {
				if (owner.contentAnimationsEnabled) {
					View contentView = owner.contentView;
					if (contentView != null) {
						contentView.setTranslationY(0f);
						owner.containerView.setTranslationY(0f);
					}
				}
				// 8 is View.GONE, so the hidden container stops taking layout space.
				owner.containerView.setVisibility(8);
				owner.containerView.setTransitioning(false);
				owner.currentAnimation = null;
				// The deferred callback fires once, then both fields are nulled so a later
				// animation end cannot destroy the same mode again.
				ModeCallback callback = owner.deferredCallback;
				if (callback != null) {
					callback.onDestroy(owner.deferredMode);
					owner.deferredMode = null;
					owner.deferredCallback = null;
				}
				ActionBarOverlayLayout overlayLayout = owner.overlayLayout;
				if (overlayLayout != null) {
					WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
					ViewInsetsHelper.requestApplyInsets(overlayLayout);
				}
				break;
			}
			default: {
				owner.currentAnimation = null;
				owner.containerView.requestLayout();
				break;
			}
		}
	}
}
