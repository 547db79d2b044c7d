/*
 * Carries an ActionParams, an int code and a long timestamp, and hands them to a ReportSendTask
 * when accepted. kind is fixed by the constructor used and picks onReport or onReportTimed.
 */
package app.core;

public final class DispatchTask implements ListenerAction {
    public final int kind;
    public final ActionParams target;
    public final int code;
    public final long timestamp;

    /**
     * The (int, long) argument order sets kind 0, which routes to onReport.
     */
    public DispatchTask(ActionParams actionParams, int i, long j) {
        this.kind = 0;
        this.target = actionParams;
        this.code = i;
        this.timestamp = j;
    }

    /**
     * The argument must be a ReportSendTask, or the cast throws.
     */
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ReportSendTask) obj).onReport(this.target, this.code, this.timestamp);
                return;
            default:
                ((ReportSendTask) obj).onReportTimed(this.target, this.timestamp, this.code);
                return;
        }
    }

    /**
     * The (long, int) argument order sets kind 1, so argument order alone selects onReportTimed.
     */
    public DispatchTask(ActionParams actionParams, long j, int i) {
        this.kind = 1;
        this.target = actionParams;
        this.timestamp = j;
        this.code = i;
    }
}
