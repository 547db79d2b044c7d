/*
 * Abstract source whose subclasses render their contents as a byte array.
 */
package app.core;

public abstract class ByteSource3 {
    public abstract byte[] toBytes();
}
