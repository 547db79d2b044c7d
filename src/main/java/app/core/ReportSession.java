/*
 * Builds a WorkRecord from the three values held in a ReportSessionParams.
 */
package app.core;

public final class ReportSession extends WorkRecord {
    public ReportSession(ReportSessionParams params) {
        super(params.first, params.second, params.third);
    }
}
