/*
 * Abstract DelegatingBase subclass holding one final DelegateTarget, set at construction.
 */
package app.core;

public abstract class BaseDelegate extends DelegatingBase {
    public final DelegateTarget delegate;

    public BaseDelegate(DelegateTarget target) {
        this.delegate = target;
    }
}
