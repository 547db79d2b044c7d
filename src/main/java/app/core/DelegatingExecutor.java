/*
 * Forwards every Transport method, and toString, to delegate(). delegate() is called again on
 * every use, so a subclass may return a different target over time.
 */
package app.core;

import com.google.common.base.MoreObjects;

import java.util.concurrent.Executor;

public abstract class DelegatingExecutor implements Transport {
  public abstract Transport delegate();

  @Override
  public Runnable toRunnable(AdCallback3 callable) {
    return delegate().toRunnable(callable);
  }

  @Override
  public void execute(Status runnable) {
    delegate().execute(runnable);
  }

  @Override
  public void addListener(JsHolder listener, Executor executor) {
    delegate().addListener(listener, executor);
  }

  @Override
  public TransportId getState() {
    return delegate().getState();
  }

  @Override
  public void removeListener(Status listener) {
    delegate().removeListener(listener);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
  }
}
