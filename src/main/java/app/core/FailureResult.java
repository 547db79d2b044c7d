/*
 * Carries the throwable behind a failed result and prints it as FAILURE followed by that
 * throwable's message.
 */
package app.core;

/**
 * A failure result holding its cause.
 */
public final class FailureResult extends ResultBase {

    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return String.format("FAILURE (%s)", cause.getMessage());
    }
}
