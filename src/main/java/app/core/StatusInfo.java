/*
 * Immutable pair of a success flag and a message; the constructor takes the flag first.
 */
package app.core;

public class StatusInfo {
    public final String message;
    public final boolean success;

    public StatusInfo(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
