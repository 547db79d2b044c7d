package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Represents the deferred execution of an action.
 */
public class DeferredResult {
  /**
   * One static pool serves every instance, and the constructor submits to it whenever
   * waitForCompletion is false.
   */
  public static Executor executor = Executors.newCachedThreadPool();

  /**
   * A LinkedHashSet keeps listeners in the order they were added and ignores a second add of the
   * same listener.
   */
  public final Set<ErrorConsumer> failureListeners = new LinkedHashSet<>(1);
  public final Set<ErrorConsumer> successListeners = new LinkedHashSet<>(1);
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  public volatile TaskResult result = null;

  public DeferredResult(Callable<TaskResult> callable, boolean waitForCompletion) {
    if (waitForCompletion) {
      try {
        // The callable runs on the constructing thread. Anything it throws is stored as the error
        // rather than propagated.
        setResult(callable.call());
      } catch (Throwable e) {
        setResult(new TaskResult(e));
      }
    } else {
      executor.execute(new DeferredTask(this, callable));
    }
  }

  /**
   * Adds a listener that will be called if the underlying task succeeds.
   *
   * <p>Multiple listeners can be added by invoking {@code addOnSuccessListener()} several times.
   *
   * <p>If the underlying task has already successfully completed, then the specified listener
   * will be immediately called.
   */
  public synchronized DeferredResult addOnSuccessListener(ErrorConsumer listener) {
    // A success whose value is null never triggers this immediate call. The call runs on the
    // caller's thread while holding the lock.
    if (result != null && result.value != null) {
      listener.onResult(result.value);
    }
    successListeners.add(listener);
    return this;
  }

  /**
   * Adds a listener that will be called if the underlying task fails.
   *
   * <p>Multiple listeners can be added by invoking {@code addOnFailureListener()} several times.
   *
   * <p>If the underlying task has already failed, then the specified listener
   * will be immediately called.
   */
  public synchronized DeferredResult addOnFailureListener(
      ErrorConsumer listener) {
    if (result != null && result.error != null) {
      listener.onResult(result.error);
    }
    failureListeners.add(listener);
    return this;
  }

  public final void setResult(TaskResult r) {
    // A second result throws, so each instance completes exactly once.
    if (result != null) {
      throw new IllegalStateException("A task may only be set once.");
    }
    result = r;
    mainHandler.post(new ClearPressedTask(this, 19));
  }
}
