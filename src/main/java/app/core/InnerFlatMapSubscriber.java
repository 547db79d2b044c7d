/*
 * Subscribes to one inner publisher for OuterFlatMapSubscriber. It holds that subscription in the
 * inherited AtomicReference and buffers values in a lazily created queue. onNext takes a fast path
 * when it wins the parent's counter from zero with demand outstanding and nothing queued.
 * Otherwise it enqueues the value and leaves emission to the parent's drain. Consumption is
 * requested back in batches of limit, which is a quarter of the buffer size. Errors go to the
 * parent's shared holder, and unless the parent delays errors, one inner failure cancels the
 * source and every sibling.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerFlatMapSubscriber extends AtomicReference implements ReactiveSubscriber, DisposableHandle {
    private static final long serialVersionUID = -4606175640614850599L;
    /**
     * Null until a value first has to be buffered, unless fusion installs the subscription itself
     * as the queue.
     */
    public volatile ItemQueue queue;
    public volatile boolean done;
    public long produced;
    public int fusionMode;
    public final long index;
    public final OuterFlatMapSubscriber parent;
    public final int bufferSize;
    /**
     * For example, a bufferSize of 128 gives a limit of 32, and a bufferSize below 4 gives a limit
     * of 0.
     */
    public final int limit;

    public InnerFlatMapSubscriber(OuterFlatMapSubscriber outerFlatMapSubscriber, long index) {
        this.index = index;
        this.parent = outerFlatMapSubscriber;
        this.bufferSize = outerFlatMapSubscriber.bufferSize;
        this.limit = this.bufferSize >> 2;
    }

    @Override
    public void onError(Throwable th) {
        // Swaps the held subscription for the cancelled marker before anything else.
        lazySet(SubscriptionStates.CANCELLED);
        OuterFlatMapSubscriber outerFlatMapSubscriber = this.parent;
        // An error rejected by the terminated holder goes to the global reporter, and done is left
        // unset.
        if (!ErrorUtils.addError(outerFlatMapSubscriber.errors, th)) {
            Checks.reportError(th);
            return;
        }
        this.done = true;
        // In eager mode, the source is cancelled and the subscribers array is swapped for
        // TERMINATED. Each inner that was registered, this one included, is then disposed.
        if (!outerFlatMapSubscriber.delayErrors) {
            outerFlatMapSubscriber.upstream.cancel();
            InnerFlatMapSubscriber[] innerFlatMapSubscriberArr = (InnerFlatMapSubscriber[]) outerFlatMapSubscriber.subscribers.getAndSet(OuterFlatMapSubscriber.TERMINATED);
            for (InnerFlatMapSubscriber innerFlatMapSubscriber : innerFlatMapSubscriberArr) {
                innerFlatMapSubscriber.dispose();
            }
        }
        outerFlatMapSubscriber.drain();
    }

    /**
     * Counts consumed values and asks the subscription for them once the total reaches limit. With
     * limit 32, thirty-one calls of 1 accumulate, and the thirty-second resets produced to 0 and
     * requests 32. In mode 1 nothing is requested, since the queue is pulled directly.
     */
    public void request(long n) {
        if (this.fusionMode != 1) {
            long total = this.produced + n;
            if (total >= this.limit) {
                this.produced = 0L;
                ((FlowSubscription) get()).request(total);
            } else {
                this.produced = total;
            }
        }
    }

    @Override
    public void onNext(Object t) {
        // In mode 2 the value already sits in the fused queue, so the parent only needs to drain.
        if (this.fusionMode != 2) {
            OuterFlatMapSubscriber outerFlatMapSubscriber = this.parent;
            // Fast path: emit directly only if this call owns the counter, demand is nonzero and
            // no earlier values are waiting, which keeps values in order.
            if (outerFlatMapSubscriber.get() == 0 && outerFlatMapSubscriber.compareAndSet(0, 1)) {
                long requested = outerFlatMapSubscriber.requested.get();
                ItemQueue currentQueue = this.queue;
                if (requested != 0 && (currentQueue == null || currentQueue.isEmpty())) {
                    outerFlatMapSubscriber.downstream.onNext(t);
                    // Long.MAX_VALUE means unbounded demand, so it is never decremented.
                    if (requested != Long.MAX_VALUE) {
                        outerFlatMapSubscriber.requested.decrementAndGet();
                    }
                    request(1L);
                } else {
                    // The queue field is read again before a new queue is created.
                    if (currentQueue == null) {
                        currentQueue = this.queue;
                        if (currentQueue == null) {
                            currentQueue = new SpscQueue(outerFlatMapSubscriber.bufferSize);
                            this.queue = currentQueue;
                        }
                    }
                    // A full queue means the source sent more than was requested; this is reported
                    // through the parent's onError.
                    if (!currentQueue.offer(t)) {
                        outerFlatMapSubscriber.onError(new MissingBackpressureException("Inner queue full?!"));
                        return;
                    }
                }
                // Returns if nothing else arrived while emitting; otherwise it drains the backlog.
                if (outerFlatMapSubscriber.decrementAndGet() == 0) {
                    return;
                }
            } else {
                ItemQueue currentQueue = this.queue;
                if (currentQueue == null) {
                    currentQueue = new SpscQueue(outerFlatMapSubscriber.bufferSize);
                    this.queue = currentQueue;
                }
                if (!currentQueue.offer(t)) {
                    outerFlatMapSubscriber.onError(new MissingBackpressureException("Inner queue full?!"));
                    return;
                } else if (outerFlatMapSubscriber.getAndIncrement() != 0) {
                    return;
                }
            }
            outerFlatMapSubscriber.drainLoop();
        } else {
            this.parent.drain();
        }
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        if (SubscriptionStates.setOnce(this, subscription)) {
            if (subscription instanceof FusedSubscription) {
                FusedQueue fusedQueue = (FusedSubscription) subscription;
                int mode = fusedQueue.requestFusion(7);
                // Mode 1 means the fused queue is complete and synchronous, so done is set and the
                // parent drains it without any request. In mode 2, values will be signalled
                // through onNext but read from the fused queue.
                if (mode == 1) {
                    this.fusionMode = mode;
                    this.queue = fusedQueue;
                    this.done = true;
                    this.parent.drain();
                    return;
                } else if (mode == 2) {
                    this.fusionMode = mode;
                    this.queue = fusedQueue;
                }
            }
            // The first request is the whole buffer; later requests come in limit-sized batches
            // from request.
            subscription.request(this.bufferSize);
        }
    }

    @Override
    public void dispose() {
        SubscriptionStates.cancel(this);
    }

    @Override
    public void onComplete() {
        // Completion only sets done and lets the parent's drain react to it.
        this.done = true;
        this.parent.drain();
    }
}
