/*
 * A session that also acts as a session listener, with its base built from
 * SessionDefaults.create().
 */
package app.core;

public final class ScopedHolder extends BaseSession implements SessionListener {
    public ScopedHolder(SessionConfig sessionConfig) {
        super(SessionDefaults.create());
    }
}
