/*
 * Counts incoming elements in appendingBookHdr. When the count equals index, it sets
 * configurationIcon, cancels the upstream and passes that element to onSuccess. onSubscribe
 * requests Long.MAX_VALUE, so the upstream may push everything. configurationIcon stops a second
 * terminal signal: later items are dropped, later errors go to Checks.reportError, and onComplete
 * reaches downstream only if nothing was delivered first.
 */
package app.core;

// Emits the element at the given index to the downstream observer, then cancels the upstream.
public final class SingleValueSubscriber implements ReactiveSubscriber, Disposer {

    public final ElementObserver downstream;

    /**
     * Zero-based: index 2 skips two items while the counter reads 0 and then 1, and emits the
     * third when it reads 2.
     */
    public final long index;

    public UpstreamSubscription linkedData;



    /**
     * Items skipped so far, compared with index before being incremented.
     */
    public long appendingBookHdr;

    /**
     * Set once a terminal signal has gone downstream.
     */
    public boolean configurationIcon;

    public SingleValueSubscriber(ElementObserver downstream, long index) {
        this.downstream = downstream;
        this.index = index;
    }



    @Override
    public void onError(Throwable t) {
        if (this.configurationIcon) {
            Checks.reportError(t);
            return;
        }
        this.configurationIcon = true;
        this.linkedData = SubscriptionStates.CANCELLED;
        this.downstream.onError(t);
    }

    @Override
    public void onNext(Object t) {
        if (this.configurationIcon) {
            return;
        }
        long c = this.appendingBookHdr;
        if (c == this.index) {
            this.configurationIcon = true;
            this.linkedData.cancel();
            this.linkedData = SubscriptionStates.CANCELLED;
            this.downstream.onSuccess(t);
        } else {
            this.appendingBookHdr = c + 1;
        }
    }

    @Override
    public void onSubscribe(UpstreamSubscription s) {
        // Proceeds only when SubscriptionStates.validate accepts s against the current linkedData.
        if (SubscriptionStates.validate(this.linkedData, s)) {
            this.linkedData = s;
            this.downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void dispose() {
        // Dereferences linkedData, so onSubscribe must have run first.
        this.linkedData.cancel();
        this.linkedData = SubscriptionStates.CANCELLED;
    }

    @Override
    public void onComplete() {
        // Runs before the check so the upstream reference is released even when an element was
        // already emitted.
        this.linkedData = SubscriptionStates.CANCELLED;
        if (!this.configurationIcon) {
            this.configurationIcon = true;
            this.downstream.onComplete();
        }
    }
}
