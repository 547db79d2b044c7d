/*
 * Delivers a finished LoadJob's outcome to one ResourceRequest: mode 0 reports the job's failure
 * and every other mode hands over its resource.
 */
package app.core;

import com.bumptech.glide.load.engine.GlideException;

public class RequestRunnable implements Runnable {
    public final LoadJob owner;
    public final EmptyMarker9 target;
    public final int mode;

    @Override
    public void run() {
        switch (mode) {
            case 0: {

                ResourceRequest callback = (ResourceRequest) target;
                // The checker runs first, on the calling thread, before any lock is taken.
                callback.checker.verify();

                // Locks the request, then the job; this nesting order is the same in both
                // branches.
                synchronized (callback.lock) {
                    synchronized (owner) {
                        // Delivers only while this request is still registered with the job;
                        // finishCallback runs either way.
                        if (owner.callbacks.entries.contains(new CallbackEntry(target, ExecutorPool.direct))) {
                            LoadJob worker = owner;
                            GlideException failure = worker.failure;
                            try {
                                callback.onLoadFailed(failure, 5);
                            } catch (Throwable throwable) {
                                // A throwing callback is rethrown as a CallbackException, which
                                // skips finishCallback on this path.
                                throw new CallbackException(throwable);
                            }
                        }

                        owner.finishCallback();
                    }
                }
                return;
            }
            default: {

                ResourceRequest callback = (ResourceRequest) target;
                callback.checker.verify();

                synchronized (callback.lock) {
                    synchronized (owner) {
                        if (owner.callbacks.entries.contains(new CallbackEntry(target, ExecutorPool.direct))) {
                            // acquire is called on the resource before the callback receives it.
                            owner.resource.acquire();
                            LoadJob worker = owner;
                            CountedResource resource = worker.resource;
                            DataSource source = worker.dataSource;
                            boolean isCacheable = worker.cacheable;
                            try {
                                callback.onResourceReady(resource, source, isCacheable);
                            } catch (Throwable throwable) {
                                throw new CallbackException(throwable);
                            }

                            // onDelivered runs only after the callback returns normally.
                            owner.onDelivered(target);
                        }

                        owner.finishCallback();
                    }
                }
                return;
            }
        }
    }

    public RequestRunnable(LoadJob owner, EmptyMarker9 target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }
}
