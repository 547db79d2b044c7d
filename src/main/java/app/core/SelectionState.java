/*
 * Holds a fixed kind and lock flag, plus a count that callers may change.
 */
package app.core;

public class SelectionState {
    public final int kind;
    public int count;
    public final boolean isLocked;

    public SelectionState(int i, boolean z, int i2) {
        this.kind = i;
        this.isLocked = z;
        this.count = i2;
    }
}
