/*
 * Maps each upstream item to an inner publisher and subscribes to them one at a time, passing
 * their values downstream. drain, serialized by wip, polls the queue only while no inner source is
 * active, replenishes upstream demand in batches and handles Callable sources without subscribing.
 * The object's own integer value guards emission: 0 is idle, 1 is delivering, and an error path
 * that increments it makes the emitter's reset to 0 fail so the error is delivered there.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSubscriber2 extends FlowSubscriber {

  private static final long serialVersionUID = 7898995095634264146L;

  public final SubscriberCallbacks downstream;

  public final AtomicInteger wip;


  public FlatMapSubscriber2(SubscriberCallbacks downstream, Mapper mapper, int prefetch) {
    super(mapper, prefetch);
    this.downstream = downstream;
    this.wip = new AtomicInteger();
  }

  @Override
  public void subscribeDownstream() {
    downstream.onSubscribe(this);
  }

  
  /**
   * A value arriving during another delivery is not emitted here; a failed reset to 0 means an
   * error came in mid-delivery and is emitted now.
   */
  @Override
  public void onInnerNext(Object value) {
    if (get() == 0 && compareAndSet(0, 1)) {
      downstream.onNext(value);
      if (!compareAndSet(1, 0)) {
        downstream.onError(ErrorUtils.terminate(errors));
      }
    }
  }
  
  /**
   * Emitting only when the counter was 0 keeps the error from overlapping a value delivery; an
   * error addThrowable refuses goes to reportError.
   */
  @Override
  public void onError(Throwable t) {
    if (ErrorUtils.addThrowable(errors, t)) {
      innerSubscriber.cancel();
      if (getAndIncrement() == 0) {
        downstream.onError(ErrorUtils.terminate(errors));
      }
    } else {
      NetworkUtils.reportError(t);
    }
  }
  
  @Override
  public void cancel() {
    if (!cancelled) {
      cancelled = true;
      innerSubscriber.cancel();
      upstream.cancel();
    }
  }

  @Override
  public void request(long n) {
    innerSubscriber.request(n);
  }

  @Override
  public void onInnerError(Throwable t) {
    if (ErrorUtils.addThrowable(errors, t)) {
      upstream.cancel();
      if (getAndIncrement() == 0) {
        downstream.onError(ErrorUtils.terminate(errors));
      }
    } else {
      NetworkUtils.reportError(t);
    }
  }

  @Override
  public void drain() {
    // Only the call that moves wip from 0 runs the loop; other calls just bump wip so the running
    // loop goes round again.
    if (wip.getAndIncrement() != 0) {
      return;
    }
    do {
      if (cancelled) {
        return;
      }
      if (!active) {
        boolean d = this.done;
        Object t;
        try {
          t = queue.poll();
        } catch (Throwable ex) {
          ErrorHandler.throwIfFatal(ex);
          upstream.cancel();
          ErrorUtils.addThrowable(errors, ex);
          downstream.onError(ErrorUtils.terminate(errors));
          return;
        }
        boolean empty = t == null;
        if (d && empty) {
          downstream.onComplete();
          return;
        }

        if (!empty) {
          Publisher2 inner;
          try {
            Object o = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            inner = (Publisher2) o;
          } catch (Throwable ex) {
            ErrorHandler.throwIfFatal(ex);
            upstream.cancel();
            ErrorUtils.addThrowable(errors, ex);
            downstream.onError(ErrorUtils.terminate(errors));
            return;
          }

          // Counts consumed items and requests a new batch at the limit: with limit 3, the third
          // item resets consumed to 0 and requests 3 more.
          if (sourceMode != 1) {
            int p = consumed + 1;
            if (p == limit) {
              consumed = 0;
              upstream.request(p);
            } else {
              consumed = p;
            }
          }

          if (inner instanceof Callable) {
            Object t2;
            try {
              Callable callable = (Callable) inner;
              t2 = callable.call();
            } catch (Throwable ex) {
              ErrorHandler.throwIfFatal(ex);
              upstream.cancel();
              ErrorUtils.addThrowable(errors, ex);
              downstream.onError(ErrorUtils.terminate(errors));
              return;
            }

            if (t2 == null) {
              // continue goes to the always-true loop condition, so the queue is polled again
              // without decrementing wip.
              continue;
            }

            // With unbounded inner demand the scalar is emitted directly and no subscription is
            // created.
            if (((SubscriptionBase) innerSubscriber).unbounded) {
              if (get() == 0 && compareAndSet(0, 1)) {
                downstream.onNext(t2);
                if (!compareAndSet(1, 0)) {
                  downstream.onError(ErrorUtils.terminate(errors));
                  return;
                }
              }
              continue;
            }

            // Set before attaching the inner source so later passes skip polling until active is
            // reset.
            active = true;

            innerSubscriber.setSubscription(new ScalarSubscription(t2, innerSubscriber));
          } else {
            active = true;
            inner.subscribe(innerSubscriber);
          }
        }
      }
      if (wip.decrementAndGet() == 0) {
        return;
      }
    } while (true);
  }
}
