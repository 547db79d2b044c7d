/*
 * Wraps an upstream FlowSource. On each subscribe it connects the upstream to a new
 * BackpressureBufferSubscriber, so every subscriber gets its own buffer. The buffer is built from
 * the stored capacity, error-delay and unbounded flags and the overflow action.
 */
package app.core;

public final class ForwardingSubscriber extends Source2 {
    public final boolean delayErrors;

    public final int capacity;

    public final boolean unbounded;

    public final Action3 overflowAction;

    /**
     * The flag arguments come in the order delayErrors, then unbounded.
     */
    public ForwardingSubscriber(FlowSource flowSource, int i, boolean z, boolean z2, Action3 action3) {
        super(flowSource);
        this.capacity = i;
        this.delayErrors = z;
        this.unbounded = z2;
        this.overflowAction = action3;
    }

    @Override // app.core.FlowSource
    public final void subscribe(SubscriberCallbacks subscriberCallbacks) {
        super.source.connect(new BackpressureBufferSubscriber(subscriberCallbacks, this.capacity, this.delayErrors, this.unbounded, this.overflowAction));
    }
}
