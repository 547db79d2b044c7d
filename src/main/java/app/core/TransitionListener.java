/*
 * An animator listener whose kind picks its role. Kinds 0 and 1 follow a ViewPropertyAnimator run
 * for a TransitionManager and report a Key2 operation back to it. Other kinds finish a fragment
 * view's transition in a ViewGroup. The untyped fields are cast according to kind, so callers must
 * pass objects that match it.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public class TransitionListener extends AnimatorListenerAdapter {
   public final int kind;
   public final Object animator;
   public final Object operation;
   public final Object owner;
   public final View view;

   public TransitionListener(Object owner, Object operation, View view, Object animator, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.operation = operation;
      this.view = view;
      this.animator = animator;
   }

   /**
    * Always builds a kind 0 listener.
    */
   public TransitionListener(TransitionManager owner, Key2 operation, ViewPropertyAnimator animator, View view) {
      this.kind = 0;
      this.owner = owner;
      this.operation = operation;
      this.animator = animator;
      this.view = view;
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      // Cancelling a kind 1 animation restores full opacity; other kinds fall through to the
      // adapter's empty default.
      switch(this.kind) {
      case 1:
         this.view.setAlpha(1.0F);
         return;
      default:
         super.onAnimationCancel(animation);
      }
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      switch(this.kind) {
      // Kind 0 clears the animator's listener and restores alpha to 1 before reporting. The
      // operation is removed from fadeOutAnimations before finishIfDone, so that check no longer
      // counts it.
      case 0:
         ((ViewPropertyAnimator)this.animator).setListener(null);
         this.view.setAlpha(1.0F);
         ((TransitionManager)this.owner).dispatchFinished((Key2)this.operation);
         ((TransitionManager)this.owner).fadeOutAnimations.remove((Key2)this.operation);
         ((TransitionManager)this.owner).finishIfDone();
         break;
      // Kind 1 does the same against fadeInAnimations but leaves alpha unchanged.
      case 1:
         ((ViewPropertyAnimator)this.animator).setListener(null);
         ((TransitionManager)this.owner).dispatchFinished((Key2)this.operation);
         ((TransitionManager)this.owner).fadeInAnimations.remove((Key2)this.operation);
         ((TransitionManager)this.owner).finishIfDone();
         break;
      // For other kinds, operation is the container and animator is the fragment: the view
      // transition ends, this listener detaches, and the fragment's view is set to GONE (8) only
      // when the fragment is hidden.
      default:
         ((ViewGroup)this.operation).endViewTransition(this.view);
         animation.removeListener(this);
         Fragment fragment = (Fragment)this.animator;
         View fragmentView = fragment.mView;
         if (fragmentView != null && fragment.mHidden) {
            fragmentView.setVisibility(8);
         }
      }

   }

   @Override
   public void onAnimationStart(Animator animation) {
      switch(this.kind) {
      case 0:
         // Kinds 0 and 1 only check that the owner is not null.
         Objects.requireNonNull((TransitionManager)this.owner);
         break;
      case 1:
         Objects.requireNonNull((TransitionManager)this.owner);
         break;
      default:
         super.onAnimationStart(animation);
      }

   }
}
