/*
 * Adapts a ReadableBuffer to the java.io.InputStream contract, so stream consumers read, skip,
 * mark and close the buffer directly. Every call delegates to the buffer, and both read methods
 * report end of stream as -1 once readableBytes reaches zero.
 */
package app.core;

import com.google.common.base.Preconditions;

import java.io.InputStream;

public final class BufferInputStream extends InputStream implements Marker7 {
    public ReadableBuffer buffer;

    public BufferInputStream(ReadableBuffer buffer2) {
        // The buffer must not be null; checkNotNull fails here with the message "buffer" rather
        // than later on the first read.
        this.buffer = (ReadableBuffer) Preconditions.checkNotNull(buffer2, "buffer");
    }

    @Override // java.io.InputStream
    public int available() {
        return this.buffer.readableBytes();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        this.buffer.close();
    }

    @Override // java.io.InputStream
    public void mark(int readlimit) {
        // readlimit is ignored; the buffer's own mark records the position that reset later
        // returns to.
        this.buffer.mark();
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return this.buffer.markSupported();
    }

    @Override // java.io.InputStream
    public int read() {
        if (this.buffer.readableBytes() == 0) {
            return -1;
        }
        // The byte comes back as 0 to 255, so it can never be mistaken for the -1 end marker.
        return this.buffer.readUnsignedByte();
    }

    @Override // java.io.InputStream
    public void reset() {
        this.buffer.reset();
    }

    @Override // java.io.InputStream
    public long skip(long n) {
        // Never skips past the end: with 10 bytes left, skip(100) skips and returns 10.
        int min = (int) Math.min(this.buffer.readableBytes(), n);
        this.buffer.skipBytes(min);
        return min;
    }

    @Override // java.io.InputStream
    public int read(byte[] bytes, int i, int i2) {
        if (this.buffer.readableBytes() == 0) {
            return -1;
        }
        // Reads at most the requested length: with 3 bytes left and i2 = 8, three bytes go into
        // bytes starting at offset i, and 3 is returned.
        int min = Math.min(this.buffer.readableBytes(), i2);
        this.buffer.readBytes(bytes, i, min);
        return min;
    }
}
