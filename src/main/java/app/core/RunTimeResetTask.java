/*
 * Background task that either reloads the stored initial run time into the shared state (type 0)
 * or resets it to Long.MIN_VALUE (any other type).
 */
package app.core;

public final class RunTimeResetTask extends BackgroundTask {
    public final RunTimeState this$0;
    public final int taskType;

    public RunTimeResetTask(RunTimeState state, int taskType) {
        this.taskType = taskType;
        this.this$0 = state;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Long.MIN_VALUE is also the fallback when nothing is stored, so both branches can
                // leave the same unset marker.
                this.this$0.initialRunTime = SettingsStore.getLong("initial_run_time", Long.MIN_VALUE);
                break;
            default:
                this.this$0.initialRunTime = Long.MIN_VALUE;
                break;
        }
    }
}
