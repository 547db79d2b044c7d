package app.core;

import java.util.Timer;
import java.util.concurrent.Executor;

/**
 * Queue that runs its tasks on the calling thread or hands them to an {@link Executor}.
 */
public final class ExecutorQueue extends NamedExecutor {
  public Executor executor;

  static {
    new Timer("ExecutorQueue Global Timer", true);
  }

  public ExecutorQueue(Executor executor, String name) {
    super(name);
    this.executor = executor;
  }

  /**
   * Synchronized, so enqueue calls run one at a time. Any exception, including one thrown by an
   * inline run, yields false instead of propagating.
   */
  @Override
  public final synchronized boolean enqueue(SerialFutureTask task) {
    try {
      boolean runInline;
      // The state is read under the task's own lock.
      synchronized (task) {
        runInline = task.state == 0;
      }
      // Tasks in state 0 run directly on the calling thread.
      if (runInline) {
        task.run();
      } else {
        executor.execute(task);
      }
      return true;
    } catch (Exception e) {

    }
    return false;
  }

}
