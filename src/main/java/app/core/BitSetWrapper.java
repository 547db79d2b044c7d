/*
 * Wraps a BitFlags so that flag lookups and equality go through one object. Two wrappers are
 * equal, and hash alike, exactly when their BitFlags are.
 */
package app.core;

public final class BitSetWrapper {

    public final BitFlags bits;

    public BitSetWrapper(BitFlags bitFlags) {
        bits = bitFlags;
    }

    public boolean get(int i) {
        // Reads the inner bits field directly rather than going through BitFlags.contains.
        return bits.bits.get(i);
    }

    public boolean containsAny(int... flags) {
        BitFlags bitFlags = bits;
        boolean found = false;
        // Stops at the first flag that is present; with no flags given, the result is false.
        for (int flag : flags) {
            if (bitFlags.contains(flag)) {
                found = true;
                break;
            }
        }
        return found;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitSetWrapper)) {
            return false;
        }
        BitSetWrapper that = (BitSetWrapper)other;
        return bits.equals(that.bits);
    }

    @Override
    public int hashCode() {
        return bits.hashCode();
    }
}
