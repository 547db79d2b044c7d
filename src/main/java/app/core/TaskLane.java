/*
 * Chains task lanes through parent links. dispatch offers a task to each ancestor, nearest first,
 * and stops at the first lane whose tryExecute returns true. If no ancestor accepts it, the task
 * runs on the calling thread. inheritsCaller is copied from the parent at construction and is
 * false for a root lane.
 */
package app.core;

import java.util.concurrent.Future;

public abstract class TaskLane {
  public final TaskLane parent;
  public final boolean runsOnCaller;
  public final boolean inheritsCaller;

  public static Runnable emptyTask = new EmptyRunnable();

  public TaskLane(String name, TaskLane parent, boolean runsOnCaller) {
    this.parent = parent;
    this.inheritsCaller = parent == null ? false : parent.inheritsCaller;
    this.runsOnCaller = runsOnCaller;
  }

  public abstract void post(Runnable task);
  public abstract boolean tryExecute(Runnable task);
  public abstract void executeOnLane(Runnable task);
  public abstract Future submit(Runnable task);

  public void onTaskRun(Runnable task) {}

  /**
   * Always returns true, whether an ancestor took the task or it ran here; the lane's own
   * tryExecute is never consulted.
   */
  public final boolean dispatch(Runnable task) {
    // Offer the task to each ancestor in turn; run it here if none takes it
    TaskLane cursor = parent;
    while (cursor != null) {
      if (cursor.tryExecute(task)) {
        return true;
      }
      cursor = cursor.parent;
    }
    task.run();
    return true;
  }
}
