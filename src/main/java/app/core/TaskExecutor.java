package app.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    public static final Companion2 placeholder = new Companion2(null, 26);
    public static int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * One thread, in line with the single-thread executor createExecutor returns.
     */
    public static int poolSize = 1;
    public static TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    public static TaskExecutor instance;
    // Create a work queue
    public BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    public TaskExecutor(ConstructorMarker marker) {
        // Queued in this order, with THIRD ahead of SECOND. Reordering these calls changes the
        // queue order.
        TaskQueue.enqueue(StartupTasks.FIRST);
        TaskQueue.enqueue(StartupTasks.THIRD);
        TaskQueue.enqueue(StartupTasks.SECOND);
        TaskQueue.enqueue(StartupTasks.FOURTH);
        TaskQueue.enqueue(new IndexedTask(this, 5));
    }

    public Executor createExecutor() {
        // Each call returns a new executor.
        return Executors.newSingleThreadExecutor();
    }

}
