/*
 * Keeps the given SettingsSnapshot array by reference, without copying it.
 */
package app.core;

public final class CompositeLoader implements Marker9 {
    public final SettingsSnapshot[] loaders;
    public CompositeLoader(SettingsSnapshot[] loaders) {
        this.loaders = loaders;
    }
}
