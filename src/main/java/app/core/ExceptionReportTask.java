/*
 * Reports an exception when run: it passes the event name, timestamp, message, the throwable's
 * class name and the throwable, plus a fresh map and the extras, to the shared Analytics error
 * reporter. It then calls ReportLogger.flushPending.
 */
package app.core;

import java.util.Map;

public final class ExceptionReportTask extends BaseTask {

    public final String eventName;
    public final Map extras;
    public final String message;
    public final long timestamp;
    public final Throwable throwable;

    public ExceptionReportTask(ErrorContext errorContext, String eventName, long timestamp, String message,
                        Throwable throwable, Map extras) {
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.message = message;
        this.throwable = throwable;
        this.extras = extras;
    }

    @Override
    public final void run() {
        Map map = Base.createMap();
        // throwable and extras must be non-null, since getClass and isEmpty are called on them.
        Analytics.getInstance().errorReporter.reportError(eventName, timestamp, message,
                throwable.getClass().getName(), throwable, map, extras);
        if (extras.isEmpty()) {
            ReportLogger.flushPending();
        } else {
            ReportLogger.flushPending();
        }
    }
}
