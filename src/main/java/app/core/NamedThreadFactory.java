/*
 * ThreadFactory that creates WorkerThreads named glide-prefix-thread-n, where n counts from 0 in
 * creation order.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ConstantHolder handler;
    public final boolean daemon;
    public final String namePrefix;
    public int threadCount;

    public NamedThreadFactory(String namePrefix, ConstantHolder handler, boolean daemon) {
        this.namePrefix = namePrefix;
        this.handler = handler;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public synchronized Thread newThread(Runnable runnable) {
        final WorkerThread thread;
        thread = new WorkerThread(this, runnable, "glide-" + this.namePrefix + "-thread-" + this.threadCount);
        this.threadCount = this.threadCount + 1;
        return thread;
    }
}
