package app.core;

public final class DelegatingObserver implements Observer {
    public final ObserverHost host;

    /**
     * Constructor for the Observer.
     *
     * @param host the host whose downstream and subscriber receive the events.
     */
    public DelegatingObserver(ObserverHost host) {
        this.host = host;
    }

    @Override
    public void onError(Throwable th) {
        this.host.downstream.onError(th);
    }

    @Override
    public void onSubscribe(Disposable s) {
        this.host.subscriber.onSubscribe(s);
    }

    @Override
    public void onComplete() {
        this.host.downstream.onComplete();
    }
}
