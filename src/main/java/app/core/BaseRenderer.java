/*
 * Declares the disabled-state constant, set to 0 in a static initializer.
 */
package app.core;

public abstract class BaseRenderer extends AbstractResources {
    public static final int STATE_DISABLED;

    static {
        STATE_DISABLED = 0;
    }
}
