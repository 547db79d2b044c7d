/*
 * A session built on the shared SessionDefaults instance, which it hands to BaseSession.
 */
package app.core;

public final class ProxySession extends BaseSession implements SessionListener {
    public ProxySession(SessionConfig sessionConfig) {
        super(SessionDefaults.getInstance());
    }
}
