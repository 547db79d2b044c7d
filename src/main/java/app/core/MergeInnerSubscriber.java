/*
 * Inner observer for one source of a flat-map merge. It holds its own upstream Disposable as its
 * AtomicReference value and emits straight downstream when the parent's work counter is free. When
 * the counter is busy, it queues items for the parent's drain loop instead. Completion and errors
 * set done and ask the parent to drain, so the parent decides when this source is finished.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class MergeInnerSubscriber extends AtomicReference<Disposable> implements Observer {
    private static final long serialVersionUID = -4606175640614850599L;
    public int fusionMode;
    public volatile SimpleQueue queue;
    public volatile boolean done;
    public final long index;
    public final FlatMapObserver parent;

    public MergeInnerSubscriber(FlatMapObserver parent, long index) {
        this.index = index;
        this.parent = parent;
    }

    @Override
    public void onError(Throwable t) {
        // Errors collect in the parent's shared error holder; if it refuses the throwable, the
        // error goes to the global reporter instead of downstream.
        if (ErrorUtils.addThrowable(this.parent.errors, t)) {
            FlatMapObserver p = this.parent;
            // Without delayErrors, one failing source disposes every other source so the merge
            // stops at once.
            if (!p.delayErrors) {
                p.disposeAll();
            }
            done = true;
            this.parent.drain();
        } else {
            Checks.reportError(t);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce refuses a second Disposable, so fusion is negotiated at most once per
        // subscriber.
        if (DisposableHelper.setOnce(this, d)) {
            if (d instanceof QueueDisposable) {
                QueueFuseable queueDisposable = (QueueDisposable) d;

                int m = queueDisposable.requestFusion(7);
                // Mode 1 means the queue already holds every item, so the source counts as done
                // immediately and the parent drains it now.
                if (m == 1) {
                    this.fusionMode = m;
                    this.queue = queueDisposable;
                    done = true;
                    parent.drain();
                    return;
                }
                // Mode 2 means items arrive in the queue later, and each onNext call only signals
                // that the parent should poll it.
                if (m == 2) {
                    this.fusionMode = m;
                    this.queue = queueDisposable;
                    return;
                }
            }
        }
    }

    @Override
    public void onNext(Object t) {
        if (fusionMode == 0) {
            FlatMapObserver p = this.parent;
            // Fast path: if no drain is running and the CAS claims the counter, the item skips the
            // queue; if other work arrived meanwhile, the counter stays above 0 and drainLoop
            // handles it.
            if (p.get() == 0 && p.compareAndSet(0, 1)) {
                p.downstream.onNext(t);
                if (p.decrementAndGet() == 0) {
                    return;
                }
            } else {
                SimpleQueue q = this.queue;
                if (q == null) {
                    // The queue is created lazily, sized by the parent's bufferSize, on the first
                    // item that cannot take the fast path.
                    q = new SpscArrayQueue(p.bufferSize);
                    this.queue = q;
                }
                q.offer(t);
                // A nonzero previous count means another thread is already draining and will pick
                // up the queued item.
                if (p.getAndIncrement() != 0) {
                    return;
                }
            }
            p.drainLoop();
        } else {
            this.parent.drain();
        }
    }

    @Override
    public void onComplete() {
        this.done = true;
        parent.drain();
    }
}
