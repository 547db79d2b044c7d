/*
 * Abstract base whose constructor always passes 0 to BaseProxy.
 */
package app.core;

public abstract class BaseComponent2 extends BaseProxy {
    protected BaseComponent2() {
        super(0);
    }
}
