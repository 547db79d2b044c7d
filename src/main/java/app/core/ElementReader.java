/*
 * Holds the reading state for a stream of elements, with input, position, length, state, a queue
 * of pending entries and a varint reader. readLong reads byteCount bytes into an 8-byte scratch
 * buffer and joins them as a big-endian unsigned value.
 */
package app.core;

import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayDeque;

public final class ElementReader {

    public AnimationHolder input;

    public long position;

    public int length;

    public int state;

    /**
     * byteCount passed to readLong must be at most 8, the size of this buffer.
     */
    public final byte[] scratch = new byte[8];

    public final ArrayDeque pending = new ArrayDeque<>();


    public final VarintReader reader=new VarintReader();

    public final long readLong(ExtractorInput input, int byteCount) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        long bytes = 0;
        // readFully either fills byteCount bytes or throws, such as EOFException at the end of
        // input. A byteCount of 0 returns 0.
        input.readFully(scratch, 0, byteCount);
        for (int i = 0; i < byteCount; i++) {
            // Each byte is masked to 0..255 before it is combined, so its sign bit does not
            // spread: the bytes 0x01 and 0xFF give 0x01FF, which is 511.
            bytes = (bytes << 8) | (scratch[i] & 0xFF);
        }
        return bytes;
    }
}
