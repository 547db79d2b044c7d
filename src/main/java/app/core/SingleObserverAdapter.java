/*
 * Observer that turns a completion-or-value signal into a Boolean success. Any success value is
 * reported as false, completion is reported as true, and errors are passed through. type chooses
 * how downstream is cast: 0 as MaybeObserver, anything else as SingleObserver. In the non-zero
 * variant, each terminal event and dispose also set upstream to DisposableHelper.DISPOSED.
 * onSubscribe has to run before dispose, because dispose calls upstream.dispose() directly.
 */
package app.core;

public final class SingleObserverAdapter implements MaybeObserver, Disposable {
    /**
     * 0 selects the MaybeObserver path; any other value selects the SingleObserver path.
     */
    public final int type;
    public final Object downstream;

    public Disposable upstream;

    public SingleObserverAdapter(Object actual, int type) {
        this.type = type;
        this.downstream = actual;
    }

    @Override
    public void dispose() {
        switch (this.type) {
            case 0:
                this.upstream.dispose();
                return;
            default:
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (this.type) {
            case 0:
                // validate refuses a second Disposable while upstream is already set, so
                // downstream.onSubscribe is called at most once.
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((MaybeObserver) this.downstream).onSubscribe(this);
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((SingleObserver) this.downstream).onSubscribe(this);
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.type) {
            case 0:
                ((MaybeObserver) this.downstream).onSuccess(Boolean.FALSE);
                return;
            default:
                // upstream is marked DISPOSED before downstream is signalled, so a dispose made
                // from inside the downstream callback acts on the marker, not the finished source.
                this.upstream = DisposableHelper.DISPOSED;
                ((SingleObserver) this.downstream).onSuccess(Boolean.FALSE);
                return;
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (this.type) {
            case 0:
                ((MaybeObserver) this.downstream).onError(e);
                return;
            default:
                this.upstream = DisposableHelper.DISPOSED;
                ((SingleObserver) this.downstream).onError(e);
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (this.type) {
            case 0:
                ((MaybeObserver) this.downstream).onSuccess(Boolean.TRUE);
                return;
            default:
                this.upstream = DisposableHelper.DISPOSED;
                ((SingleObserver) this.downstream).onSuccess(Boolean.TRUE);
                return;
        }
    }
}
