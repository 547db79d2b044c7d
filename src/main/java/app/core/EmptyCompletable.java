package app.core;

/**
 * A Maybe that completes at once with no value; call() reports that empty result as null.
 */
public final class EmptyCompletable extends MaybeBase implements ScalarCallable {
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
