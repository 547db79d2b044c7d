/*
 * Headless fragment, added to an Activity under a fixed tag, that turns its own lifecycle
 * callbacks into LifecycleEvents for the activity's LifecycleStateRegistry. On SDK 29 and above
 * registerFragment also calls LifecycleCallbacksRegistrar, and dispatchEvent then sends nothing.
 * onStart and onResume first notify a ProcessListener through the optional observer holder.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

public class LifecycleFragment extends Fragment {
  public static final int DEFAULT_INDEX = 0;
  public ListenerHolder observer;

  /**
   * Does nothing unless the activity is a LifecycleHolder whose lifecycle is a
   * LifecycleStateRegistry. The main-thread check runs before the registry moves to the event's
   * target state.
   */
  public static void dispatchLifecycleEvent(Activity activity, LifecycleEvent event) {
    if (activity instanceof LifecycleHolder) {
      LifecycleTracker lifecycle = ((LifecycleHolder) activity).getLifecycle();
      if (lifecycle instanceof LifecycleStateRegistry) {
        LifecycleStateRegistry registry = (LifecycleStateRegistry) lifecycle;
        registry.checkMainThread("handleLifecycleEvent");
        registry.moveToState(event.getTargetState());
      }
    }
  }

  public static void registerFragment(Activity activity) {
    if (Build.VERSION.SDK_INT >= 29) {
      LifecycleCallbacksRegistrar.registerIn(activity);
    }
    FragmentManager fragmentManager = activity.getFragmentManager();
    // Checking the tag first means repeated calls add at most one such fragment per activity.
    if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
      fragmentManager.beginTransaction().add(new LifecycleFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
      // Runs the add now rather than later, so a following call finds the tag.
      fragmentManager.executePendingTransactions();
    }
  }

  public final void dispatchEvent(LifecycleEvent event) {
    if (Build.VERSION.SDK_INT < 29) {
      dispatchLifecycleEvent(getActivity(), event);
    }
  }

  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    dispatchEvent(LifecycleEvent.ON_CREATE);
  }

  public void onDestroy() {
    super.onDestroy();
    dispatchEvent(LifecycleEvent.ON_DESTROY);
    // Cleared after ON_DESTROY is dispatched, so the fragment no longer holds or calls the
    // listener.
    this.observer = null;
  }

  public void onPause() {
    super.onPause();
    dispatchEvent(LifecycleEvent.ON_PAUSE);
  }

  public void onResume() {
    super.onResume();
    ListenerHolder holder = this.observer;
    // The listener must be a ProcessListener or the cast throws; it hears the resume before the
    // ON_RESUME dispatch.
    if (holder != null) {
        ((ProcessListener) holder.listener).onResumed();
    }
    dispatchEvent(LifecycleEvent.ON_RESUME);
  }

  public void onStart() {
    super.onStart();
    ListenerHolder holder = this.observer;
    if (holder != null) {
        ((ProcessListener) holder.listener).onStarted();
    }
    dispatchEvent(LifecycleEvent.ON_START);
  }

  public void onStop() {
    super.onStop();
    dispatchEvent(LifecycleEvent.ON_STOP);
  }
}
