/*
 * A task that, when run, hands its captured tag, timestamp, message, detail, throwable and params
 * to the shared analytics error logger, with null in the sixth slot, and then calls
 * ReportHooks.afterReport. The context argument is not kept.
 */
package app.core;

import java.util.Map;

public final class ErrorReportTask extends BaseTask {
   public final String tag;
   public final long timestamp;
   public final String message;
   public final String detail;
   public final Throwable throwable;
   public final Map params;

   public ErrorReportTask(ErrorContext context, String tag, long timestamp, String message, String detail, Throwable throwable, Map params) {
      super();
      this.tag = tag;
      this.timestamp = timestamp;
      this.message = message;
      this.detail = detail;
      this.throwable = throwable;
      this.params = params;
   }

   @Override
   public final void run() {
      Analytics.getInstance().errorLogger.logError(this.tag, this.timestamp, this.message, this.detail, this.throwable, null, this.params);
      // Both branches end in the same afterReport call, but params must be non-null or isEmpty
      // throws NullPointerException.
      if(this.params.isEmpty()) {
         ReportHooks.afterReport();
         return;
      }

      ReportHooks.afterReport();
   }
}
