/*
 * It has no fields, and its private constructor lets no other class create one.
 */
package app.core;

/**
 * A configuration source, as ConfigHolder2 takes it; no member is read.
 */
public final class ConfigSource {
    private ConfigSource() {
    }
}
