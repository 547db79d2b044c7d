/*
 * Runs one of two deferred RecyclerView tasks chosen by mode: mode 0 applies pending adapter
 * updates once the first layout is done, and any other mode starts the queued item animations.
 * Animations are staged: removals start at once, moves and changes wait for the removal duration
 * when removals exist, and additions wait for removals plus the longer of moves and changes. Each
 * pending list is copied and cleared before its runnable is built, so later requests queue
 * separately.
 */
package app.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class RecyclerViewRunnable implements Runnable {
  public final int mode;

  public final RecyclerView recyclerView;

  public RecyclerViewRunnable(RecyclerView recyclerView, int mode) {
    this.mode = mode;
    this.recyclerView = recyclerView;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0:
        // Before the first layout nothing happens, and a layout already requested will apply the
        // updates itself.
        if (recyclerView.mFirstLayoutComplete) {
          if (recyclerView.isLayoutRequested()) {
            return;
          }
          // A detached view only requests layout, and a suppressed layout is marked deferred
          // instead of updating now.
          if (!recyclerView.mIsAttached) {
            recyclerView.requestLayout();
          } else if (recyclerView.mLayoutSuppressed) {
            recyclerView.mLayoutWasDefered = true;
          } else {
            recyclerView.consumePendingUpdateOperations();
          }
        } return;
      default:
        if (recyclerView.mItemAnimator != null) {
          ItemAnimatorBase itemAnimator = recyclerView.mItemAnimator;
          TransitionManager transitionManager = (TransitionManager) itemAnimator;
          boolean removalsPending = !transitionManager.pendingRemovals.isEmpty();
          boolean movesPending = !transitionManager.pendingMoves.isEmpty();
          boolean changesPending = !transitionManager.pendingChanges.isEmpty();
          boolean additionsPending = !transitionManager.pendingAdditions.isEmpty();
          if (removalsPending || movesPending || additionsPending || changesPending) {
            for (ItemHolder holder : (ArrayList<ItemHolder>) transitionManager.pendingRemovals) {
              View view = holder.itemView;
              ViewPropertyAnimator animator = view.animate();
              transitionManager.removeAnimations.add(holder);
              // Each removal fades alpha to 0 over removeDuration and stays in removeAnimations
              // while it runs.
              animator.setDuration(transitionManager.removeDuration).alpha(0f)
                  .setListener(new TransitionListener(transitionManager, holder, animator, view))
                  .start();
            }
            transitionManager.pendingRemovals.clear();
            if (movesPending) {
              ArrayList<MoveInfo> moving = new ArrayList<>();
              moving.addAll(transitionManager.pendingMoves);
              transitionManager.movesList.add(moving);
              transitionManager.pendingMoves.clear();
              Runnable mover = new AnimationRunnable(transitionManager, moving, 0);
              if (removalsPending) {
                // Posted on the first moved item's view after the removal duration, so moves begin
                // as the fades end.
                View view = moving.get(0).holder.itemView;
                long idx = transitionManager.removeDuration;
                WeakHashMap animatorMap = ViewAnimationRegistry.animatorMap;
                ViewAnimationHelper.postDelayed(view, mover, idx);
              } else {
                mover.run();
              }
            }
            if (changesPending) {
              ArrayList<ChangeInfo> changing = new ArrayList<>();
              changing.addAll(transitionManager.pendingChanges);
              transitionManager.changesList.add(changing);
              transitionManager.pendingChanges.clear();
              Runnable changer = new AnimationRunnable(transitionManager, changing, 1);
              if (removalsPending) {
                View view = changing.get(0).oldHolder.itemView;
                long idx = transitionManager.removeDuration;
                WeakHashMap animatorMap = ViewAnimationRegistry.animatorMap;
                ViewAnimationHelper.postDelayed(view, changer, idx);
              } else {
                changer.run();
              }
            }
            if (additionsPending) {
              ArrayList<ItemHolder> adding = new ArrayList<>();
              adding.addAll(transitionManager.pendingAdditions);
              transitionManager.additionsList.add(adding);
              transitionManager.pendingAdditions.clear();
              Runnable adder = new AnimationRunnable(transitionManager, adding, 2);
              if (!(removalsPending || movesPending || changesPending)) {
                adder.run();
              } else {
                long delay1 = removalsPending ? transitionManager.removeDuration : 0;
                long delay2 = movesPending ? transitionManager.moveDuration : 0;
                long delay3 = changesPending ? transitionManager.changeDuration : 0;
                // For example removals 120 ms, moves 250 ms and changes 200 ms give 120 + 250 =
                // 370 ms before additions start.
                long totalDelay = delay1 + Math.max(delay2, delay3);
                View adderView = adding.get(0).itemView;
                WeakHashMap animatorMap = ViewAnimationRegistry.animatorMap;
                ViewAnimationHelper.postDelayed(adderView, adder, totalDelay);
              }
            }
          }
        }
        // Reset after every non-zero-mode run, whether or not an animator is present.
        recyclerView.mPostedAnimatorRunner = false;
    }
  }
}
