/*
 * A serial future task that, on completion, passes itself to the owner executor's executeOnLane so
 * it runs on that lane.
 */
package app.core;

public final class CompletionTask extends SerialFutureTask {
    public CompletionTask(LaneExecutor owner, LaneExecutor useLane, TaskLane isWakeLock, Runnable completionCallback) {
        super(useLane, isWakeLock, completionCallback);
    }

    @Override
    public final void done() {
        owner.executeOnLane(this);
    }
}
