/*
 * A FailureBase that also records the attempt number, the maximum attempts and a delay in
 * milliseconds.
 */
package app.core;

public final class RetryableFailure extends FailureBase {
    public final int attempt;
    public final long delayMillis;
    public final int maxAttempts;

    public RetryableFailure(int code, String message, int attempt, int maxAttempts, long delayMillis) {
        super(code, message);
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
        this.delayMillis = delayMillis;
    }
}
