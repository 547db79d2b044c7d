/*
 * Final class with no state; its constructor takes a ConfigSource and stores nothing.
 */
package app.core;

public final class ConfigHolder2 {

    public ConfigHolder2(ConfigSource source) {
    }

}
