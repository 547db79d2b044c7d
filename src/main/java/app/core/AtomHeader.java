/*
 * Holds a 32-bit type and a size taken from the first eight bytes of an input, plus a headerSize
 * tag set by whichever constructor or reader built it. Both static readers fill a caller-owned
 * scratch buffer, rewind it and decode the type and then the size. isSupported looks only at the
 * type.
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

/** A type and a size read from an eight-byte header. */
public final class AtomHeader {

    /** Number of bytes read for a header. */
    public static final int HEADER_SIZE = 8;

    public final int type;
    public final long size;
    public int headerSize;

    /**
     * headerSize records where the header came from: 1 here, 3 for the InputStreamHandler form, 0
     * from readAtomHeader and 2 from readExtendedHeader.
     */
    public AtomHeader(int type, long size, ViewExtensions enclosedSize) {
        headerSize = 1;
        this.type = type;
        this.size = size;
    }

    public AtomHeader(int type, long size, InputStreamHandler sniffFailureDetails) {
        headerSize = 3;
        this.type = type;
        this.size = size;
    }

    public AtomHeader(int type, long size, int headerSize) {
        this.headerSize = headerSize;
        this.type = type;
        this.size = size;
    }

    /** Returns whether the header type is 0 or 1. */
    public boolean isSupported() {
        // Both branches return the same test, so headerSize never changes the result: type 0 or 1
        // gives true, and type 2 gives false.
        switch (headerSize) {
            case 1:
                return type == 0 || type == 1;
            default:
                return type == 0 || type == 1;
        }
    }

    /**
     * Reads the first eight bytes as an int type followed by an unsigned int size.
     */
    public static AtomHeader readAtomHeader(DataReader input, ByteBufferReader scratch) {
        input.readFully(scratch.buffer, 0, HEADER_SIZE, false);
        // The scratch buffer is reused from call to call, so it is rewound here so that the reads
        // below start at the header's first byte.
        scratch.setPosition(0);
        int type = scratch.readNonNegativeBigEndianInt();
        // The type comes from bytes 0–3 and the size from bytes 4–7. The size is widened to a long
        // so that an unsigned value above Integer.MAX_VALUE stays positive.
        long size = scratch.readLittleEndianUnsignedInt();
        return new AtomHeader(type, size, 0);
    }

    public static AtomHeader readExtendedHeader(ExtractorInput input,
                                                      ParsableByteArray scratch) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        // This uses the same eight-byte layout as readAtomHeader, read into scratch.data, and the
        // header it returns carries tag 2.
        input.readFully(scratch.data, 0, HEADER_SIZE);
        scratch.setPosition(0);
        int type = scratch.readInt();
        long size = scratch.readUnsignedInt();
        return new AtomHeader(type, size, 2);
    }
}
