/*
 * Callback that removes its key from CacheRegistry.entries each time it is handled, whether kind 0
 * treats the argument as a success result or any other kind treats it as a throwable.
 */
package app.core;

public class CacheEntryRemover implements ErrorConsumer {
  public final String key;
  public final int kind; // 0 -> success, otherwise error

  public CacheEntryRemover(String key, int kind) {
    this.kind = kind;
    this.key = key;
  }

  @Override
  public void handle(Object obj) {
    // The casts run first, so a non-null obj of the wrong type throws ClassCastException before
    // anything is removed.
    switch (kind) {
      case 0:
        SuccessResult success = (SuccessResult) obj;
        removeEntry();
        break;
      default:
        Throwable error = (Throwable) obj;
        removeEntry();
    }
  }

  public void removeEntry() {
    switch (kind) {
      case 0:
        CacheRegistry.entries.remove(key);
        break;
      default:
        CacheRegistry.entries.remove(key);
    }
  }
}
