/*
 * Parses a ZIP local file header from data fed in chunks, keeping partial bytes in a growable
 * buffer between calls. readEntry returns -1 until the whole header is buffered, and buildEntry
 * turns what is buffered into a ZipEntry, resetting the state once the header is complete.
 */
package app.core;

import java.util.Arrays;

public final class ZipEntryReader {
    public byte[] buffer = new byte[4096];
    public int bufferLength;
    public int compressionMethod;
    public int dataOffset;
    public String fileName;
    public int nameLength;
    public boolean streamed;
    public long compressedSize;
    public long signature;

    public ZipEntryReader() {
        reset();
    }

    public final ZipEntry buildEntry() {
        int position = this.bufferLength;
        int headerLength = this.dataOffset;
        String name;
        long size;
        int method;
        boolean isStreamed;
        ZipEntry zipEntry;
        // A header still short of dataOffset gives an entry flagged true with only the bytes so
        // far and keeps the state; a complete one is flagged false, copies exactly dataOffset
        // bytes and resets.
        if (position < headerLength) {
            name = this.fileName;
            size = this.compressedSize;
            method = this.compressionMethod;
            byte[] data = this.buffer;
            isStreamed = this.streamed;
            zipEntry = new ZipEntry(name, size, method, true, isStreamed, Arrays.copyOf(data, position));
        } else {
            name = this.fileName;
            size = this.compressedSize;
            method = this.compressionMethod;
            byte[] data = this.buffer;
            position = this.dataOffset;
            isStreamed = this.streamed;
            zipEntry = new ZipEntry(name, size, method, false, isStreamed, Arrays.copyOf(data, position));
            reset();
        }
        return zipEntry;
    }

    /**
     * Copies until the buffer holds limit bytes and returns -1 if it is still short, else the
     * count copied by this call (0 if already full); e.g. limit 30 with 10 buffered and 50
     * available copies 20 and returns 20.
     */
    public final int fillBuffer(int limit, byte[] source, int offset, int available) {
        int copied = 0;
        if (this.bufferLength < limit) {
            copied = Math.min(available, limit - this.bufferLength);
            System.arraycopy(source, offset, this.buffer, this.bufferLength, copied);
            int newLength = this.bufferLength + copied;
            this.bufferLength = newLength;
            if (newLength < limit) {
                return -1;
            }
        }
        return copied;
    }

    public final void reset() {
        this.bufferLength = 0;
        this.nameLength = -1;
        this.signature = -1;
        this.streamed = false;
        this.dataOffset = 30;
        this.compressedSize = -1;
        this.compressionMethod = -1;
        this.fileName = null;
    }

    public final int readEntry(byte[] source, int offset, int available) {
        int headerRead = fillBuffer(30, source, offset, available);
        if (headerRead == -1) {
            return -1;
        }
        if (this.signature == -1) {
            this.signature = ByteUtils.readUInt32(this.buffer, 0);
            // local file header signature
            if (this.signature == 67324752L) {
                this.streamed = false;
                this.compressedSize = ByteUtils.readUInt32(this.buffer, 18);
                this.compressionMethod = ByteUtils.readUInt16(this.buffer, 8);
                this.nameLength = ByteUtils.readUInt16(this.buffer, 26);
                // Offsets follow the ZIP local header layout; for an 8-byte name and 4 extra bytes
                // the data offset is 42.
                this.dataOffset = this.nameLength + 30 + ByteUtils.readUInt16(this.buffer, 28);
                int capacity = this.buffer.length;
                if (capacity < this.dataOffset) {
                    // Doubles the capacity until the header fits, e.g. 4096 grows to 8192 for a
                    // 5000-byte header.
                    do {
                        capacity += capacity;
                    } while (capacity < this.dataOffset);
                    this.buffer = Arrays.copyOf(this.buffer, capacity);
                }
            } else {
                // Any other signature leaves dataOffset at 30, so only the fixed header is
                // buffered and no name is read.
                this.streamed = true;
            }
        }
        // Continues after the bytes the first fill took; headerRead is 0 when the fixed header was
        // already buffered on an earlier call.
        int bodyRead = fillBuffer(this.dataOffset, source, headerRead + offset, available - headerRead);
        if (bodyRead == -1) {
            return -1;
        }
        int totalRead = headerRead + bodyRead;
        if (!this.streamed && this.fileName == null) {
            this.fileName = new String(this.buffer, 30, this.nameLength);
        }
        return totalRead;
    }
}
