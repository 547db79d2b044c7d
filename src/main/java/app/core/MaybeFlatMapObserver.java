/*
 * Sits between an upstream Maybe-style source and a downstream observer. A success value goes
 * through the mapper to get a second source, which is then subscribed with an InnerObserver built
 * from this object, while completion and errors from upstream go straight to downstream. The
 * object itself, as an AtomicReference, holds the state read by isDisposed and cleared by
 * DisposableHelper.dispose, and upstreamDisposable holds the upstream subscription. onSubscribe
 * must run before dispose, which calls upstreamDisposable.dispose().
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeFlatMapObserver extends AtomicReference implements MaybeObserver, Disposable {
    private static final long serialVersionUID = 4375739915521278546L;
    public final MaybeObserver downstream;
    public final Mapper mapper;
    public Disposable upstreamDisposable;

    public MaybeFlatMapObserver(MaybeObserver maybeObserver, Mapper mapper) {
        this.downstream = maybeObserver;
        this.mapper = mapper;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The disposable is stored, and this object handed downstream as its handle, only when
        // DisposableHelper.validate accepts the pair.
        if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
            this.upstreamDisposable = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        MaybeProvider source;
        try {
            Object mapped = this.mapper.apply(obj);
            // A null result becomes a NullPointerException here, so it takes the same catch path
            // as a mapper that throws.
            Objects.requireNonNull(mapped, "The mapper returned a null MaybeSource");
            source = (MaybeProvider) mapped;
        } catch (Exception e) {
            ErrorHandler.handle(e);
            this.downstream.onError(e);
            return;
        }
        // If disposal happened while the mapper ran, the mapped source is never subscribed and
        // nothing more reaches downstream.
        if (!isDisposed()) {
            InnerObserver innerObserver = new InnerObserver(this);
            ((BaseMaybe) source).subscribe(innerObserver);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        this.upstreamDisposable.dispose();
    }

    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
