/*
 * Holds one immutable int. The constructor's second argument is not kept.
 */
package app.core;

public class IntWrapper2 {
    public final int value;

    public IntWrapper2(int value, int extra) {
        this.value = value;
    }
}
