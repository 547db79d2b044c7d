/*
 * Rejection policy for a ThreadPoolExecutor. The rejected runnable is discarded, and if it maps to
 * a scheduled task, the scheduler is told. The task is removed from the scheduler's pending set,
 * passed to onRejected, and a NotifyTask for it runs on the current thread.
 */
package app.core;

import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRejectionHandler extends ThreadPoolExecutor.DiscardPolicy {
    public final TaskScheduler scheduler;

    public TaskRejectionHandler(TaskScheduler taskScheduler) {
        this.scheduler = taskScheduler;
    }

    @Override // java.util.concurrent.ThreadPoolExecutor.DiscardPolicy
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        super.rejectedExecution(runnable, threadPoolExecutor);
        // Runnables that don't map to a scheduled task are just dropped.
        ScheduledTask task = TaskScheduler.taskFrom(runnable);
        if (task != null) {
            // Locks the same set the scheduler guards, so the removal doesn't race its other
            // updates.
            synchronized (this.scheduler.pendingTasks) {
                this.scheduler.pendingTasks.remove(task);
            }
            this.scheduler.onRejected(task);
            new NotifyTask(this, task, 12).run();
        }
    }
}
