/*
 * Holds one HolderTarget, fixed at construction.
 */
package app.core;

public class JsHolder {
    public final HolderTarget delegate;

    public JsHolder(HolderTarget delegate) {
        this.delegate = delegate;
    }
}
