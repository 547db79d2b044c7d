/*
 * Accepts WorkSpec items, cancels by id, and reports whether it holds any work.
 */
package app.core;

import androidx.work.impl.model.WorkSpec;

public interface WorkScheduler {
  void enqueue(WorkSpec... work);

  void cancel(String workSpecId);

  boolean hasWork();
}
