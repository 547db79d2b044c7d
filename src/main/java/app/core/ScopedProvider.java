/*
 * Wraps a ValueSupplier so its value is computed at most once and then cached for every later get;
 * the wrapped supplier is dropped after that single use.
 */
package app.core;

public final class ScopedProvider implements ValueSupplier, LazyValue {

  /**
   * Sentinel meaning no value is cached yet; it is compared by identity, so null can be cached
   * like any other result.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;

  public volatile ValueSupplier provider;

  public ScopedProvider(ValueSupplier provider) {
    this.provider = provider;
  }

  public static Object checkSameInstance(Object t1, Object t2) {
    // Throws only when a value is already stored and the new one is a different object.
    if (t1 != UNINITIALIZED && t1 != t2) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + t1
              + " & "
              + t2
              + ". "
              + "This is likely due to a circular dependency.");
    }
    return t2;
  }

  // Double-checked locking: the wrapped provider is asked once, then released.
  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Rereading inside the lock keeps a thread that waited here from calling the supplier a
        // second time.
        result = instance;
        if (result == UNINITIALIZED) {
          instance = result = checkSameInstance(instance, provider.get());
          // Clearing the reference lets the supplier be garbage-collected once the value is
          // cached.
          provider = null;
        }
      }
    }
    return result;
  }
}
