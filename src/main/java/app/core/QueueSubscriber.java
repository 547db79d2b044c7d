/*
 * Buffers values in a ValueQueue sized by prefetch and emits them downstream as far as requests
 * allow. offerValue, complete and tryError each record a value or state and then call drainLoop.
 * The wip counter lets only one thread drain while other callers mark a missed pass. Once done is
 * set, later values and errors are dropped, and the drain signals the error or completion only
 * after the queue is empty.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class QueueSubscriber extends EmitterBase {
    private static final long serialVersionUID = 2427151001689639875L;

    public final ValueQueue queue;

    public volatile boolean done;
    /**
     * Written before the volatile done, so a drain that sees done also sees this error.
     */
    public Throwable error;

    public final AtomicInteger wip;
    public QueueSubscriber(SubscriberCallbacks actual, int prefetch) {
        super(actual);
        this.queue = new ValueQueue(prefetch);
        this.wip = new AtomicInteger();
    }

    @Override
    public void offerValue(Object t) {
        if (done || isCancelled()) {
            return;
        }
        // A null value becomes a NullPointerException error. If tryError rejects it because the
        // subscriber has already terminated or been cancelled, it goes to Checks.reportError
        // instead.
        if (t == null) {
            NullPointerException error = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            if (!tryError(error)) {
                Checks.reportError(error);
            }
            return;
        }
        queue.offer(t);
        drainLoop();
    }

    @Override
    public void complete() {
        done = true;
        drainLoop();
    }

    @Override
    public void clearQueue() {
        // Clears only when no drain is running; otherwise the raised wip count makes the running
        // drain take another pass.
        if (wip.getAndIncrement() == 0) {
            queue.clear();
        }
    }

    @Override
    public boolean tryError(Throwable e) {
        if (done || isCancelled()) {
            return false;
        }

        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        error = e;
        done = true;

        drainLoop();

        return true;
    }

    // Emits queued values up to the requested amount; only one thread drains at a time.
    public void drainLoop() {
        if (wip.getAndIncrement() != 0) {
            return;
        }

        SubscriberCallbacks downstream = super.downstream;
        ValueQueue q = queue;
        int missed = 1;
        for (;;) {

            long r = get();
            long e = 0L;

            while (e != r) {
                if (isCancelled()) {
                    q.clear();
                    return;
                }

                // done is read before polling, so done together with an empty poll means no value
                // can still arrive.
                boolean d = done;
                Object v = q.poll();
                boolean empty = v == null;

                if (d && empty) {
                    Throwable ex = error;
                    if (ex != null) {
                        signalError(ex);
                    } else {
                        signalComplete();
                    }
                    return;
                }

                if (empty) {
                    break;
                }

                downstream.onNext(v);

                e++;
            }

            // Repeats the terminal check once requests are used up, so with r = 0 a done
            // subscriber with an empty queue still completes.
            if (e == r) {
                if (isCancelled()) {
                    q.clear();
                    return;
                }

                boolean d = done;
                boolean empty = q.isEmpty();

                if (d && empty) {
                    Throwable ex = error;
                    if (ex != null) {
                        signalError(ex);
                    } else {
                        signalComplete();
                    }
                    return;
                }
            }

            if (e != 0L) {
                Checks2.produced(this, e);
            }

            // Subtracts the passes handled. For example, if two calls arrive during a pass, wip
            // drops from 3 to 2 and the loop runs again, then exits once it reaches 0.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
