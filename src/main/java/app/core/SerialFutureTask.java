/*
 * FutureTask whose run either hands itself to its owning TaskLane or executes its runnable,
 * depending on state; run and cancel are synchronized on the task.
 */
package app.core;

import java.util.concurrent.FutureTask;

public class SerialFutureTask extends FutureTask {
    public final TaskLane owner;
    public int state;

    public SerialFutureTask(TaskLane taskLane, TaskLane taskLane2, Runnable runnable) {
        super(runnable, null);
        this.owner = taskLane2;
        // The shared emptyTask gets state 0, so its run executes directly; every other runnable
        // starts at 1.
        if (runnable == TaskLane.emptyTask) {
            this.state = 0;
        } else {
            this.state = 1;
        }
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        super.cancel(mayInterruptIfRunning);
        return true;
    }

    @Override
    public synchronized void run() {
        // State 1 is set to 2 while the owner handles the task, and dispatch is the fallback when
        // tryExecute refuses it; a run call made while the state is 2 reaches super.run.
        if (this.state == 1) {
            this.state = 2;
            if (!this.owner.tryExecute(this)) {
                this.owner.dispatch(this);
            }
            this.state = 1;
            return;
        }
        super.run();
    }
}
