/*
 * Worker handed out by a pool. On creation it takes a cached ScheduledPool from the pool's
 * expiring queue, or makes and registers a new one. It schedules tasks onto that worker with its
 * own composite as their container. On dispose it cancels those tasks and puts the thread worker
 * back in the queue with a new expiry time.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PooledWorker extends ScheduleWorker {
    /**
     * Makes dispose act only once, even when called repeatedly or from several threads, so the
     * worker is offered back to the pool only once.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();

    public final WorkerPool pool;

    public final CompositeDisposable tasks;
    public final ScheduledPool worker;

    public PooledWorker(WorkerPool workerPool) {
        this.pool = workerPool;
        this.tasks = new CompositeDisposable(0);
        // Reuse a cached worker from the pool, or create and register a new one.
        ScheduledPool threadWorker;
        // A disposed pool hands out the shared shutdown worker instead of making a thread.
        if (!workerPool.allWorkers.isDisposed()) {
            do {
                if (workerPool.expiringWorkers.isEmpty()) {
                    threadWorker = new ScheduledPool(workerPool.threadFactory);
                    workerPool.allWorkers.add(threadWorker);
                    break;
                }
                // poll may return null if another caller emptied the queue after the isEmpty
                // check, and the loop then checks again.
                threadWorker = (ScheduledPool) workerPool.expiringWorkers.poll();
            } while (threadWorker == null);
        } else {
            threadWorker = IoScheduler.SHUTDOWN_THREAD_WORKER;
        }
        this.worker = threadWorker;
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        // Once this worker is disposed, new tasks are not scheduled and get an empty disposable.
        if (this.tasks.isDisposed()) {
            return EmptyDisposable.INSTANCE;
        }
        // Passes this worker's composite as the container for the scheduled task.
        return this.worker.scheduleActual(run, delay, unit, this.tasks);
    }

    @Override
    public void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            this.tasks.dispose();

            // Return the worker to the pool with a fresh expiration time.
            WorkerPool pool = this.pool;
            ScheduledPool worker = this.worker;
            Objects.requireNonNull(pool);
            // Expiry is counted from the moment of release. For example, a keepAliveTime of 60
            // seconds in nanoseconds marks the worker to expire 60 seconds after dispose.
            worker.expirationTime = System.nanoTime() + pool.keepAliveTime;
            pool.expiringWorkers.offer(worker);
        }
    }
}
