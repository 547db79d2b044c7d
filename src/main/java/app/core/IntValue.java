/*
 * An immutable holder of one int, exposed as a ValueHolder.
 */
package app.core;

public final class IntValue implements ValueHolder {
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }
}
