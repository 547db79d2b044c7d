/*
 * Sits between an upstream Subscription and SubscriberCallbacks, passing requests up and signals
 * down. The inherited AtomicInteger acts as a guard so that onNext and a terminal signal never
 * reach downstream at the same time. Demand requested before upstream arrives is held in requested
 * and flushed once setOnce stores the upstream. Errors gather in an ErrorCollector and leave as
 * one terminal event. A second onSubscribe or a non-positive request cancels the link and reports
 * an error.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class BackpressureSubscriber extends AtomicInteger
        implements ReactiveSubscriber, Subscription {

    private static final long serialVersionUID = -4945028590049415624L;

    public final SubscriberCallbacks downstream;

    public final ErrorCollector errors;

    /**
     * Demand held while subscription is still empty. It is drained to zero with getAndSet whenever
     * it is forwarded.
     */
    public final AtomicLong requested;

    public final AtomicReference subscription;

    public final AtomicBoolean subscribed;

    /**
     * Set by onError and onComplete. Once it is true, cancel no longer cancels upstream.
     */
    public volatile boolean done;

    public BackpressureSubscriber(SubscriberCallbacks actual) {
        this.downstream = actual;
        this.errors = new ErrorCollector();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference<>();
        this.subscribed = new AtomicBoolean();
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (subscribed.compareAndSet(false, true)) {

            // Downstream gets this object before upstream is stored, so any request it makes now
            // lands in requested.
            downstream.onSubscribe(this);

            if (SubscriptionHelper.setOnce(subscription, s)) {
                // Forward any amount requested before the upstream subscription arrived
                long pending = requested.getAndSet(0L);
                if (pending != 0L) {
                    s.request(pending);
                }
            }
        } else {
            // On a second onSubscribe, the new subscription and the existing one are both
            // cancelled, and downstream gets an IllegalStateException.
            s.cancel();
            cancel();
            onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void onNext(Object t) {
        SubscriberCallbacks actual = downstream;
        ErrorCollector error = errors;

        // Delivers only when the guard is 0 and this thread moves it to 1. If another onNext or a
        // terminal signal holds the guard, the item is not delivered.
        if (get() == 0 && compareAndSet(0, 1)) {

            actual.onNext(t);

            // A nonzero result means a terminal signal arrived during delivery and left its
            // emission to this thread. Example: the guard goes 0 to 1 here, onComplete raises it
            // to 2, and the decrement gives 1, so the terminal event is sent here.
            if (decrementAndGet() != 0) {
                Throwable ex = ErrorUtils.terminate(error);
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        done = true;

        SubscriberCallbacks actual = downstream;
        ErrorCollector error = errors;

        // When addThrowable returns false, the throwable goes to Checks.reportError and downstream
        // is not signalled.
        if (ErrorUtils.addThrowable(error, t)) {
            if (getAndIncrement() == 0) {
                actual.onError(ErrorUtils.terminate(error));
            }
        } else {
            Checks.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        done = true;

        SubscriberCallbacks actual = downstream;
        ErrorCollector error = errors;

        // Emits only from a guard of 0; otherwise the running onNext emits. An error gathered
        // earlier wins over completion.
        if (getAndIncrement() == 0) {
            Throwable ex = ErrorUtils.terminate(error);
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    @Override
    public void request(long n) {
        // Zero or negative demand, such as request(0), cancels upstream and signals an
        // IllegalArgumentException.
        if (n <= 0L) {
            cancel();
            onError(new IllegalArgumentException(MessageFormatter.concat("§3.9 violated: positive request amount required but it was ", n)));
            return;
        }
        Subscription s = (Subscription) subscription.get();
        if (s != null) {
            s.request(n);
        } else if (SubscriptionHelper.validate(n)) {
            Checks2.addRequested(requested, n);
            // Re-reads the subscription because onSubscribe may have stored it between the first
            // read and addRequested. Both places claim the pending amount with getAndSet(0), so
            // only one of them forwards it.
            Subscription current = (Subscription) subscription.get();
            if (current != null) {
                long pending = requested.getAndSet(0L);
                if (pending != 0L) {
                    current.request(pending);
                }
            }
        }
    }

    @Override
    public void cancel() {
        if (!done) {
            SubscriptionHelper.cancel(subscription);
        }
    }
}
