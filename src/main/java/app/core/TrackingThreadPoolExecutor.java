/*
 * Runs TrackedTask runnables on up to five threads and records each task with its future in the
 * owner's tasks map. The entry is removed once the task finishes, and the owner is then notified.
 * Callables are rejected, so only Runnable submissions work.
 */
package app.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TrackingThreadPoolExecutor extends ThreadPoolExecutor {
    public final TaskTracker owner;

    public TrackingThreadPoolExecutor(TaskTracker cache, TimeUnit runtime, BlockingQueue exception) {
        // The core size is 0 and the maximum 5, and idle threads exit after 5000 units of the
        // given TimeUnit.
        super(0, 5, 5000, runtime, exception);
        this.owner = cache;
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        TrackedTask task = TaskTracker.unwrap(runnable);
        if (task != null) {
            synchronized (this.owner.tasks) {
                this.owner.tasks.remove(task);
            }
            // The owner is notified after the lock on tasks is released.
            this.owner.onTaskFinished(task);
        }
    }

    @Override
    public final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        TaskTracker.unwrap(runnable);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        // submit or invokeAll with a Callable therefore throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Callable not supported");
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        TimedWeakFuture future = new TimedWeakFuture(runnable, obj);
        synchronized (this.owner.tasks) {
            // The runnable must be a TrackedTask or the cast throws. A task submitted twice
            // replaces its earlier future in the map.
            this.owner.tasks.put((TrackedTask) runnable, future);
        }
        return future;
    }
}
