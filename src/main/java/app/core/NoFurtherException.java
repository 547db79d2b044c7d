/*
 * Throwable with a fixed message whose fillInStackTrace returns itself, so no stack trace is
 * recorded when it is created.
 */
package app.core;

public final class NoFurtherException extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;

    public NoFurtherException() {
        super("No further exceptions");
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
