/*
 * Runs work on an Android Handler: each worker wraps the same handler, and schedule posts a
 * wrapped task after converting the delay to milliseconds.
 */
package app.core;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
   public final Handler handler;

   public HandlerScheduler(Handler handler) {
      this.handler = handler;
   }

   @Override
   public final ScheduleWorker createWorker() {
      return new HandlerWorker(this.handler);
   }

   @Override
   public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      Objects.requireNonNull(run, "run == null");
      Objects.requireNonNull(unit, "unit == null");
      HandlerTask post = new HandlerTask(this.handler, run);
      // toMillis truncates, so a delay under one millisecond posts with zero delay; the posted
      // task is returned as the Disposable.
      this.handler.postDelayed(post, unit.toMillis(delay));
      return post;
   }
}
