/*
 * Output stream that collects written bytes into a growing list of chunks taken from the owner's
 * chunk pool. A single-byte write goes straight into the current chunk while it has room.
 * Otherwise it goes through the array path, which fills the current chunk and obtains a new one
 * whenever that chunk is full.
 */
package app.core;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ChunkedOutputStream extends OutputStream {
    public final ChunkedBuffer bufferPool;

    public ByteChunk currentBuffer;
    public final List<ByteChunk> buffers = new ArrayList<>();

    /**
     * The second argument is not stored.
     */
    public ChunkedOutputStream(ChunkedBuffer owner, ByteSource buffer) {
        this.bufferPool = owner;
    }

    @Override
    public void write(int value) {
        ByteChunk chunk = this.currentBuffer;
        if (chunk == null || chunk.remaining <= 0) {
            // When there is no chunk yet, or the current one is full, the array path obtains the
            // chunk.
            write(new byte[]{(byte) value}, 0, 1);
        } else {
            int size = chunk.size;
            chunk.data.writeByte((byte) value);
            chunk.remaining--;
            // size counts the bytes written so far and remaining counts the free space, so the two
            // must move together.
            chunk.size = size + 1;
        }
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        if (this.currentBuffer == null) {
            // The first chunk is sized to the length of the first write.
            this.currentBuffer = this.bufferPool.chunkPool.obtain(length);
            this.buffers.add(this.currentBuffer);
        }
        while (length > 0) {
            int min = Math.min(length, this.currentBuffer.remaining);
            if (min == 0) {
                // Current chunk is full: start a new one at least twice its size.
                this.currentBuffer = this.bufferPool.chunkPool.obtain(Math.max(length, this.currentBuffer.size * 2));
                this.buffers.add(this.currentBuffer);
            } else {
                this.currentBuffer.write(bytes, offset, min);
                offset += min;
                length -= min;
            }
        }
    }
}
