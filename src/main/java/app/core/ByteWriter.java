/*
 * Growable byte buffer: appendPair writes two bytes at the end, doubling the array when they don't
 * fit, and size counts the bytes written so far.
 */
package app.core;

import java.util.Arrays;

public final class ByteWriter {
    public byte[] buffer;
    public int size;

    public ByteWriter(int capacity) {
        buffer = new byte[capacity];
        size = 0;
    }

    public ByteWriter() {
        buffer = new byte[3];
    }


    public boolean hasData() {
        return size > 0;
    }

    public void appendPair(byte a, byte b) {
        int needed = size + 2;
        if (needed > buffer.length) {
            buffer = Arrays.copyOf(buffer, buffer.length * 2);
        }
        buffer[size++] = a;
        buffer[size++] = b;
    }

    /**
     * Writes 1 or 0 at any index below buffer.length without changing size.
     */
    public void setFlag(int index, boolean val) {
        buffer[index] = (byte) (val ? 1 : 0);
    }
}
