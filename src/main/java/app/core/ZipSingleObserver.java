/*
 * One inner observer per zipped source. Each stores its value at its index in the coordinator's
 * shared values array, and the coordinator's counter decides when to combine them. The success
 * that brings the counter to zero runs the zipper and emits the result. The first error or
 * completion zeroes the counter, disposes the other observers and ends downstream.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The object itself holds the upstream Disposable, set once in onSubscribe.
 */
public final class ZipSingleObserver extends AtomicReference
    implements MaybeObserver {
  private static final long serialVersionUID = 3323743579927613702L;

  public final ZipCoordinator parent;
  public final int index;

  public ZipSingleObserver(ZipCoordinator coordinator,
      int i) {
    this.parent = coordinator;
    this.index = i;
  }

  public void onError(Throwable th) {
    ZipCoordinator coordinator = this.parent;
    int index = this.index;

    // getAndSet(0) lets only the first terminal signal through; a later error finds zero and goes
    // to NetworkUtils.onError instead.
    if (coordinator.getAndSet(0) > 0) {
      coordinator.disposeExcept(index);
      coordinator.downstream.onError(th);
    } else {
      NetworkUtils.onError(th);
    }
  }

  public void onSubscribe(Disposable disposable) {
    DisposableHelper.setOnce(this, disposable);
  }

  public void onSuccess(Object obj) {
    ZipCoordinator coordinator = this.parent;
    int index = this.index;
    coordinator.values[index] = obj;

    // With the counter at 2, the first success leaves 1 and the second reaches 0 and zips both
    // values. After an error or completion has zeroed it, a success decrements below zero and
    // emits nothing.
    if (coordinator.decrementAndGet() == 0) {
      Object apply;
      try {
        apply = coordinator.zipper.apply(coordinator.values);
        // A null zipper result becomes a NullPointerException that is sent to onError.
        Objects.requireNonNull(apply, "The zipper returned a null value");
      } catch (Throwable th) {
        ErrorHandler.throwIfFatal(th);
        coordinator.downstream.onError(th);
        return;
      }
      coordinator.downstream.onSuccess(apply);
    }
  }

  public void onComplete() {
    ZipCoordinator coordinator = this.parent;
    int index = this.index;

    // An empty source ends the whole zip because its index never gets a value; a completion
    // arriving after the counter is zero is dropped.
    if (coordinator.getAndSet(0) > 0) {
      coordinator.disposeExcept(index);
      coordinator.downstream.onComplete();
    }
  }
}
