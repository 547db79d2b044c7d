/*
 * Relays a stream between an upstream Subscription and a downstream Subscriber. Requests and
 * cancellation go up, and completion and errors go down. When the upstream implements QueueLike,
 * it also serves as the queue. onSubscribe must run before request, cancel, clear or isEmpty,
 * because those dereference upstream or queue. The done flag lets only the first terminal signal
 * reach downstream.
 */
package app.core;

public abstract class AbstractFuseableSubscriber implements Subscriber, QueueLike {
    public final Subscriber downstream;
    public boolean done;
    public int fusionMode;
    public QueueLike queue;
    public Subscription upstream;

    public AbstractFuseableSubscriber(Subscriber downstream2) {
        this.downstream = downstream2;
    }

    public final void failAndCancel(Throwable th) {
        // Upstream is cancelled before onError runs, so no further items arrive after the error is
        // delivered; if throwIfFatal throws, both steps are skipped.
        ErrorHandler.throwIfFatal(th);
        this.upstream.cancel();
        onError(th);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public void onError(Throwable th) {
        // After termination, a late error goes to Checks.reportError instead of downstream.
        if (this.done) {
            Checks.reportError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueLike) {
                this.queue = (QueueLike) s;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    public final int requestFusion(int mode) {
        QueueLike qs = this.queue;
        // Returns 0 when there is no queue or when mode has bit 4 set: mode 3 can go on to
        // negotiation, while mode 6 is refused here.
        if (qs == null || (mode & 4) != 0) {
            return 0;
        }
        int m = qs.negotiateFusion(mode);
        // A refused negotiation leaves fusionMode at its previous value.
        if (m == 0) {
            return m;
        }
        this.fusionMode = m;
        return m;
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
