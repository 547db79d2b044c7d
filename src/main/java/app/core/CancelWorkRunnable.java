/*
 * Cancels each id that workDatabase.i().n(workSpecId) returns inside one database transaction,
 * then reschedules work if the reschedule flag is set.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public class CancelWorkRunnable extends Task2 {

    public final WorkerWrapper workerWrapper;
    public final String workSpecId;
    public final boolean reschedule;

    public CancelWorkRunnable(WorkerWrapper workerWrapper, String workSpecId, boolean reschedule) {
        this.workerWrapper = workerWrapper;
        this.workSpecId = workSpecId;
        this.reschedule = reschedule;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = workerWrapper.workDatabase;
        // If any cancelWork throws before setTransactionSuccessful, endTransaction in the finally
        // block rolls back every cancellation.
        workDatabase.beginTransaction();
        try {
            for (String prerequisiteId : (ArrayList<String>) workDatabase.i().n(workSpecId)) {
                cancelWork(workerWrapper, prerequisiteId);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Rescheduling runs only after the transaction has closed and only if the loop finished
        // without throwing.
        if (reschedule) {
            rescheduleWork(workerWrapper);
        }
    }
}
