/*
 * Closeable sink that writes values tagged by field number, with one method for each kind: bytes,
 * null, double, string and long.
 */
package app.core;

import java.io.Closeable;

public interface FieldWriter extends Closeable {

    void writeBytes(int fieldNumber, byte[] value);

    void writeNull(int fieldNumber);

    void writeDouble(int fieldNumber, double value);

    void writeString(int fieldNumber, String value);

    void writeLong(int fieldNumber, long value);
}
