/*
 * Buffers items from an upstream that is asked for everything, and releases them downstream only
 * as demand arrives. Upstream signals (onNext, onError, onComplete) and downstream request or
 * cancel all funnel into drain, which uses the inherited integer counter as a work-in-progress
 * guard so only one thread emits at a time. When the downstream has chosen async fusion, drain is
 * bypassed: onNext just signals with null and the consumer calls poll itself. A full queue cancels
 * the upstream, runs onOverflow and ends the stream with MissingBackpressureException.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Subscriber that buffers the upstream items in a queue and emits them as the downstream requests them.
 */
public final class BackpressureBufferSubscriber extends IntQueueSubscriptionBase implements FlowSubscriber {

    private static final long serialVersionUID = -2514538129242366402L;

    /** The downstream consumer of this Subscription. */
    public final SubscriberCallbacks downstream;

    /** The queue that holds the incoming values. */
    public final SpscQueue queue;

    /** The error, written before {@link #done} is set. */
    public Throwable error;

    /** Run when an item arrives while the queue is full. */
    public final Action3 onOverflow;

    /** True if errors are delayed until all queued elements have been consumed. */
    public final boolean delayError;

    /** The upstream subscription. */
    public Subscription subscription;

    /** Set to true once cancelled. */
    public volatile boolean cancelled;

    /** Indicates that the upstream source finished. */
    public volatile boolean done;

    /** True once the downstream asked for async fusion and polls the queue itself. */
    public boolean outputFused;

    /** The number of elements requested but not yet emitted. */
    public final AtomicLong requested;

    public BackpressureBufferSubscriber(SubscriberCallbacks actual, int bufferSize, boolean unbounded, boolean delayError,
                   Action3 onOverflow) {
        this.requested = new AtomicLong();
        this.downstream = actual;
        this.onOverflow = onOverflow;
        this.delayError = delayError;
        this.queue = unbounded ? new SpscArrayQueue(bufferSize) : new SpscLinkedArrayQueue(bufferSize);
    }

    @Override
    public void onError(Throwable t) {
        // error is written before the volatile done flag, so any drain that sees done also sees
        // the error.
        error = t;
        done = true;
        if (outputFused) {
            downstream.onError(t);
        } else {
            drain();
        }
    }

    @Override
    public void onNext(Object t) {
        // A failed offer means the buffer is full; the stream is terminated rather than the item
        // dropped.
        if (!queue.offer(t)) {
            subscription.cancel();
            final RuntimeException ex = new MissingBackpressureException("Buffer is full");
            try {
                // If the overflow action itself throws, that throwable becomes the cause of the
                // backpressure exception instead of being raised separately.
                onOverflow.run();
            } catch (Throwable e) {
                ErrorHandler.throwIfFatal(e);
                ex.initCause(e);
            }
            onError(ex);
            return;
        }
        if (outputFused) {
            // In fused mode the null is only a wake-up signal; the value is taken from the queue
            // through poll.
            downstream.onNext(null);
        } else {
            drain();
        }
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            subscription.cancel();
            // A zero counter means no drain is running, so this thread clears the queue; otherwise
            // the running drain sees cancelled in checkTerminated and clears it there.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(subscription, s)) {
            subscription = s;

            downstream.onSubscribe(this);

            // Upstream is asked for unbounded items because the queue absorbs them; downstream
            // demand is tracked separately in requested.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void request(long n) {
        // Requests are ignored once fused, since the fused consumer pulls from the queue itself.
        if (!outputFused) {
            if (SubscriptionHelper.validate(n)) {
                Checks2.addCap(requested, n);
                drain();
            }
        }
    }

    // Only async fusion (mode bit 2) is supported
    @Override
    public int requestFusion(int mode) {
        // Only bit 2 is honoured; any other mode gets 0, meaning no fusion.
        if ((mode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }

    /**
     * Returns true once a terminal signal has been delivered or the stream was cancelled. With
     * delayError the error or completion waits until the queue is empty; without it an error
     * discards what is queued and is sent at once, while completion still waits for the queue to
     * empty.
     */
    public boolean checkTerminated(boolean d, boolean empty, SubscriberCallbacks subscriber) {
        if (cancelled) {
            queue.clear();
            return true;
        }
        if (d) {
            if (delayError) {
                if (empty) {
                    Throwable e = error;
                    if (e != null) {
                        subscriber.onError(e);
                    } else {
                        subscriber.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable e = error;
                if (e != null) {
                    queue.clear();
                    subscriber.onError(e);
                    return true;
                } else
                if (empty) {
                    subscriber.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    public void drain() {
        // Only the caller that raises the counter from zero runs the loop; others just record that
        // more work is waiting.
        if (getAndIncrement() != 0) {
            return;
        }

        SpscQueue q = queue;
        SubscriberCallbacks subscriber = downstream;

        int missed = 1;

        for (;;) {
            if (checkTerminated(done, q.isEmpty(), subscriber)) {
                return;
            }

            long r = requested.get();
            long e = 0L;

            while (e != r) {
                // done is read before polling, so a null poll with d true means nothing can still
                // arrive.
                boolean d = done;
                Object v = q.poll();
                boolean empty = v == null;

                if (checkTerminated(d, empty, subscriber)) {
                    return;
                }

                if (empty) {
                    break;
                }

                subscriber.onNext(v);

                e++;
            }

            // When demand is used up the loop above never polls, so termination is rechecked here;
            // this lets completion reach the consumer even with zero outstanding demand.
            if (e == r) {
                if (checkTerminated(done, q.isEmpty(), subscriber)) {
                    return;
                }
            }

            if (e != 0L) {
                // A demand of Long.MAX_VALUE is treated as unbounded and never decremented. With r
                // = 3 and five items queued, three are emitted, requested drops by 3, and two wait
                // for the next request.
                if (r != Long.MAX_VALUE) {
                    requested.addAndGet(-e);
                }
            }

            // Subtracting the handled count leaves the number of calls that arrived during this
            // pass; if it is non-zero the loop runs again so their work is not lost.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public Object poll() {
        return queue.poll();
    }

    @Override
    public void onComplete() {
        done = true;
        if (outputFused) {
            downstream.onComplete();
        } else {
            drain();
        }
    }
}
