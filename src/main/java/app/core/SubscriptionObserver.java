/*
 * Inner completable observer that stores its own upstream Disposable, being itself an
 * AtomicReference, and reports to a parent observer. On completion or error it first removes
 * itself from the parent's disposables and only then forwards the signal, so the parent no longer
 * tracks a finished child when it reacts.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable
{
    private static final long serialVersionUID = 8606673141535671828L;
    public final ParentObserver downstream;

    public SubscriptionObserver(ParentObserver parent)
    {
        super();
        this.downstream = parent;
    }

    @Override
    public void onError(Throwable error)
    {
        ParentObserver parent = this.downstream;
        parent.disposables.delete(this);
        parent.onError(error);
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
        DisposableHelper.set(this, disposable);
    }

    @Override
    public void dispose()
    {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onComplete()
    {
        ParentObserver parent = this.downstream;
        parent.disposables.delete(this);
        parent.onComplete();
    }
}
