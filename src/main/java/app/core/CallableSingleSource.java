/*
 * Runs a Callable once per subscription and reports its result to a ValueObserver. A non-null
 * value goes to onSuccess, null to onComplete, and a thrown error to onError. The observer gets a
 * disposable first, and the code checks it before the call and again before each signal.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableSingleSource extends MaybeBase implements Callable {
    public final Callable callable;

    public CallableSingleSource(Callable callable) {
        this.callable = callable;
    }

    @Override // app.core.MaybeBase
    public final void subscribeActual(ValueObserver maybeObserver) {
        Object obj;
        ValueObserver maybeObserver2 = maybeObserver;
        DisposableHandle disposable = ResultUtils.createDisposable();
        // Sent before the call, so the observer can dispose before any work starts.
        maybeObserver2.onSubscribe(disposable);
        DisposableFlag emitter = (DisposableFlag) disposable;
        if (!emitter.isDisposed()) {
            try {
                obj = this.callable.call();
            } catch (Throwable th) {
                // Fatal errors are rethrown rather than delivered.
                ErrorHandler.throwIfFatal(th);
                if (!emitter.isDisposed()) {
                    maybeObserver2.onError(th);
                    return;
                } else {
                    // If the observer has already disposed, the error can't reach it and goes to
                    // the global undeliverable handler.
                    Checks.reportUndeliverable(th);
                    return;
                }
            }
            if (!emitter.isDisposed()) {
                // A null result counts as an empty source.
                if (obj == null) {
                    maybeObserver2.onComplete();
                } else {
                    maybeObserver2.onSuccess(obj);
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Runs the Callable directly, with no observer and no dispose checks.
        return this.callable.call();
    }
}
