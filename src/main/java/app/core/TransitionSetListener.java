/*
 * Transition listener that, when a transition starts, calls FragmentTransitionImpl.replaceTargets
 * on each of up to three stored transitions (enter, exit, shared). Each call gets the matching
 * view list and null as the third argument, and any null transition is skipped. On end the
 * listener removes itself from the transition it is reporting. Cancel, pause and resume do
 * nothing.
 */
package app.core;

import android.transition.Transition;

import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;

public class TransitionSetListener implements Transition.TransitionListener {
    public final Object enterTransition;
    public final ArrayList enterViews;
    public final Object exitTransition;
    public final ArrayList exitViews;
    public final FragmentTransitionImpl fragmentImpl;
    public final Object sharedTransition;
    public final ArrayList sharedViews;

    public TransitionSetListener(final FragmentTransitionImpl fragmentImpl, final Object enterTransition, final ArrayList enterViews, final Object exitTransition, final ArrayList exitViews, final Object sharedTransition, final ArrayList sharedViews) {
        this.fragmentImpl = fragmentImpl;
        this.enterTransition = enterTransition;
        this.enterViews = enterViews;
        this.exitTransition = exitTransition;
        this.exitViews = exitViews;
        this.sharedTransition = sharedTransition;
        this.sharedViews = sharedViews;
    }

    @Override
    public void onTransitionCancel(final Transition transition) {
    }

    @Override
    public void onTransitionEnd(final Transition transition) {
        // Removal happens here and not in onTransitionCancel, so only the end callback detaches
        // the listener.
        transition.removeListener((Transition.TransitionListener)this);
    }

    @Override
    public void onTransitionPause(final Transition transition) {
    }

    @Override
    public void onTransitionResume(final Transition transition) {
    }

    @Override
    public void onTransitionStart(final Transition transition) {
        // The three blocks are independent: each runs only when its transition field is non-null,
        // and the view lists are passed as stored.
        final Object enterTransition = this.enterTransition;
        if (enterTransition != null) {
            this.fragmentImpl.replaceTargets(enterTransition, this.enterViews, null);
        }
        final Object exitTransition = this.exitTransition;
        if (exitTransition != null) {
            this.fragmentImpl.replaceTargets(exitTransition, this.exitViews, null);
        }
        final Object sharedTransition = this.sharedTransition;
        if (sharedTransition != null) {
            this.fragmentImpl.replaceTargets(sharedTransition, this.sharedViews, null);
        }
    }
}
