package app.core;

/**
 * Converts values to and from byte arrays.
 */
public interface ByteCodec {

    /**
     * Encodes the value to a byte array.
     * @return the encoded byte array
     */
    byte[] encode(Object value);

    /**
     * Decodes a previously encoded value to its original representation.
     * @return the decoded Object
     */
    Object decode(byte[] b);
}
