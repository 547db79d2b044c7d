/*
 * Holds an operation's result as a failed flag plus an optional error, with two shared error-free
 * instances: ok is not failed, and utmost is failed.
 */
package app.core;

public final class Outcome {
    public static Outcome ok;
    public static Outcome utmost;
    public final Throwable error;
    public final boolean failed;

    static {
        // When this flag is set, ok and utmost both stay null.
        boolean z = OutcomeFlags.noSharedInstances;
        Outcome outcome = null;
        ok = z ? null : new Outcome(false, (Throwable) null);
        if (!z) {
            outcome = new Outcome(true, (Throwable) null);
        }
        utmost = outcome;
    }

    public Outcome(boolean failed2, Throwable error2) {
        this.failed = failed2;
        this.error = error2;
    }

}
