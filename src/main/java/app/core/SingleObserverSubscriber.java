/*
 * Bridges a single-result source to a DeferredScalarSubscriber: onSuccess completes with the
 * value, errors and completion go downstream, and cancel also disposes the upstream Disposable.
 * onSubscribe stores the Disposable and hands this subscriber downstream only when
 * DisposableHelper.validate accepts it.
 */
package app.core;

public final class SingleObserverSubscriber extends DeferredScalarSubscriber implements MaybeObserver {
    private static final long serialVersionUID = 7603343402964826922L;
    public Disposable disposable;

    public SingleObserverSubscriber(SubscriberCallbacks downstream) {
        super(downstream);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.disposable, d)) {
            this.disposable = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        this.disposable.dispose();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onSuccess(Object t) {
        complete(t);
    }
}
