/*
 * Checkable that also takes an internal checked-change listener and reports an integer id.
 */
package app.core;

import android.widget.Checkable;

public interface ListenableCheckable extends Checkable {
  void setInternalOnCheckedChangeListener(OnCheckedChangeListener listener);

  int getId();
}
