/*
 * Runs an engine's handler on an error builder and metadata, then, in a finally block, finishes
 * the owner and passes the built result to the owner's result listener, so both happen even when
 * the handler throws. A replacement builder pending on the engine takes the place of the given
 * one.
 */
package app.core;

public final class LoadTask2 extends Task2 {
    public final Metadata2 sampleQueue;
    public final ErrorBuilder mediaPeriodHolder;
    public final Engine task;

    public LoadTask2(
            Engine task,
            Callback callback,
            ErrorBuilder mediaPeriodHolder,
            Metadata2 sampleQueue) {
        super(task.owner.queue, 1);
        this.task = task;
        this.mediaPeriodHolder = mediaPeriodHolder;
        this.sampleQueue = sampleQueue;
    }

    @Override
    public void run() {
        execute();
    }

    @Override
    public final void execute() {
        ErrorBuilder mediaPeriodHolder = this.mediaPeriodHolder;
        Metadata2 sampleQueue = this.sampleQueue;
        ErrorBuilder inspection = task.replacement;
        if (inspection != null) {
            // A pending replacement builder is used together with fresh metadata.
            mediaPeriodHolder = inspection;
            sampleQueue = new Metadata2();
        }
        // busy is set before the handler runs, and finish is called before the result is
        // delivered.
        task.owner.busy = true;
        try {
            task.handler.handle(mediaPeriodHolder, sampleQueue);
        } finally {
            task.owner.finish();
            task.owner.resultListener.onResult(mediaPeriodHolder.build());
        }
    }
}
