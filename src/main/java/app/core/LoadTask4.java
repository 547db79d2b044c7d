/*
 * Observable that subscribes to its upstream once for each observer, wrapping the observer in an
 * ObserverWrapper that carries the mapper and the retry flag.
 */
package app.core;

public final class LoadTask4 extends BaseObservable {

    public final Mapper source;
    public final boolean retry;

    public LoadTask4(Source upstream, Mapper source, boolean retry) {
        super(upstream);
        this.source = source;
        this.retry = retry;
    }

    @Override
    public void execute(Observer observer) {
        ((ObservableStream) upstream).subscribe(new ObserverWrapper(observer, source, retry));
    }
}
