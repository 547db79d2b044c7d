package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs queued entries on an {@link #executor}, with at most {@link #poolHead} of them running at a time.
 */
public final class TaskQueue {

    public final Executor executor;
    public final int poolHead;
    public final ReentrantLock lock;
    public static final BitmapUtils taskPool = new BitmapUtils();
    public int taskListLength = 0;
    public PoolEntry workList, availableList;

    public TaskQueue(int tail, Executor executor, int flags) {
        // Bit 1 of flags selects the default limit of 8, bit 2 the shared executor.
        if ((flags & 1) != 0) {
            tail = 8;
        }
        Executor resolvedExecutor;
        if ((flags & 2) != 0) {
            SdkContext sdkContext = SdkContext.INSTANCE;
            resolvedExecutor = SdkContext.getExecutor();
        } else {
            resolvedExecutor = executor;
        }
        // Checked after resolving, so a null argument is accepted when bit 2 selects the shared
        // executor.
        Checks2.requireNonNull(resolvedExecutor, "executor");
        // The limit is not checked; at zero or less no waiting entry ever starts.
        this.poolHead = tail;
        this.executor = resolvedExecutor;
        this.lock = new ReentrantLock();
    }

    /**
     * Takes a finished entry, if any, off the work list and starts the next waiting entry
     * when fewer than {@link #poolHead} entries are running.
     */
    public final void scheduleNext(final PoolEntry executedTask) {
        PoolEntry headTaskEntry = null;
        lock.lock();
        // A null argument only tries to start a waiting entry, without counting one as finished.
        if (executedTask != null) {
            workList = executedTask.removeFrom(workList);
            taskListLength--;
        }
        if (taskListLength < poolHead) {
            headTaskEntry = availableList;
            if (headTaskEntry != null) {
                // Unlinks the head from the waiting list, so it cannot start twice.
                availableList = headTaskEntry.removeFrom(headTaskEntry);
                workList = headTaskEntry.addTo(workList, false);
                taskListLength++;
                headTaskEntry.running = true;
            }
        }
        // Released before execute, so the executor never runs or rejects a task while this lock is
        // held.
        lock.unlock();
        // At most one waiting entry starts per call.
        if (headTaskEntry != null) {
            executor.execute(new ListDeliveryTask(headTaskEntry, this, 20));
        }
    }
}
