/*
 * Reads a whole chunk from its data source into memory, growing the byte buffer in 16384-byte
 * steps, and exposes the trimmed bytes as data once the stream ends. cancel sets a volatile flag
 * that load checks before each read, so another thread can stop the load. A cancelled load returns
 * without assigning data. The source is closed in the finally block on every path, and errors from
 * close are ignored.
 */
package app.core;

import androidx.media2.exoplayer.external.Format;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayLoader extends MediaChunk {

    public byte[] buffer;
    public volatile boolean cancelled;
    public byte[] data;

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    /**
     * Makes sure a full 16384-byte read fits starting at offset; for example, a 16384-byte buffer
     * at offset 16384 grows to 32768.
     */
    public final void ensureCapacity(int offset) {
        byte[] current = this.buffer;
        if (current == null) {
            this.buffer = new byte[16384];
        } else if (current.length < offset + 16384) {
            this.buffer = Arrays.copyOf(current, current.length + 16384);
        }
    }

    @Override
    public final void load() throws IOException {
        try {
            this.dataSource.open(this.dataSpec);
            int length = 0;
            for (int read = 0; read != -1; length += read) {
                if (this.cancelled) {
                    return;
                }
                this.ensureCapacity(length);
                read = this.dataSource.read(this.buffer, length, 16384);
                if (read != -1) {
                    continue;
                }
                break;
            }
            if (!this.cancelled) {
                // Copies only the bytes actually read, so data.length equals the total length of
                // the stream.
                this.data = Arrays.copyOf(this.buffer, length);
                return;
            }
        } finally {
            ChunkDataSource source = this.dataSource;
            int sdkInt = ByteUtils.SDK_INT;
            if (source != null) {
                try {
                    source.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public ByteArrayLoader(UpstreamDataSource dataSource, LoadSpec dataSpec, Format format, int selectionReason, Object selectionData, byte[] buffer) {
        super(dataSource, dataSpec, 3, format, selectionReason, selectionData, -9223372036854775807L, -9223372036854775807L);
        this.buffer = buffer;
    }
}
