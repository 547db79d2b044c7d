/*
 * Abstract ChannelBase that passes authority() and newCall(...) unchanged to a wrapped
 * ChannelBase. A subclass can override either method to change one call while the other still
 * delegates. toString prints the wrapped instance under the key "delegate".
 */
package app.core;

import com.google.common.base.MoreObjects;

public abstract class DelegatingNode extends ChannelBase {

    public final ChannelBase delegate;

    public DelegatingNode(ChannelBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public String authority() {
        return delegate.authority();
    }

    @Override
    public ClientCallListener newCall(Request2 methodDescriptor,
                                      Options options) {
        return delegate.newCall(methodDescriptor, options);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate).toString();
    }
}
