/*
 * A contract for reading a value from one stream and writing a value to another.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    Object read(InputStream input) throws IOException;

    void write(OutputStream output, Object value);
}
