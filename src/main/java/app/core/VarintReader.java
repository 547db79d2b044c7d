/*
 * Reads variable-length integers whose byte count is given by the highest set bit of the first
 * byte: bit 7 means one byte, bit 6 two, and so on up to eight. readVarint reads the first byte
 * into scratch, derives length with findLengthMask, reads the rest and joins the bytes with
 * parseVarint. state records that the first byte is already consumed, so a call that fails on a
 * later read can be repeated and resumes after that byte.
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

public final class VarintReader {
    public static final long[] VARINT_MASKS = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};
    public int length;

    public final byte[] scratch = new byte[8];
    public int state;

    /**
     * Joins length bytes big-endian; removeMask clears the length bit from the first byte, so
     * {0x41, 0x02} with length 2 gives 0x01 and then 0x0102 = 258.
     */
    public static long parseVarint(byte[] src, int length, boolean removeMask) {
        long varint = (long) (src[0] & 255);
        if (removeMask) {
            varint &= ~VARINT_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            varint = (varint << 8) | ((long) (src[i] & 255));
        }
        return varint;
    }

    /**
     * Returns 1 when bit 7 is set, 2 when bit 6 is the highest set bit (as in 0x41), and so on up
     * to 8; a zero byte gives -1.
     */
    public static int findLengthMask(int scratchFirstByteInt) {
        int i = 0;
        while (true) {
            long[] masks = VARINT_MASKS;
            if (i >= masks.length) {
                return -1;
            }
            if ((((long) scratchFirstByteInt) & masks[i]) != 0) {
                return i + 1;
            }
            i++;
        }
    }

    public long readVarint(ByteInput input, boolean allowEndOfInput, boolean removeMask, int maxBytes) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        if (this.state == 0) {
            // Returns -1 only when the input ends before any byte and allowEndOfInput permits it.
            if (!input.readFullyAllowEnd(this.scratch, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int findLengthMask = findLengthMask(this.scratch[0] & 255);
            this.length = findLengthMask;
            if (findLengthMask == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        int i = this.length;
        // Returns -2 for a varint longer than maxBytes, resetting state and leaving its remaining
        // bytes unread.
        if (i > maxBytes) {
            this.state = 0;
            return -2;
        }
        if (i != 1) {
            input.readFully(this.scratch, 1, i - 1);
        }
        // Reset before parsing so the next call starts with a new first byte.
        this.state = 0;
        return parseVarint(this.scratch, this.length, removeMask);
    }
}
