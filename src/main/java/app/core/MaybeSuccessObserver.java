/*
 * Bridges a Maybe source to an Observer: a success becomes onNext and then onComplete, an empty
 * completion becomes onComplete, and an error is passed on once. The int state inherited from
 * ScalarValueDisposable gates every signal: if any of the bits 2, 4, 16 or 32 (mask 54) is set,
 * nothing more goes downstream. dispose sets state 4, drops the stored value and disposes the
 * upstream.
 */
package app.core;

public final class MaybeSuccessObserver extends ScalarValueDisposable implements MaybeObserver {
    private static final long serialVersionUID = 7603343402964826922L;

    public Disposable upstream;

    public MaybeSuccessObserver(Observer observer) {
        super(observer);
    }

    @Override
    public void onComplete() {
        if ((this.get() & 54) == 0) {
            this.lazySet(2);
            this.downstream.onComplete();
        }

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Keeps the first upstream only; validate decides whether a second one is refused.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void onSuccess(Object object) {
        int state = this.get();
        if ((state & 54) == 0) {
            Observer localObserver = this.downstream;
            // In state 8 the value is kept in the value field with state 16 while downstream gets
            // onNext(null); in any other open state it is delivered directly with state 2.
            if (state == 8) {
                this.value = object;
                this.lazySet(16);
                localObserver.onNext(null);
            } else {
                this.lazySet(2);
                localObserver.onNext(object);
            }

            // If dispose ran during onNext, the state is exactly 4 and onComplete is skipped.
            if (this.get() != 4) {
                localObserver.onComplete();
            }
        }

    }

    @Override
    public void onError(Throwable th) {
        if ((this.get() & 54) != 0) {
            // Errors arriving after a terminal or disposed state go to NetworkUtils.reportError
            // instead of downstream.
            NetworkUtils.reportError(th);
        } else {
            this.lazySet(2);
            this.downstream.onError(th);
        }

    }

    @Override
    public void dispose() {
        this.set(4);
        this.value = null;
        this.upstream.dispose();
    }
}
