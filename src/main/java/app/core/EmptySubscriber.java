/*
 * Flow source that completes at once with no items. Each subscriber gets the shared no-op
 * subscription and then onComplete. As a ScalarSupplier, call returns null to show there is no
 * value.
 */
package app.core;

public final class EmptySubscriber extends FlowSource implements ScalarSupplier {
    /**
     * Holds no state, so one shared instance serves every subscriber.
     */
    public static final FlowSource INSTANCE = new EmptySubscriber();

    @Override // app.core.ScalarSupplier
    public final Object call() {
        return null;
    }

    @Override // app.core.FlowSource
    public final void subscribe(SubscriberCallbacks subscriberCallbacks) {
        SubscriberCallbacks subscriberCallbacks2 = subscriberCallbacks;
        NoOpSubscription emptyDisposable = NoOpSubscription.INSTANCE;
        // onSubscribe must come before onComplete.
        subscriberCallbacks2.onSubscribe(emptyDisposable);
        subscriberCallbacks2.onComplete();
    }
}
