/*
 * Immutable holder for a single int value, usable as an Indexed2.
 */
package app.core;

public final class IntWrapper implements Indexed2 {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }
}
