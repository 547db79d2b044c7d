/*
 * Maps each queued upstream item to a publisher and subscribes to those publishers one at a time,
 * sending their values downstream. The innerActive flag gates the loop, so the next item is not
 * mapped until the current inner publisher finishes or fails. drainLoop is serialized by the
 * inherited work-in-progress counter: the caller that raises it from zero runs the loop, and later
 * callers only raise it so the running loop makes another pass. Errors gather in the shared errors
 * holder. delayErrors decides whether a failure ends the stream at once or only after the queued
 * items are used up.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class FlatMapSubscriber extends FlowSubscriberBase {
    private static final long serialVersionUID = -2945777694260521066L;
    /**
     * Receives values, the error or the completion, and gets this object as its subscription in
     * onSubscribe.
     */
    public final SubscriberCallbacks downstream;
    public final boolean delayErrors;

    public FlatMapSubscriber(SubscriberCallbacks subscriberCallbacks, Mapper mapper, int bufferSize, boolean delayErrors) {
        super(mapper, bufferSize);
        this.downstream = subscriberCallbacks;
        this.delayErrors = delayErrors;
    }

    @Override
    public void onError(Throwable throwable) {
        // When addError returns false, the holder is already terminated, so the error cannot be
        // delivered downstream and goes to the global reporter instead.
        if (!ErrorUtils.addError(this.errors, throwable)) {
            Checks.reportError(throwable);
        } else {
            // An upstream error ends intake. The loop emits it at its next idle check: at once in
            // eager mode, or after the queue empties when errors are delayed.
            this.done = true;
            drainLoop();
        }
    }

    @Override
    public void onNext(Object t) {
        // Values passed here go straight downstream, with no buffering and no request counting in
        // this class.
        this.downstream.onNext(t);
    }

    @Override
    public void cancel() {
        // The flag makes cancel idempotent; it cancels both the current inner subscriber and the
        // source.
        if (!this.cancelled) {
            this.cancelled = true;
            this.inner.cancel();
            this.upstream.cancel();
        }
    }

    @Override
    public void onSubscribe() {
        this.downstream.onSubscribe(this);
    }

    @Override
    public void request(long j) {
        // Downstream demand goes to the inner subscriber, not upstream. Upstream demand is topped
        // up by the loop in batches of limit.
        this.inner.request(j);
    }

    @Override
    public void onErrorDelayed(Throwable th) {
        if (!ErrorUtils.addError(this.errors, th)) {
            Checks.reportError(th);
        } else {
            // In eager mode an inner error cancels the source and marks done, so the loop emits
            // the error right away. With delayErrors set, the loop simply moves on to the next
            // queued item.
            if (!this.delayErrors) {
                this.upstream.cancel();
                this.done = true;
            }
            // Clearing innerActive lets the next pass map another item.
            this.innerActive = false;
            drainLoop();
        }
    }

    @Override
    public void drainLoop() {
        // Only the caller that moves the counter from zero runs the loop; any other caller's
        // increment makes the running loop do one more pass.
        if (getAndIncrement() != 0) {
            return;
        }
        while (!this.cancelled) {
            // While an inner publisher is active, a pass does nothing but decrement the counter.
            if (!this.innerActive) {
                boolean done = this.done;
                // Eager mode: once the source is done and an error is recorded, the error is
                // emitted even if items remain queued.
                if (done && !this.delayErrors && ((Throwable) this.errors.get()) != null) {
                    this.downstream.onError(ErrorUtils.terminate(this.errors));
                    return;
                }
                Object item;
                try {
                    // If polling fails, the source is cancelled and the stream ends with that
                    // error combined with any earlier ones.
                    item = this.queue.poll();
                } catch (Throwable th) {
                    ErrorHandler.throwIfFatal(th);
                    this.upstream.cancel();
                    ErrorUtils.addError(this.errors, th);
                    this.downstream.onError(ErrorUtils.terminate(this.errors));
                    return;
                }
                boolean empty;
                if (item == null) {
                    empty = true;
                } else {
                    empty = false;
                }
                // done is read before polling, so an empty poll after done means no more items can
                // arrive.
                if (done && empty) {
                    Throwable error = ErrorUtils.terminate(this.errors);
                    if (error != null) {
                        this.downstream.onError(error);
                    } else {
                        this.downstream.onComplete();
                    }
                    return;
                }
                if (!empty) {
                    FlowPublisher publisher;
                    try {
                        Object apply = this.mapper.apply(item);
                        Objects.requireNonNull(apply, "The mapper returned a null Publisher");
                        publisher = (FlowPublisher) apply;
                    } catch (Throwable th) {
                        ErrorHandler.throwIfFatal(th);
                        this.upstream.cancel();
                        ErrorUtils.addError(this.errors, th);
                        this.downstream.onError(ErrorUtils.terminate(this.errors));
                        return;
                    }
                    // Unless fusionMode is 1, upstream is topped up after every limit items. For
                    // example, with limit 3 the third item resets produced to 0 and requests 3
                    // more.
                    if (this.fusionMode != 1) {
                        int i = this.produced + 1;
                        if (i == this.limit) {
                            this.produced = 0;
                            this.upstream.request(i);
                        } else {
                            this.produced = i;
                        }
                    }
                    // A Callable publisher is evaluated on the spot. A null result emits nothing.
                    // If the inner subscriber's cancelled flag is set, the value goes directly
                    // downstream. Otherwise the value is wrapped in a single-value subscription,
                    // and the loop waits for it as for any inner.
                    if (publisher instanceof Callable) {
                        Object call;
                        try {
                            call = ((Callable) publisher).call();
                        } catch (Throwable th) {
                            ErrorHandler.throwIfFatal(th);
                            this.upstream.cancel();
                            ErrorUtils.addError(this.errors, th);
                            this.downstream.onError(ErrorUtils.terminate(this.errors));
                            return;
                        }
                        if (call == null) {
                            continue;
                        }
                        if (((SubscriptionBase) this.inner).cancelled) {
                            this.downstream.onNext(call);
                            continue;
                        }
                        this.innerActive = true;
                        CountingSubscriber countingSubscriber = this.inner;
                        countingSubscriber.emit(new SingleValueSubscription(call, countingSubscriber));
                    } else {
                        this.innerActive = true;
                        publisher.subscribe(this.inner);
                    }
                }
            }
            // Subtracting this pass's count gives zero when no calls arrived during the pass; any
            // other result runs the loop again.
            if (decrementAndGet() == 0) {
                return;
            }
        }
    }
}
