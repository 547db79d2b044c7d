/*
 * Abstract CallChannel that forwards getTarget and newCall unchanged to a wrapped channel, so
 * subclasses override only the calls they change.
 */
package app.core;

import com.google.common.base.MoreObjects;

public abstract class DelegatingWrapper extends CallChannel {

    public final CallChannel delegate;

    public DelegatingWrapper(CallChannel delegate){
        this.delegate = delegate;
    }

    @Override
    public String getTarget() {
        return this.delegate.getTarget();
    }

    @Override
    public OutgoingCall newCall(MethodSpec method, final CallSettings settings) {
        return delegate.newCall(method,settings);
    }

    @Override
    public String toString() {
        // MoreObjects takes the runtime class's simple name, so a subclass prints under its own
        // name with its delegate.
        return MoreObjects.toStringHelper(this).add("delegate",delegate).toString();
    }
}
