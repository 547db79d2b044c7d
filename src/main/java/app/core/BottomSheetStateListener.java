/*
 * Records the most recent requested sheet state and, while the behavior still holds a live view,
 * schedules the settle action on that view's next animation frame. Once settlePosted is set, this
 * listener stops posting again.
 */
package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

/**
 * Remembers the requested state and posts the settle runnable on the sheet's view, at most once.
 */
public class BottomSheetStateListener {

  public int lastState;
  public boolean settlePosted;

  public final Object behavior;
  public final Object settleRunnable;
  
  public BottomSheetStateListener(BottomSheetBehavior behavior, SheetCallback listener) {
    this.behavior = behavior;
    this.settleRunnable = new DelayedAction(this, 7);
  }

  public void onStateChanged(int newState) {
    // Returns without recording the state if the weak view reference is missing or cleared, so
    // lastState only changes while a view exists.
    if (((BottomSheetBehavior) behavior).a_5 == null || ((BottomSheetBehavior) behavior).a_5.get() == null) {
      return;
    }
    lastState = newState;
    if (!settlePosted) {
      View view = (View) ((BottomSheetBehavior) behavior).a_5.get();
      Runnable runnable = (Runnable) settleRunnable;
      WeakHashMap tags = ViewRegistry.tags;
      ViewPosting.postOnAnimation(view, runnable);
      settlePosted = true;
    }
  }
}
