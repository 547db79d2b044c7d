/*
 * A BaseEntry that holds one elapsed time in milliseconds, starting at zero.
 */
package app.core;

public class ElapsedTimeHolder extends BaseEntry {
    public long elapsedMillis = 0;

    public ElapsedTimeHolder() {
        super(1);
    }
}
