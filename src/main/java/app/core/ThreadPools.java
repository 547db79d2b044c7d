/*
 * Creates two shared executors at class load: an ImageHolder(2) and an ExecutorPool(5).
 */
package app.core;

import java.util.concurrent.Executor;

public abstract class ThreadPools {
    public static final Executor workerExecutor = new ImageHolder(2);
    public static final Executor ioExecutor = new ExecutorPool(5);
}
