/*
 * Contract for objects that reset, expose and update an int-array state, with the update reporting
 * a boolean.
 */
package app.core;

public interface StateTracker {
    void reset();

    int[] getState();

    boolean onStateChange(int[] state);
}
