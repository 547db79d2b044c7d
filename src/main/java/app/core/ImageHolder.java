/*
 * Every instance hands its tasks to one static cached pool, so kind never changes where a task
 * runs. The pool starts threads on demand and reuses idle ones.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An executor that runs each task on a shared background thread pool; kind tells the instances
 * apart (ThreadPools' worker executor is kind 2).
 */
public final class ImageHolder implements Executor {
    private static final ExecutorService pool = Executors.newCachedThreadPool();
    public final int kind;

    public ImageHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
