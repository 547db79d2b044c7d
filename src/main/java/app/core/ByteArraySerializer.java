/*
 * Encodes a ByteHolder's byte array as a length prefix, then the raw bytes, then a two-byte
 * reserved zero, and decodes the same layout back. The prefix is a short when prefixSize is 1 and
 * an int otherwise. read and write only wrap the stream and hand off to readAll and writeAll, so a
 * reader and writer must share one prefixSize.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class ByteArraySerializer implements Serializer {

  /**
   * Any value other than 1 selects a four-byte int prefix; a mismatch between writer and reader
   * misparses the stream.
   */
  public int prefixSize = 1;

  public ByteArraySerializer(int size) {
    prefixSize = size;
  }

  @Override
  public final Object read(InputStream in) throws IOException {
    if (in == null) return null;
    DataInputStream di = new SerialDataInput(this, in, 1);
    return readAll(di);
  }

  @Override
  public final void write(OutputStream out, Object obj) {
    try {
      // A non-ByteHolder argument throws ClassCastException here, which the catch rethrows.
      ByteHolder holder = (ByteHolder)obj;
      if (out == null || holder == null) return;
      DataOutputStream da = new SerialDataOutput(this, out, 1);
      writeAll(da, holder);
    } catch (Throwable thrown) {
      // write declares no checked exceptions, so an IOException from writeAll escapes unchecked
      // through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  private ByteHolder readAll(DataInputStream in) throws IOException {
    ByteHolder holder = new ByteHolder((byte) 0);
    int size;
    if (prefixSize == 1) {
      // readShort is signed, which matches the Short.MAX_VALUE cap that writeAll enforces on short
      // prefixes.
      size = in.readShort();
    } else {
      size = in.readInt();
    }
    // The reserved field must still be consumed so the next record starts in the right place; an
    // empty array therefore reads back as null.
    if (size == 0) {
      in.readUnsignedShort();     //reserved field, ignored
      return null;
    }
    if (size < 0) {
      throw new IOException("Invalid length prefix: " + size);
    }
    byte buffer[] = readBytes(in, size);
    holder.data = buffer;
    in.readUnsignedShort();     //reserved field, ignored
    return holder;
  }

  // Reads exactly size bytes, growing the buffer only as data actually arrives
  private static byte[] readBytes(DataInputStream in, int size) throws IOException {
    // For size 20000, the buffer starts at 8192, grows to 16384 and then 20000 as each fills, so a
    // large bogus prefix allocates only what the stream supplies.
    byte[] buffer = new byte[Math.min(size, 8192)];
    int count = 0;
    while (count < size) {
      if (count == buffer.length) {
        buffer = Arrays.copyOf(buffer, (int) Math.min((long) size, 2L * count));
      }
      int n = in.read(buffer, count, buffer.length - count);
      if (n < 0) {
        throw new EOFException();
      }
      count += n;
    }
    return buffer;
  }

  private void writeAll(DataOutputStream out, ByteHolder holder) throws IOException {
    int size = holder.data.length;
    if (prefixSize == 1) {
      if (size > Short.MAX_VALUE) {
        throw new IOException("Length too large for short prefix: " + size);
      }
      out.writeShort(size);
    } else {
      out.writeInt(size);
    }
    out.write(holder.data);
    out.writeShort(0);    //reserved field
    out.flush();
  }

  // Rethrows any exception, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
