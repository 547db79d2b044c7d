/*
 * Prints subclasses with their transport as the delegate; any subclass not a ConnectionConfig
 * throws ClassCastException.
 */
package app.core;

import com.google.common.base.MoreObjects;

public abstract class DelegatingBase extends Forwarder {
    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("delegate", ((ConnectionConfig)this).transport)
                .toString();
    }
}
