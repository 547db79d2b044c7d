/*
 * Adapts either a Buffer2 or a BufferedStreamSource to java.io.InputStream, choosing the behaviour
 * in each method from kind. Buffer reads serve only what is already stored, while source reads
 * refill the source's buffer from upstream in 8192-byte chunks when it is empty and fail with
 * IOException once the source is closed.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public class SourceInputStream extends InputStream {
    
    public final int kind;  // 0 reads a buffer, anything else a buffered source
    public final Object source;

    public SourceInputStream(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        switch (kind) {
            case 0: {
                Buffer2 buffer = (Buffer2) source;
                // Masking with 0xff turns the signed byte into 0..255, so a stored -1 reads as 255
                // and only an empty buffer yields -1.
                return buffer.size > 0 ? buffer.readByte() & 0xff : -1;
            }
            default: {
                BufferedStreamSource source = (BufferedStreamSource) this.source;
                if (source.closed) {
                    throw new IOException("closed");
                }
                // Upstream is read only when the buffer is empty, and its -1 means end of stream.
                if (source.buffer.size == 0 && source.upstream.read(source.buffer, 8192) == -1) {
                    return -1;
                }
                return source.buffer.readByte() & 0xff;
            }
        }
    }

    @Override
    public int read(byte[] sink, int offset, int byteCount) throws IOException {
        switch (kind) {
            case 0: {
                return ((Buffer2) source).read(sink, offset, byteCount);
            }
            default: {
                BufferedStreamSource source = (BufferedStreamSource) this.source;
                if (source.closed) {
                    throw new IOException("closed");
                }
                // Arguments are checked before any upstream read, so bad offsets fail without
                // consuming data.
                RangeChecks.checkOffsetAndCount(sink.length, offset, byteCount);

                if (source.buffer.size == 0 && source.upstream.read(source.buffer, 8192) == -1) {
                    return -1;
                }
                // Returns at most what the buffer holds after a refill, which can be fewer bytes
                // than byteCount.
                return ((BufferedStreamSource) this.source).buffer.read(sink, offset, byteCount);
            }
        }
    }

    @Override
    public int available() throws IOException {
        switch (kind) {
            case 0: {
                // The long size is clamped to int, e.g. 3000000000 buffered bytes report as
                // 2147483647.
                return (int) Math.min(((Buffer2) source).size, 2147483647L);
            }
            default: {
                BufferedStreamSource source = (BufferedStreamSource) this.source;
                if (source.closed) {
                    throw new IOException("closed");
                }
                // Only already buffered bytes count; upstream is never read to answer this.
                return (int) Math.min(source.buffer.size, 2147483647L);
            }
        }
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 0: {
                return; // Buffer close is no-op
            }
            // Closing the stream closes the wrapped BufferedStreamSource.
            default: {
                ((BufferedStreamSource) source).close();
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                return source + ".inputStream()";
            }
            default: {
                return source + ".inputStream()";
            }
        }
    }
}
