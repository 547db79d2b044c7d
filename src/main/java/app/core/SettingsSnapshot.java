/*
 * Immutable value holder for a named setting, with its version, enabled flag, key, priority and
 * timeout. All are assigned once in the constructor, in parameter order, and exposed as public
 * final fields.
 */
package app.core;

public final class SettingsSnapshot {

    public final String name;
    public final int version;
    public final boolean enabled;
    public final String key;
    public final int priority;
    public final int timeout;

    public SettingsSnapshot(
            final String name,
            final int version,
            final boolean enabled,
            final String key,
            final int priority, int timeout) {

        this.name = name;
        this.version = version;
        this.enabled = enabled;
        this.key = key;
        this.priority = priority;
        this.timeout = timeout;
    }
}
