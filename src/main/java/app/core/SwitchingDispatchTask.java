/*
 * Subscribes each incoming observer to the upstream source through a wrapper chosen by kind.
 * Either wrapper receives the observer and the stored predicate.
 */
package app.core;

public final class SwitchingDispatchTask extends BaseObservable {
    public final Predicate factory;
    public final int kind;

    public SwitchingDispatchTask(Source source, Predicate factory, int kind) {
        super(source);
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public void dispatch(Observer observer) {
        // Kind 0 uses PredicateObserver, and every other value uses DefaultPredicateObserver. The
        // source is cast to Observable, so a source of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                Source source = super.source;
                PredicateObserver predicateObserver = new PredicateObserver(observer, this.factory, 0);
                ((Observable) source).subscribe(predicateObserver);
                return;
            default:
                Source source2 = super.source;
                DefaultPredicateObserver defaultObserver = new DefaultPredicateObserver(observer, this.factory, 0);
                ((Observable) source2).subscribe(defaultObserver);
                return;
        }
    }
}
