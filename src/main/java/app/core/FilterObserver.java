/*
 * Forwards a single upstream value to a MaybeObserver only if the predicate accepts it. A rejected
 * value ends the downstream with onComplete instead, and a predicate that throws turns into
 * onError. It passes itself downstream as the Disposable, so downstream disposal reaches the
 * upstream.
 */
package app.core;

public final class FilterObserver implements SingleResultObserver, Disposable {
  public final MaybeObserver downstream;
  public final Predicate predicate;
  public Disposable upstream;

  public FilterObserver(MaybeObserver maybeObserver, Predicate predicate) {
    this.downstream = maybeObserver;
    this.predicate = predicate;
  }

  @Override
  public void onError(Throwable th) {
    this.downstream.onError(th);
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    if (DisposableHelper.validate(this.upstream, disposable)) {
      this.upstream = disposable;
      this.downstream.onSubscribe(this);
    }
  }

  @Override
  public void dispose() {
    Disposable disposable = this.upstream;
    // DISPOSED is stored before the old upstream is disposed, so the field already shows the
    // disposed state while that call runs.
    this.upstream = DisposableHelper.DISPOSED;
    disposable.dispose();
  }

  @Override
  public void onSuccess(Object obj) {
    boolean z;
    try {
      z = this.predicate.test(obj);
    } catch (Throwable th) {
      // throwIfFatal runs first; if it returns, the error goes downstream and neither onSuccess
      // nor onComplete follows.
      ErrorHandler.throwIfFatal(th);
      this.downstream.onError(th);
      return;
    }
    if (z) {
      this.downstream.onSuccess(obj);
    } else {
      this.downstream.onComplete();
    }
  }
}
