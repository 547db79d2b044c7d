/*
 * Maps each upstream item to an Iterable and emits that iterable's elements downstream one at a
 * time, respecting downstream demand. Upstream items wait in a queue, either a bounded queue of
 * prefetch size or the upstream's own queue when fusion is agreed, and the iterator in progress is
 * kept between drain passes. The atomic counter inherited from the base class serializes drain, so
 * signals and requests from different threads never emit concurrently. Upstream is re-requested in
 * batches of limit items as source items are used up.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber3 extends QueueSubscriptionBase implements ReactiveSubscriber {
    private static final long serialVersionUID = -3096000382929934955L;
    public volatile boolean cancelled;
    /**
     * Source items finished since the last upstream request; reset to 0 when it reaches limit.
     */
    public int consumed;
    public volatile boolean done;
    /**
     * 0 without fusion, otherwise the mode the upstream accepted in onSubscribe, 1 or 2.
     */
    public int fusionMode;
    public final Mapper mapper;
    public final int prefetch;
    public final SubscriberCallbacks parent;
    public SimpleQueue queue;
    public final int limit;
    public final AtomicReference error;
    public Subscription upstream;
    /**
     * Kept across drain passes so a partly emitted iterable resumes where it stopped when new
     * demand arrives.
     */
    public Iterator current;
    /**
     * Outstanding downstream demand; Long.MAX_VALUE counts as unbounded and is never decremented.
     */
    public final AtomicLong requested;

    public FlatMapSubscriber3(SubscriberCallbacks actual, Mapper mapper, int prefetch) {
        this.parent = actual;
        this.mapper = mapper;
        this.prefetch = prefetch;
        // Three quarters of prefetch by integer shift: prefetch 128 gives 128 - 32 = 96, prefetch
        // 1 gives 1 - 0 = 1.
        this.limit = prefetch - (prefetch >> 2);
        this.error = new AtomicReference<>();
        this.requested = new AtomicLong();
    }

    @Override
    public void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // Only the caller that moves the counter from 0 clears the queue; if a drain is
            // already running, it sees cancelled and clears the queue itself.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public void clear() {
        this.current = null;
        this.queue.clear();
    }

    /**
     * Checks in this order: cancellation discards everything, a stored error is delivered once
     * done is set even if items remain, and completion is signalled only when done and nothing is
     * left.
     */
    public boolean checkTerminated(boolean d, boolean empty, SubscriberCallbacks a, SimpleQueue q) {
        if (this.cancelled) {
            this.current = null;
            q.clear();
            return true;
        }
        if (d) {
            if (((Throwable) this.error.get()) != null) {
                Throwable ex = ErrorUtils.terminate(this.error);
                this.current = null;
                q.clear();
                a.onError(ex);
                return true;
            }
            if (empty) {
                a.onComplete();
                return true;
            }
        }
        return false;
    }

    /**
     * Called once per finished source item: with limit 96, the 96th call requests 96 more and
     * resets the count. Nothing happens when connected is false, the fusion mode 1 case where
     * upstream takes no requests.
     */
    public void replenish(boolean connected) {
        if (connected) {
            int c = this.consumed + 1;
            if (c == this.limit) {
                this.consumed = 0;
                this.upstream.request(c);
            } else {
                this.consumed = c;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return this.current == null && this.queue.isEmpty();
    }

    public void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        SubscriberCallbacks actual = this.parent;
        SimpleQueue q = this.queue;
        // False only in fusion mode 1, where the upstream queue already holds every item and needs
        // no requests.
        boolean limitMode = this.fusionMode != 1;
        Iterator<? extends Object> it = this.current;
        for (;;)  {
            // done is read before poll, so an empty poll after done proves that nothing more can
            // arrive.
            if (it == null) {
                boolean d = this.done;
                Object t;
                boolean empty;
                try {
                    t = q.poll();
                    empty = (t == null);
                } catch (Throwable e) {
                    ErrorHandler.throwIfFatal(e);
                    this.upstream.cancel();
                    ErrorUtils.addThrowable(this.error, e);
                    Throwable ex = ErrorUtils.terminate(this.error);
                    this.current = null;
                    q.clear();
                    actual.onError(ex);
                    return;
                }
                if (checkTerminated(d, empty, actual, q)) {
                    return;
                }
                if (t != null) {
                    boolean b;
                    try {
                        Iterable<? extends Object> iterable = (Iterable<? extends Object>) this.mapper.apply(t);
                        it = iterable.iterator();
                        b = it.hasNext();
                    } catch (Throwable e) {
                        ErrorHandler.throwIfFatal(e);
                        this.upstream.cancel();
                        ErrorUtils.addThrowable(this.error, e);
                        actual.onError(ErrorUtils.terminate(this.error));
                        return;
                    }
                    // An empty iterable still counts toward replenish, and the loop moves on to
                    // the next source item without emitting.
                    if (!b) {
                        replenish(limitMode);
                        it = null;
                        continue;
                    }
                    this.current = it;
                }
            }
            if (it != null) {
                // Emits up to the demand read here, rechecking termination before and after every
                // onNext because downstream may cancel from inside it.
                long e = this.requested.get();
                boolean b;
                long e2 = 0L;
                for (;;) {
                    if (e2 == e) {
                        break;
                    }
                    if (checkTerminated(this.done, false, actual, q)) {
                        return;
                    }
                    Object u;
                    try {
                        u = it.next();
                        Objects.requireNonNull(u, "The iterator returned a null value");
                    } catch (Throwable ex) {
                        ErrorHandler.throwIfFatal(ex);
                        this.current = null;
                        this.upstream.cancel();
                        ErrorUtils.addThrowable(this.error, ex);
                        actual.onError(ErrorUtils.terminate(this.error));
                        return;
                    }
                    actual.onNext(u);
                    if (checkTerminated(this.done, false, actual, q)) {
                        return;
                    }
                    e2++;
                    try {
                        b = it.hasNext();
                    } catch (Throwable ex) {
                        ErrorHandler.throwIfFatal(ex);
                        this.current = null;
                        this.upstream.cancel();
                        ErrorUtils.addThrowable(this.error, ex);
                        actual.onError(ErrorUtils.terminate(this.error));
                        return;
                    }
                    if (!b) {
                        replenish(limitMode);
                        it = null;
                        this.current = null;
                        break;
                    }
                }
                // When demand ran out exactly, completion can still be signalled if done is set
                // and both queue and iterator are empty, without waiting for a new request.
                if (e2 == e) {
                    b = done;
                    if (checkTerminated(b, q.isEmpty() && it == null, actual, q)) {
                        return;
                    }
                }
                if (e2 != 0L) {
                    if (e != Long.MAX_VALUE) {
                        this.requested.addAndGet(-e2);
                    }
                }
                if (it == null) {
                    continue;
                }
            }
            // Exits only if no signal arrived during this pass; otherwise the counter is still
            // positive and the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second error, or any error after completion, goes to the global undeliverable handler
        // instead of downstream.
        if (this.done || !ErrorUtils.addThrowable(this.error, t)) {
            Checks.reportUndeliverable(t);
            return;
        }
        this.done = true;
        drain();
    }

    @Override
    public void onNext(Object t) {
        if (this.done) {
            return;
        }
        // In fused modes the item is already in the upstream queue, so onNext only triggers drain;
        // a full own queue means upstream sent more than it was asked for.
        if (this.fusionMode == 0 && !this.queue.offer(t)) {
            onError(new MissingBackpressureException("Queue is full?!"));
            return;
        }
        drain();
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validateSubscription(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueLike) {
                FusableQueue f = (QueueLike) s;
                // Asks for mode 3. A reply of 1 means the upstream queue holds every item, so done
                // is set at once and nothing is requested; 2 means items arrive in that queue over
                // time and are requested in prefetch batches; any other reply falls through to an
                // own bounded queue.
                int m = f.requestFusion(3);
                if (m == 1) {
                    this.fusionMode = m;
                    this.queue = f;
                    this.done = true;
                    // Downstream is handed this subscription before any upstream request, so it
                    // can request or cancel before items start to flow.
                    this.parent.onSubscribe(this);
                    return;
                }
                if (m == 2) {
                    this.fusionMode = m;
                    this.queue = f;
                    this.parent.onSubscribe(this);
                    s.request(this.prefetch);
                    return;
                }
            }
            this.queue = new BoundedArrayQueue(this.prefetch);
            this.parent.onSubscribe(this);
            s.request(this.prefetch);
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validateRequest(n)) {
            Checks2.addRequested(this.requested, n);
            drain();
        }
    }

    @Override
    public int requestFusion(int mode) {
        // Fusion is granted only for mode bit 1 and only when this subscriber itself runs in mode
        // 1, so poll never has to wait for asynchronous items.
        if ((mode & 0x1) != 0 && this.fusionMode == 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object poll() {
        // Used when downstream fuses: it skips empty iterables, returns null once the queue is
        // empty, and clears current after the last element so the next call takes a new source
        // item.
        Iterator<? extends Object> it = this.current;
        while (true) {
            if (it == null) {
                Object t = this.queue.poll();
                if (t == null)
                    return null;
                Iterable<? extends Object> iterable = (Iterable<? extends Object>) this.mapper.apply(t);
                it = iterable.iterator();
                if (it.hasNext()) {
                    this.current = it;
                    break;
                }
                it = null;
                continue;
            }
            break;
        }
        Object u = it.next();
        Objects.requireNonNull(u, "The iterator returned a null value");
        if (!it.hasNext())
            this.current = null;
        return u;
    }
}
