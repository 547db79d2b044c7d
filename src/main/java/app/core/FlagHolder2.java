/*
 * Mutable box around one boolean, shared and changed by reference.
 */
package app.core;

public final class FlagHolder2 {
    public boolean flag;

    public FlagHolder2(final boolean flag) {
        this.flag = flag;
    }
}
