/*
 * Subscribes an observer according to a kind code chosen at construction, and source is cast to a
 * different type for each kind. Kind 0 emits through an ArrayEmitter over a SourceNode array.
 * Kinds 1 and 2 run an Action3 or a Callable once, then signal completion or error. Any other kind
 * forwards the observer to the source's subscribeActual.
 */
package app.core;

import java.util.concurrent.Callable;

public final class EmitterSource extends AdditiveCurve {
    public final int kind;
    public final Object source;

    public EmitterSource(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void subscribe(Observer observer) {
        switch (this.kind) {
            case 0:
                // onSubscribe is called before next(), so the observer holds the subscription
                // before any emission reaches it.
                ArrayEmitter arrayEmitter = new ArrayEmitter(observer, (SourceNode[]) this.source);
                observer.onSubscribe(arrayEmitter.subscription);
                arrayEmitter.next();
                return;
            case 1:
                // The observer receives a disposable before the action runs, so it can cancel. A
                // throw goes to ErrorHandler and then to onError, and a normal run ends with
                // onComplete, but in either case only if the disposable was not disposed.
                Disposable emptyDisposable = ResultUtils.emptyDisposable();
                observer.onSubscribe(emptyDisposable);
                try {
                    ((Action3) this.source).run();
                } catch (Throwable th) {
                    ErrorHandler.handleError(th);
                    if (((DisposableState) emptyDisposable).isDisposed()) {
                        return;
                    }
                    observer.onError(th);
                    return;
                }
                if (((DisposableState) emptyDisposable).isDisposed()) {
                    return;
                }
                observer.onComplete();
                return;
            case 2:
                Disposable emptyDisposable2 = ResultUtils.emptyDisposable();
                observer.onSubscribe(emptyDisposable2);
                try {
                    ((Callable) this.source).call();
                } catch (Throwable th2) {
                    ErrorHandler.handleError(th2);
                    if (((DisposableState) emptyDisposable2).isDisposed()) {
                        return;
                    }
                    observer.onError(th2);
                    return;
                }
                if (((DisposableState) emptyDisposable2).isDisposed()) {
                    return;
                }
                observer.onComplete();
                return;
            default:
                ((AdditiveCurve) ((SourceNode) this.source)).subscribeActual(observer);
                return;
        }
    }
}
