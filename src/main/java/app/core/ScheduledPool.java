/*
 * Scheduled task runner built from a thread factory, adding a lastActiveTime field that starts at
 * zero.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class ScheduledPool extends ScheduledTaskRunner {
   public long lastActiveTime = 0L;

   public ScheduledPool(ThreadFactory factory) {
      super(factory);
   }
}
