/*
 * Passes upstream data through in fixed-size chunks while pulling out an in-band header block
 * between chunks. read() counts down remainingInChunk; at zero it reads a one-byte header, reads
 * that many 16-byte units of metadata, drops trailing zero bytes and, if anything is left, writes
 * it as one sample to the ChunkOutput's SampleOutput. open() and close() throw, so the upstream
 * source must be opened and closed by its owner; only read and the forwarding getters work.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class PaddingSkippingSource implements DataSource3 {
    public final int chunkSize;
    public final byte[] headerBuffer;
    public final ChunkOutput outputHolder;
    /**
     * Payload bytes still to return before the next header; it starts at chunkSize, so the first
     * header is expected after the first full chunk.
     */
    public int remainingInChunk;
    public final DataSource3 upstream;

    public PaddingSkippingSource(DataSource3 dataSource, int chunkSize, ChunkOutput chunkOutput) {
        Checks.checkArgument(chunkSize > 0);
        this.upstream = dataSource;
        this.chunkSize = chunkSize;
        this.outputHolder = chunkOutput;
        this.headerBuffer = new byte[1];
        this.remainingInChunk = chunkSize;
    }

    @Override
    public final void addTransferListener(TransferListener2 transferListener2) {
        this.upstream.addTransferListener(transferListener2);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec2 dataSpec2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remainingInChunk == 0) {
            boolean readHeaderRead = false;
            // Each chunk starts with a one-byte header giving the metadata length in 16-byte units.
            readHeader:
            {
                if (this.upstream.read(this.headerBuffer, 0, 1) != -1) {
                    // Masking with 255 makes the byte unsigned, so 0x02 gives 32 bytes and 0xFF
                    // gives 4080 rather than a negative length.
                    int metadataLength = (this.headerBuffer[0] & 255) << 4;
                    if (metadataLength != 0) {
                        byte[] metadata = new byte[metadataLength];
                        int remaining = metadataLength;
                        int position = 0;
                        while (remaining > 0) {
                            int read = this.upstream.read(metadata, position, remaining);
                            if (read == -1) {
                                // A stream that ends inside the metadata leaves readHeaderRead
                                // false, so read() returns -1.
                                break readHeader;
                            }
                            position += read;
                            remaining -= read;
                        }
                        while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
                            metadataLength--;
                        }
                        if (metadataLength > 0) {
                            ChunkOutput chunkOutput = this.outputHolder;
                            ByteBufferReader reader = new ByteBufferReader(metadata, metadataLength);
                            // The first sample is stamped with startTimeUs; later samples use the
                            // time source's reading, never earlier than startTimeUs.
                            long timeUs = !chunkOutput.timestampSet
                                    ? chunkOutput.startTimeUs
                                    : Math.max(chunkOutput.timeSource.readNonNegativeLong(), chunkOutput.startTimeUs);
                            int sampleSize = reader.bytesLeft();
                            SampleOutput sampleOutput = chunkOutput.sampleOutput;
                            Objects.requireNonNull(sampleOutput);
                            sampleOutput.writeSampleData(reader, sampleSize);
                            sampleOutput.writeSampleMetadata(timeUs, 1, sampleSize, 0, null);
                            chunkOutput.timestampSet = true;
                        }
                    }
                    readHeaderRead = true;
                }
            }
            if (!readHeaderRead) {
                return -1;
            }
            this.remainingInChunk = this.chunkSize;
        }
        // Capping the request at remainingInChunk keeps one read from running into the next
        // header.
        int min = Math.min(this.remainingInChunk, length);
        int read2 = this.upstream.read(buffer, offset, min);
        // End of stream (-1) is returned as is and leaves the counter unchanged.
        if (read2 != -1) {
            this.remainingInChunk -= read2;
        }
        return read2;
    }
}
