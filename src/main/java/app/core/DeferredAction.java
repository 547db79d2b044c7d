/*
 * A task whose mode picks one of two jobs, with the constructor's fields read differently for each
 * mode. Mode 0 treats flags as bits that switch on memory tracking and two trackers. Any other
 * mode treats target as a holder of a Session and an identifier, flags as an HTTP error code and
 * context as a message.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class DeferredAction extends BaseTask {
   public final int mode;
   public final int flags;
   public final Object target;
   public final Object context;

   public DeferredAction(Object target, int flags, Object context, int mode) {
      this.mode = mode;
      this.target = target;
      this.flags = flags;
      this.context = context;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         // Any nonzero flags value starts memory tracking; bits 1 and 2 add the trackers, so flags
         // 3 turns on all three, and the primary tracker applies at once only if it was already
         // started.
         if (this.flags != 0) {
            CacheHolder.getInstance().initMemoryTracking((Context)this.context, null);
         }

         if ((this.flags & 1) == 1) {
            PrimaryTracker tracker = PrimaryTracker.getInstance();
            tracker.enabled = true;
            if (tracker.started) {
               tracker.apply();
            }
         }

         if ((this.flags & 2) == 2) {
            SecondaryTracker.getInstance().enabled = true;
         }
         break;
      default:
         Session session = (Session)((MultiRoleHolder)this.target).extra;
         int errorCode = this.flags;
         String message = Session.normalize((String)this.context);
         String identifier = (String)((MultiRoleHolder)this.target).primary;
         Objects.requireNonNull(session);
         // Reports at once when analytics is initialized; before that, the code, message and
         // identifier are stored under fixed keys instead.
         if (Analytics.getInstance().config.initialized.get()) {
            StreamingReporter.reportHttpError(errorCode, message, identifier, true);
         } else {
            CurveBase.putInt("last_streaming_http_error_code", errorCode);
            CurveBase.putString("last_streaming_http_error_message", message);
            CurveBase.putString("last_streaming_http_report_identifier", identifier);
         }
      }

   }
}
