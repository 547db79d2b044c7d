/*
 * Chooses the fragment transitions for one view holder's operation. The primary transition and its
 * overlap flag depend on whether the holder's final state is 2 and whether the move is a return. A
 * shared-element transition is added only on request. resolveTransition maps any chosen transition
 * object to the implementation able to run it.
 */
package app.core;

import android.transition.Transition;

public class FragmentTransitionState extends EffectInfo {
    public final Object sharedTransition;
    public final boolean allowOverlap;
    public final Object primaryTransition;

    public FragmentTransitionState(ViewHolder holder, CancellableTask task, boolean returning, boolean withSharedElement) {
        super(holder, task);

        // Final state 2 uses the enter side: reenter when returning, enter otherwise. Any other
        // state uses return or exit; returning with state 1, for example, picks
        // getReturnTransition.
        if (holder.finalState == 2) {
            this.primaryTransition = returning ? holder.fragment.getReenterTransition() : holder.fragment.getEnterTransition();
            this.allowOverlap = returning ? holder.fragment.getAllowReturnTransitionOverlap() : holder.fragment.getAllowEnterTransitionOverlap();
        } else {
            this.primaryTransition = returning ? holder.fragment.getReturnTransition() : holder.fragment.getExitTransition();
            // On the exit side overlap is always allowed; only the enter side reads the fragment's
            // overlap setting.
            this.allowOverlap = true;
        }

        // Without a shared element this stays null, which resolveTransition maps to a null
        // implementation.
        if (withSharedElement) {
            this.sharedTransition = returning ? holder.fragment.getSharedElementReturnTransition() : holder.fragment.getSharedElementEnterTransition();
        } else {
            this.sharedTransition = null;
        }
    }

    public final TransitionImpl resolveTransition(Object object) {
        if (object == null) {
            return null;
        }

        // Framework Transition instances go to the platform implementation. Anything else must be
        // accepted by the support implementation, which may itself be null.
        if (object instanceof Transition) {
            return FragmentTransitions.platformImpl;
        }
        TransitionImpl androidXTransitionImpl = FragmentTransitions.supportImpl;

        if (androidXTransitionImpl != null && androidXTransitionImpl.canHandle(object)) {
            return androidXTransitionImpl;
        }

        // Neither implementation fits. The message reads the inherited operation field as a
        // ViewHolder to name the fragment.
        throw new IllegalArgumentException("Transition " + object
                + " for fragment " + ((ViewHolder) operation).fragment
                + " is not a valid framework Transition or AndroidX Transition");
    }
}
