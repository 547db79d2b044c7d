/*
 * Holds fragment-style state fields; its one method, setManager, moves the held presenter from the
 * current manager to another.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentHolder {

  public int type;

  public int index;

  public int state;
  public Bundle savedState;

  public boolean added;

  public boolean removed;

  public boolean dirty;

  public boolean retainState;

  public boolean hidden;

  public Menu2 manager;
  public ListMenuPresenter host;
  public View parentView;

  public View view;
  public Context context;
  public ViewGroup container;

  public int containerId;

  /**
   * Only the type comes from the argument; the other fields keep Java defaults.
   */
  public FragmentHolder(int IdPolicy) {
    this.type = IdPolicy;
    this.dirty = false;
  }

  /**
   * Moves the presenter from the current manager to the given one.
   */
  public void setManager(final Menu2 main) {
    // The same manager, including null to null, returns early, so the presenter is not removed and
    // re-added.
    if (main == manager) return;
    if (manager != null) manager.removeMenuPresenter(host);
    manager = main;
    // With a null host the manager still changes but nothing is registered, and setting host later
    // does not register it here.
    if (main != null && host != null) {
      main.addMenuPresenter(host, main.context);
    }
  }


}
