/*
 * runInternal picks its branch by kind: 0 treats argument as a UUID and cancels that one id, and
 * any other kind treats it as a String and asks the database for the ids to cancel. Each branch
 * does its cancels inside one database transaction and reschedules through the manager after the
 * transaction has ended.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.UUID;

/**
 * Recursively cancels unfinished work and its dependents, either for one id or for every id
 * the string argument maps to.
 */
public class WorkCancelTask extends Task2 {
    public final int kind;
    public final WorkerWrapper manager;
    public final Object argument;

    public WorkCancelTask(WorkerWrapper manager, Object operation, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.argument = operation;
    }

    @Override
    public void runInternal() {
        switch (kind) {
            case 0: {
                WorkDatabase workDatabase = manager.database;
                // The transaction makes the cancels all-or-nothing, because if any cancel throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the changes back.
                workDatabase.beginTransaction();
                try {
                    recursivelyCancelWorkAndDependents(manager, ((UUID) argument).toString());
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Reschedule
                reschedule(manager);
                break;
            }
            default: {
                WorkDatabase workDatabase = manager.database;
                workDatabase.beginTransaction();
                try {
                    // An empty id list cancels nothing but still commits and reschedules.
                    List<String> ids =
                            workDatabase.i()
                                    .o((String) argument);
                    for (String id : ids) {
                        recursivelyCancelWorkAndDependents(manager, id);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Reschedule
                reschedule(manager);
                break;
            }
        }
    }
}
