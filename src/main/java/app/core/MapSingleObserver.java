/*
 * Observer that maps a success value to a completion source and subscribes itself to it, then
 * forwards that source's completion or error downstream. Because it extends AtomicReference, it
 * holds the current disposable. Each onSubscribe replaces that disposable through DisposalHelper,
 * and disposal acts on the same reference.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MapSingleObserver extends AtomicReference<DisposableResource>
implements ValueObserver, CompletionObserver, DisposableResource {

    private static final long serialVersionUID = -2177128922851101253L;

    public final CompletionObserver downstream;

    public final Mapper
            mapper;

    public MapSingleObserver(CompletionObserver downstream,
                              Mapper mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(DisposableResource d) {
        DisposalHelper.replace(this, d);
    }

    public boolean isDisposed() {
        return DisposalHelper.isDisposed(get());
    }

    @Override
    public void dispose() {
        DisposalHelper.dispose(this);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onSuccess(Object value) {
        CompletionSource cs;

        // A mapper exception, or a null result, goes through throwIfFatal and then to onError, and
        // no subscription follows.
        try {
            cs = (CompletionSource) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null CompletableSource");
        } catch (Throwable ex) {
            ErrorUtils.throwIfFatal(ex);
            onError(ex);
            return;
        }

        // Skips the subscription if disposal happened while the mapper ran.
        if (!isDisposed()) {
            ((Completion) cs).subscribe(this);
        }
    }
}
