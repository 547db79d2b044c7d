/*
 * Holds a byte array with a name; the third constructor argument is not stored.
 */
package app.core;

public final class KeyedBytes {
    public final byte[] data;
    public final String name;

    public KeyedBytes(byte[] data, String name, int i) {
        this.data = data;
        this.name = name;
    }
}
