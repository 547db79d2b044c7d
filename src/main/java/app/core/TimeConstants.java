/*
 * Holds two shared constants. The constructor accepts only the EMPTY instance itself, compared by
 * identity, and throws AssertionError for anything else.
 */
package app.core;

public class TimeConstants {
    public static final ExecutorHandle EMPTY= new ExecutorHandle("", Long.MIN_VALUE, 0);
    public static final Callback MIN_TIME = new Callback(Long.MIN_VALUE);

    public TimeConstants(ExecutorHandle handle) {
        if (handle != EMPTY) {
            throw new AssertionError("nope");
        }
    }
}
