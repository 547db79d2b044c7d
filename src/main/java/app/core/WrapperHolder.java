/*
 * Session built on the shared ImpressionCallback instance; the owner argument is not stored.
 */
package app.core;

public final class WrapperHolder extends BaseSession implements SessionListener {
    public WrapperHolder(SessionOwner owner) {
        super(ImpressionCallback.getInstance());
    }
}
