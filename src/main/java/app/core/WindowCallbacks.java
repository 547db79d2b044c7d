package app.core;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

/**
 * Static helpers that forward a search request and an action-mode start to a Window.Callback and
 * return its result unchanged. The type argument passes through as given.
 */
public abstract class WindowCallbacks {

  public static boolean dispatchSearchRequested(Window.Callback window, SearchEvent searchEvent) {
    return window.onSearchRequested(searchEvent);
  }

  public static ActionMode startWindowActionMode(Window.Callback callback,
      ActionMode.Callback actionModeCallback, int type) {
    return callback.onWindowStartingActionMode(actionModeCallback, type);
  }
}
