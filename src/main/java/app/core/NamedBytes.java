/*
 * Pairs a name with a byte array, both fixed at construction.
 */
package app.core;

public final class NamedBytes {
    public final byte[] data;
    public final String name;

    public NamedBytes(String name, int ignored, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
