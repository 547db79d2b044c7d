/*
 * Observable built from a source and a predicate. create returns a SwitchingDispatchTask over both
 * with 0. subscribeActual wraps the downstream observer in a SwitchingObserver with 1 and
 * subscribes that observer to the source.
 */
package app.core;

public final class ReactiveStreamAdapter extends AbstractObservable implements ObservableProvider {

    public final Source source;
    public final Predicate scheduler;

    public ReactiveStreamAdapter(Source source, Predicate scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public Observable create() {
        return new SwitchingDispatchTask(source, scheduler, 0);
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Source upstream = source;
        SwitchingObserver subscriber = new SwitchingObserver(observer, scheduler, 1);
        ((Observable) upstream).subscribe(subscriber);
    }
}
