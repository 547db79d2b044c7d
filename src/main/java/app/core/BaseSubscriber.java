/*
 * Base for a middle stage of a reactive chain, sitting between an upstream Subscription and
 * downstream callbacks. Request, cancel, clear and isEmpty go up, and the terminal signals go
 * down. onSubscribe must run before anything else, because the upstream and queue fields it stores
 * are used by those methods. The done flag lets only the first terminal signal reach downstream,
 * and a later error goes to Checks.onError. Subclasses report their own failures through fail,
 * which cancels upstream before signalling the error.
 */
package app.core;

public abstract class BaseSubscriber implements ReactiveSubscriber, QueueLike {
    public final SubscriberCallbacks downstream;
    public Subscription upstream;
    public QueueLike queueSubscription;
    public boolean done;
    public int fusionMode;

    public BaseSubscriber(SubscriberCallbacks downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable throwable) {
        if (done) {
            Checks.onError(throwable);
            return;
        }

        done = true;
        downstream.onError(throwable);
    }

    public final void fail(Throwable throwable) {
        ErrorHandler.throwIfFatal(throwable);
        upstream.cancel();

        onError(throwable);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void clear() {
        queueSubscription.clear();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The subscription is stored, and this stage handed downstream, only when validate accepts
        // it.
        if (SubscriptionHelper.validate(upstream, subscription)) {
            upstream = subscription;

            if (subscription instanceof QueueLike) {
                queueSubscription = (QueueLike) subscription;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    public final int transitiveFusion(int requestedMode) {
        QueueFusion fusion = queueSubscription;
        // bit 4 of the requested mode disallows passing the request upstream
        if (fusion != null && (requestedMode & 4) == 0) {
            int mode = fusion.requestFusion(requestedMode);
            // A zero result means upstream refused fusion, so fusionMode keeps its earlier value.
            if (mode != 0) {
                fusionMode = mode;
            }
            return mode;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object item) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        done = true;
        downstream.onComplete();
    }

}
