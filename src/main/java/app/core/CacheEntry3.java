/*
 * Holds a time in milliseconds, a cancelled flag and a payload. The constructor's p argument is
 * not stored, so priority starts at 0.
 */
package app.core;

public final class CacheEntry3 {
   public final long timeMillis;
   public int priority;
   public final boolean cancelled;
   public final Object payload;

   public CacheEntry3(long t, boolean c, long p, Object data) {
      this.timeMillis = t;
      this.cancelled = c;
      this.payload = data;
   }
}
