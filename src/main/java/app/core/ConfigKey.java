/*
 * An immutable key that pairs an int index with a boolean flag, with equality and hashing defined
 * on both fields so that it can serve as a map or set key.
 */
package app.core;

public final class ConfigKey {
    public final boolean enabled;
    public final int index;

    public ConfigKey(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an object of any other class is never equal.
        if (obj == null || ConfigKey.class != obj.getClass()) {
            return false;
        }
        ConfigKey configKey = (ConfigKey) obj;
        if (this.index != configKey.index || this.enabled != configKey.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int enabledBit;
        // The hash is index times 31, plus 1 when enabled. For example, index 2 enabled gives 63
        // and disabled gives 62, so the two flag states never collide for the same index.
        int base = this.index * 31;
        if (this.enabled) {
            enabledBit = 1;
        } else {
            enabledBit = 0;
        }
        return base + enabledBit;
    }
}
