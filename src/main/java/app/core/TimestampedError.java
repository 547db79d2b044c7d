/*
 * Error record extending ErrorInfo's number and message with a line, a timestamp and a source, all
 * fixed at construction.
 */
package app.core;

public final class TimestampedError extends ErrorInfo {
    public final long timestamp;
    public final int line;
    public final String source;

    public TimestampedError(int errNo, String errMessage, int line, long timestamp, String source) {
        super(errNo, errMessage);
        this.line=line;
        this.timestamp=timestamp;
        this.source=source;
    }
}
