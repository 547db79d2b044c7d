/*
 * Keeps one state object per thread, created on first access, holding a cache, a callback list, a
 * helper bound to the object, a timestamp and a dirty flag.
 */
package app.core;

import java.util.ArrayList;

public class ThreadLocalState {

  public static final ThreadLocal<ThreadLocalState> threadInstance = new ThreadLocal<>();

  /**
   * Lazily creates the calling thread's instance; other threads never see it, so no locking is
   * needed.
   */
  public static ThreadLocalState getInstance() {
    if (threadInstance.get() == null) {
      threadInstance.set(new ThreadLocalState());
    }
    return threadInstance.get();
  }

  public final androidx.collection.b cache = new androidx.collection.b();
  public final ArrayList callbacks = new ArrayList<>();
  public final ChipHelper handler = new ChipHelper(this, 6);
  public long lastTimeNanos = 0;
  public BaseProxy frame;
  public boolean dirty = false;
}
