package app.core;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A QueueLike implementation that emits the single value on the first
 * request or hands it out through poll().
 */
public final class SingleItemSubscription extends AtomicInteger implements QueueLike {

    private static final long serialVersionUID = -3830916580126663321L;
    public final SubscriberCallbacks child;
    public final Object value;

    /** No request has been made and the value is still held. */
    static final int NO_REQUEST = 0;
    /** The value has been requested or taken. */
    static final int REQUESTED = 1;
    /** The subscription has been cancelled. */
    static final int CANCELLED = 2;

    /**
     * Constructor of the single-value subscription.
     */
    public SingleItemSubscription(SubscriberCallbacks subscriber, Object value) {
        this.child = subscriber;
        this.value = value;
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validateRequest(n)) {
            if (compareAndSet(NO_REQUEST, REQUESTED)) {
                SubscriberCallbacks subscriber = child;
                subscriber.onNext(value);
                if (get() != CANCELLED) {
                    subscriber.onComplete();
                }
            }
        }
    }

    @Override
    public void cancel() {
        lazySet(CANCELLED);
    }

    @Override
    public boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    @Nullable
    public Object poll() {
        if (get() == NO_REQUEST) {
            lazySet(REQUESTED);
            return value;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return get() != NO_REQUEST;
    }

    @Override
    public void clear() {
        lazySet(REQUESTED);
    }

    @Override
    public int requestFusion(int mode) {
        // keeps only the lowest mode bit
        return mode & 1;
    }

}
