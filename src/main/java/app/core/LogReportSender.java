/*
 * Fallback ReportSender that discards the crash report data and only logs a warning naming the
 * app's package through CrashReportLogger's shared log.
 */
package app.core;

import android.content.Context;

public class LogReportSender implements ReportSender {

    @Override
    public void send(Context context, CrashReportData errorContent) {
        ReportLog log = CrashReportLogger.log;
        ReportLog sameLog = CrashReportLogger.log;

        log.warn(
                "d",
                context.getPackageName() + " reports will NOT be sent - no valid ReportSender was found!"
        );
    }

}
