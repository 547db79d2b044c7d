/*
 * A single shared Maybe that finishes at once with no value. Each subscriber gets the empty
 * disposable followed straight away by onComplete. call() returns null, which marks the source as
 * empty to scalar-callable consumers.
 */
package app.core;

import io.reactivex.MaybeObserver;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.Maybe;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends Maybe implements ScalarCallable {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(MaybeObserver maybeObserver) {
        maybeObserver.onSubscribe(EmptyDisposable.INSTANCE);
        maybeObserver.onComplete();
    }
}
