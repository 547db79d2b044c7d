/*
 * Passes success, completion and errors from an upstream Maybe to a downstream observer. On error
 * it instead subscribes to a fallback source obtained from resumeFunction and lets that source
 * finish the sequence. The instance itself is handed downstream as the Disposable, and it keeps
 * the upstream Disposable through DisposableHelper calls on itself.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MaybeOnErrorResumeNext extends AtomicReference implements MaybeObserver, Disposable {
    private static final long serialVersionUID = 2026620218879969836L;
    public final boolean allowFatal;
    public final MaybeObserver downstream;
    public final Mapper resumeFunction;
    public MaybeOnErrorResumeNext(MaybeObserver actual, Mapper resumeFunction, boolean allowFatal) {
        this.downstream = actual;
        this.resumeFunction = resumeFunction;
        this.allowFatal = allowFatal;
    }

    @Override
    public void onError(Throwable e) {
        // With allowFatal false, Throwables that are not Exceptions, such as Errors, skip the
        // fallback and go straight downstream.
        if (!this.allowFatal && !(e instanceof Exception)) {
            this.downstream.onError(e);
            return;
        }
        MaybeSource next;
        try {
            Object r = this.resumeFunction.apply(e);
            Objects.requireNonNull(r, "The resumeFunction returned a null MaybeSource");
            next = (MaybeSource) r;
        } catch (Throwable ex) {
            ErrorHandler.throwIfFatal(ex);
            this.downstream.onError(new CompositeException(e, ex));
            return;
        }
        DisposableHelper.replace(this, null);
        ForwardingObserver observer = new ForwardingObserver(this.downstream, this, 0);
        ((Placeholder) next).subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }


}
