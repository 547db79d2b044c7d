/*
 * Keeps a view in a host's overlay only while a transition runs. Pausing removes the view and
 * resuming puts it back. Ending removes it for good, clears the save_overlay_view tag on tagView
 * and unregisters this listener. If the view already has a parent on resume, the owning transition
 * set is cancelled instead.
 */
package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.dynamic.island.notify.android.R;

import java.util.ArrayList;

public class OverlayRemovalTransition extends TransitionListenerBase {

    public final TransitionSet2 transitionSet;
    public final ViewGroup overlayHost;
    public final View overlayView;
    public final View tagView;

    public OverlayRemovalTransition(TransitionSet2 transitionSet,
                           ViewGroup overlayHost, View overlayView, View tagView) {
        this.transitionSet = transitionSet;
        this.overlayHost = overlayHost;
        this.overlayView = overlayView;
        this.tagView = tagView;
    }

    @Override
    public void onTransitionPause(BaseTransition transition) {
        overlayHost.getOverlay().remove(overlayView);
    }

    @Override
    public void onTransitionResume(BaseTransition transition) {
        // A null parent means the view is outside the overlay, as after a pause, so it is added
        // again.
        if (overlayView.getParent() == null) {
            overlayHost.getOverlay().add(overlayView);
        } else {
            // Cancel the running animators and notify the listeners of the cancellation
            BaseTransition owner = transitionSet;
            int size = owner.currentAnimators.size();
            // Animators are cancelled from the last one back to the first.
            while (--size >= 0) {
                ((Animator) owner.currentAnimators.get(size)).cancel();
            }
            ArrayList listeners = owner.listeners;
            if (listeners != null && listeners.size() > 0) {
                // Listeners are notified from a copy, so a listener that removes itself in
                // onTransitionCancel does not disturb the loop.
                ArrayList copy = (ArrayList) owner.listeners.clone();
                int count = copy.size();
                for (int i = 0; i < count; i++) {
                    ((TransitionObserver) copy.get(i)).onTransitionCancel(owner);
                }
            }
        }
    }

    @Override
    public void onTransitionEnd(BaseTransition transition) {
        tagView.setTag(R.id.save_overlay_view, null);
        overlayHost.getOverlay().remove(overlayView);
        transition.removeListener(this);
    }
}
