/*
 * A BaseSession and SessionListener that is built with the key from AppRuntime.getKey().
 */
package app.core;

public final class ConfigHolder extends BaseSession implements SessionListener {
    public ConfigHolder(SessionOwner owner) {
        super(AppRuntime.getKey());
    }
}
