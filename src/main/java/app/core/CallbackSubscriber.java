/*
 * Forwards a reactive stream to a downstream subscriber while running side-effect callbacks:
 * onNext before each item is passed on, onError or onComplete before the matching terminal signal,
 * and onAfterTerminate after it. The inherited done flag stops further callbacks once a terminal
 * signal has been sent. When fusion is active, downstream pulls items through poll, which runs the
 * same callbacks on each item the queue yields.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public final class CallbackSubscriber extends AbstractFuseableSubscriber {
    public final Action3 onAfterTerminate;
    public final Action3 onComplete;
    public final ResultConsumer onError;
    public final ResultConsumer onNext;

    public CallbackSubscriber(Subscriber subscriber, ResultConsumer onNext, ResultConsumer onError, Action3 onComplete, Action3 onAfterTerminate) {
        super(subscriber);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void onError(Throwable error) {
        // An error that arrives after termination is not forwarded; it only goes to
        // NetworkUtils.reportError.
        if (this.done) {
            NetworkUtils.reportError(error);
            return;
        }
        boolean callErrorConsumer = true;
        this.done = true;
        // If the onError callback itself throws, downstream gets a CompositeException holding both
        // the original error and the callback's error, in place of the original alone.
        try {
            this.onError.accept(error);
        } catch (Throwable e) {
            ErrorHandler.throwIfFatal(e);
            this.downstream.onError(new CompositeException(error, e));
            callErrorConsumer = false;
        }
        if (callErrorConsumer) {
            this.downstream.onError(error);
        }
        // Runs after downstream has been told, so a failure here can no longer reach downstream
        // and is only reported.
        try {
            this.onAfterTerminate.run();
        } catch (Throwable e2) {
            ErrorHandler.throwIfFatal(e2);
            NetworkUtils.reportError(e2);
        }
    }

    @Override
    public void onNext(Object obj) {
        if (!this.done) {
            // With fusionMode not 0, a null is passed downstream and the onNext callback is
            // skipped; item callbacks then run in poll.
            if (this.fusionMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            try {
                this.onNext.accept(obj);
            } catch (Throwable e) {
                // A throwing onNext callback goes to failAndCancel, and the item is not forwarded.
                failAndCancel(e);
                return;
            }
        } else {
            return;
        }
        this.downstream.onNext(obj);
    }

    @Override
    public boolean tryOnNext(Object obj) {
        if (this.done) {
            return false;
        }
        try {
            this.onNext.accept(obj);
        } catch (Throwable e) {
            failAndCancel(e);
            return false;
        }
        return this.downstream.tryOnNext(obj);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            try {
                // The callback runs before done is set, so if it throws, failAndCancel runs while
                // done is still false.
                this.onComplete.run();
            } catch (Throwable e) {
                failAndCancel(e);
                return;
            }
            this.done = true;
            this.downstream.onComplete();
            try {
                this.onAfterTerminate.run();
            } catch (Throwable e2) {
                ErrorHandler.throwIfFatal(e2);
                NetworkUtils.reportError(e2);
            }
        }
    }

    @Override
    public Object poll() {
        // Errors from the queue or from the onNext callback go to the onError callback first and
        // are then rethrown through ErrorUtils.wrapOrThrow; if that callback also throws, a
        // CompositeException of both is thrown.
        try {
            Object v;
            try {
                v = this.queue.poll();
            } catch (Throwable t) {
                ErrorHandler.throwIfFatal(t);
                try {
                    this.onError.accept(t);
                } catch (Throwable e) {
                    throw new CompositeException(t, e);
                }
                throw ErrorUtils.wrapOrThrow(t);
            }
            if (v != null) {
                try {
                    this.onNext.accept(v);
                } catch (Throwable t) {
                    ErrorHandler.throwIfFatal(t);
                    try {
                        this.onError.accept(t);
                    } catch (Throwable e) {
                        throw new CompositeException(t, e);
                    }
                    throw ErrorUtils.wrapOrThrow(t);
                } finally {
                    this.onAfterTerminate.run();
                }
            } else if (this.fusionMode == 1) {
                this.onComplete.run();
                this.onAfterTerminate.run();
            }
            return v;
        } catch (Throwable t2) {
            throw sneakyThrow(t2);
        }
    }

    @Override
    public int requestFusion(int mode) {
        return requestFusion2(mode);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
