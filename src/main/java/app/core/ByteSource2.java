/*
 * Contract for a byte source: bulk reads, skips, and single unsigned-byte or short reads.
 */
package app.core;

import java.io.IOException;

public interface ByteSource2 {
   int read(byte[] buffer, int length) throws IOException;

   long skip(long count) throws IOException;

   int readUnsignedByte() throws IOException;

   short readShort() throws IOException;
}
