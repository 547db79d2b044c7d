/*
 * Finishes a view transition when its animator ends. It releases the child from the parent's
 * pending transition, optionally applies state from the operation's view onto the child, then
 * reports completion to the callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class TransitionEndListener extends AnimatorListenerAdapter{
    public final ContextBoundLoader callback;
    public final boolean restoreState;
    public final ViewOperation holder;
    public final ViewGroup parent;
    public final View child;

        public TransitionEndListener(TransitionOwner owner, ViewGroup viewgroup, View view, boolean flag, ViewOperation operation, ContextBoundLoader transition)
        {
        super();
        parent = viewgroup;
        child = view;
        restoreState = flag;
        holder = operation;
        callback = transition;
        }

        @Override
        public void onAnimationEnd(Animator animator)
        {
        // endViewTransition pairs with an earlier startViewTransition on the same parent, letting
        // a child kept during the animation be detached.
        parent.endViewTransition(child);
        if(restoreState)
        StringBuilderFactory.apply(holder.view, child);
        // complete runs whether or not state was restored, so the callback hears about every
        // ending.
        callback.complete();
}
}
