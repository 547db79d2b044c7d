/*
 * Its constructor accepts ten configuration values but stores none of them.
 */
package app.core;

public class ConfigBundle {
    public ConfigBundle(ConfigValue primary, ConfigValue secondary, int value, boolean enabled, int first, int second, int third, int fourth, int fifth, int sixth) {
    }
}
