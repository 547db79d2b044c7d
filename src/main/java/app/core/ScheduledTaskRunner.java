/*
 * Runs Runnables on a scheduled executor built from the given thread factory, wrapping each in a
 * ScheduledTask that keeps its Future. A task with zero or negative delay is submitted at once;
 * any other task is scheduled after its delay. After dispose, schedule returns
 * EmptyDisposable.INSTANCE, and the executor is shut down with running tasks interrupted.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskRunner extends ScheduleWorker {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ScheduledTaskRunner(ThreadFactory threadFactory) {
        this.executor = ExecutorFactory.create(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        // The null time unit is never read, because a delay of 0 takes the submit path.
        return schedule(runnable, 0L, null);
    }

    @Override
    public Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleTask(runnable, j, timeUnit, null);
    }

    /**
     * This method does not check disposed itself, so a direct call after dispose reaches the
     * executor, which rejects the task.
     */
    public ScheduledTask scheduleTask(Runnable runnable, long j, TimeUnit timeUnit, TaskTracker taskTracker) {
        Objects.requireNonNull(runnable, "run is null");
        ScheduledTask scheduledTask = new ScheduledTask(runnable, taskTracker);
        // The tracker refused the task, so it is returned without being scheduled.
        if (taskTracker != null && !((TaskTrackerImpl) taskTracker).add(scheduledTask)) {
            return scheduledTask;
        }
        try {
            scheduledTask.setFuture(j <= 0 ? this.executor.submit((Callable) scheduledTask) : this.executor.schedule((Callable) scheduledTask, j, timeUnit));
            return scheduledTask;
        } catch (RejectedExecutionException e) {
            // On rejection, the task is removed from the tracker, the error goes to
            // Checks.onError, and the task is still returned, unscheduled.
            if (taskTracker != null) {
                ((TaskTrackerImpl) taskTracker).remove(scheduledTask);
            }
            Checks.onError(e);
            return scheduledTask;
        }
    }

    @Override
    public void dispose() {
        // Second and later calls do nothing.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }
}
