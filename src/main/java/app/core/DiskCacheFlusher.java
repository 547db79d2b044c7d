/*
 * Callable that runs maintenance on a DiskLruCache while holding that cache's own monitor.
 */
package app.core;

import com.mopub.common.DiskLruCache;

import java.util.concurrent.Callable;

public class DiskCacheFlusher implements Callable<Void> {

  public final DiskLruCache cache;

  public DiskCacheFlusher(final DiskLruCache cache) {
    this.cache = cache;
  }

  @Override
  public Void call() throws Exception {
    // Holding the cache instance's lock means only one thread at a time runs this body for a given
    // cache.
    synchronized (this.cache) {
      if (this.cache.a_5 == null) {
        return null;
      }
      this.cache.x0();
      if (this.cache.D()) {
        this.cache.g0();
        this.cache.c = 0;
      }
      return null;
    }
  }

}
