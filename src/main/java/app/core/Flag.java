/*
 * Immutable boolean wrapper with value equality, where FALSE is a shared instance and Marker is an
 * empty nested interface.
 */
package app.core;

public final class Flag {
    public static final Flag FALSE = new Flag(false);
    public final boolean value;

    public Flag(final boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o != null && Flag.class == o.getClass()) {
                final Flag common = (Flag) o;
                return (this.value == common.value) && true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 1 for false and 0 for true, which agrees with equals because equals compares only
        // value.
        return !this.value ? 1 : 0;
    }

    public interface Marker {
    }
}
