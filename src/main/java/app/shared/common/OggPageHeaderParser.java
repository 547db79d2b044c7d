/*
 * Parses Ogg page headers: the 27-byte fixed header, then a segment table of up to 255 lacing
 * values, filling headerType, granulePosition, segmentCount, headerSize and payloadSize for the
 * caller to read after a successful call. readPage works on a PeekableSource through a
 * ByteBufferReader, while readPageFromStream and skipToNextPage work on a StreamInput through a
 * ParsableBuffer. The constructor's variant decides which buffer is held, so each method can only
 * be used on a parser built for its buffer type. skipToNextPage scans the stream for a capture
 * pattern and leaves the input before it, so a following readPageFromStream can start on a page
 * boundary. The parsed fields are cleared at the start of each read and describe only the last
 * page read.
 */
package app.shared.common;

import androidx.media2.exoplayer.external.ParserException;

import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class OggPageHeaderParser {
    /**
     * 1 selects a ParsableBuffer for the StreamInput methods; any other value selects a
     * ByteBufferReader for readPage.
     */
    public final int variant;
    /**
     * 255 bytes holds both the 27-byte fixed header and a full segment table, whose length is one
     * unsigned byte.
     */
    public final Object buffer;
    /**
     * Lacing values of the last page; only the first segmentCount entries are valid, and later
     * entries may still hold values from an earlier, longer page.
     */
    public final int[] segmentSizes;
    public long granulePosition;
    /**
     * The fixed 27 bytes plus one byte per segment, so a page with three segments has 27 + 3 = 30.
     */
    public int headerSize;
    public int headerType;
    /**
     * Sum of the lacing values; segments of 255, 255 and 10 give a payload of 520 bytes.
     */
    public int payloadSize;
    public int segmentCount;

    public OggPageHeaderParser(int i) {
        this.variant = i;
        if (i != 1) {
            this.segmentSizes = new int[255];
            this.buffer = new ByteBufferReader(255);
            return;
        }
        this.segmentSizes = new int[255];
        this.buffer = new ParsableBuffer(255);
    }

    /**
     * With z true, too little remaining data, a missing pattern or a nonzero revision return
     * false; with z false they throw EOFException or ParserException. On true, the fields hold
     * this page's header values.
     */
    public boolean readPage(PeekableSource peekableSource, boolean z) throws ParserException, EOFException {
        ((ByteBufferReader) this.buffer).reset();
        reset();
        // With a known length, fewer than 27 remaining bytes counts as end of input before any
        // read; a length of -1 means unknown, and the read is attempted.
        if ((peekableSource.length == -1 || peekableSource.length - peekableSource.getPosition() >= 27) && peekableSource.readFully(((ByteBufferReader) this.buffer).buffer, 0, 27, true)) {
            // 1332176723 is the "OggS" capture pattern.
            if (((ByteBufferReader) this.buffer).readUnsignedBigEndianInt() != 1332176723L) {
                if (!z) {
                    throw new ParserException("expected OggS capture pattern at begin of page");
                }
                return false;
            } else if (((ByteBufferReader) this.buffer).readUnsignedByte() != 0) {
                if (!z) {
                    throw new ParserException("unsupported bit stream revision");
                }
                return false;
            } else {
                this.headerType = ((ByteBufferReader) this.buffer).readUnsignedByte();
                // Granule position: 8 bytes, little-endian.
                byte[] bArr = ((ByteBufferReader) this.buffer).buffer;
                ByteBufferReader byteBufferReader = (ByteBufferReader) this.buffer;
                int i = byteBufferReader.position;
                byteBufferReader.position = i + 1;
                // Each byte is masked with 255 before shifting so a negative byte does not
                // sign-extend into higher bits; 0xFF gives 255, not -1.
                long j = 0 | (((long) bArr[i]) & 255);
                byte[] bArr2 = ((ByteBufferReader) this.buffer).buffer;
                ByteBufferReader byteBufferReader2 = (ByteBufferReader) this.buffer;
                int i2 = byteBufferReader2.position;
                byteBufferReader2.position = i2 + 1;
                long j2 = j | ((((long) bArr2[i2]) & 255) << 8);
                byte[] bArr3 = ((ByteBufferReader) this.buffer).buffer;
                ByteBufferReader byteBufferReader3 = (ByteBufferReader) this.buffer;
                int i3 = byteBufferReader3.position;
                byteBufferReader3.position = i3 + 1;
                long j3 = j2 | ((((long) bArr3[i3]) & 255) << 16);
                byte[] bArr4 = ((ByteBufferReader) this.buffer).buffer;
                ByteBufferReader byteBufferReader4 = (ByteBufferReader) this.buffer;
                int i4 = byteBufferReader4.position;
                byteBufferReader4.position = i4 + 1;
                long j4 = j3 | ((((long) bArr4[i4]) & 255) << 24);
                byte[] bArr5 = ((ByteBufferReader) this.buffer).buffer;
                ByteBufferReader byteBufferReader5 = (ByteBufferReader) this.buffer;
                int i5 = byteBufferReader5.position;
                byteBufferReader5.position = i5 + 1;
                long j5 = j4 | ((((long) bArr5[i5]) & 255) << 32);
                byte[] bArr6 = ((ByteBufferReader) this.buffer).buffer;
                ByteBufferReader byteBufferReader6 = (ByteBufferReader) this.buffer;
                int i6 = byteBufferReader6.position;
                byteBufferReader6.position = i6 + 1;
                long j6 = j5 | ((((long) bArr6[i6]) & 255) << 40);
                byte[] bArr7 = ((ByteBufferReader) this.buffer).buffer;
                ByteBufferReader byteBufferReader7 = (ByteBufferReader) this.buffer;
                int i7 = byteBufferReader7.position;
                byteBufferReader7.position = i7 + 1;
                long j7 = j6 | ((((long) bArr7[i7]) & 255) << 48);
                byte[] bArr8 = ((ByteBufferReader) this.buffer).buffer;
                ByteBufferReader byteBufferReader8 = (ByteBufferReader) this.buffer;
                int i8 = byteBufferReader8.position;
                byteBufferReader8.position = i8 + 1;
                // Bit 63 comes from the top byte, so eight 0xFF bytes read as -1.
                this.granulePosition = j7 | ((((long) bArr8[i8]) & 255) << 56);
                ((ByteBufferReader) this.buffer).readLittleEndianUnsignedInt();
                ((ByteBufferReader) this.buffer).readLittleEndianUnsignedInt();
                ((ByteBufferReader) this.buffer).readLittleEndianUnsignedInt();
                this.segmentCount = ((ByteBufferReader) this.buffer).readUnsignedByte();
                this.headerSize = this.segmentCount + 27;
                ((ByteBufferReader) this.buffer).reset();
                peekableSource.readFully(((ByteBufferReader) this.buffer).buffer, 0, this.segmentCount, false);
                // payloadSize starts at 0 from reset(), so it sums only this page's lacing values.
                for (int i9 = 0; i9 < this.segmentCount; i9++) {
                    this.segmentSizes[i9] = ((ByteBufferReader) this.buffer).readUnsignedByte();
                    this.payloadSize += this.segmentSizes[i9];
                }
                return true;
            }
        } else if (!z) {
            throw new EOFException();
        } else {
            return false;
        }
    }

    /**
     * A failed header read or a wrong capture pattern returns false without throwing; a nonzero
     * revision throws unless z is true, and z is also passed on to InputHelper.readFully.
     */
    public boolean readPageFromStream(StreamInput streamInput, boolean z) throws com.google.android.exoplayer2.ParserException, AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        // Clearing first means a false return before the segment count leaves the fields at zero.
        reset();
        ((ParsableBuffer) this.buffer).reset(27);
        // 1332176723 is the "OggS" capture pattern.
        if (InputHelper.readFully(streamInput, ((ParsableBuffer) this.buffer).data, 0, 27, z) && ((ParsableBuffer) this.buffer).readUnsignedBigEndianInt() == 1332176723L) {
            if (((ParsableBuffer) this.buffer).readUnsignedByte() != 0) {
                if (!z) {
                    throw com.google.android.exoplayer2.ParserException.b("unsupported bit stream revision");
                }
                return false;
            } else {
                this.headerType = ((ParsableBuffer) this.buffer).readUnsignedByte();
                // Granule position: 8 bytes, little-endian.
                byte[] bArr = ((ParsableBuffer) this.buffer).data;
                ParsableBuffer parsableBuffer = (ParsableBuffer) this.buffer;
                int i2 = parsableBuffer.position;
                parsableBuffer.position = i2 + 1;
                long j = 0 | (((long) bArr[i2]) & 255);
                byte[] bArr2 = ((ParsableBuffer) this.buffer).data;
                ParsableBuffer parsableBuffer2 = (ParsableBuffer) this.buffer;
                int i3 = parsableBuffer2.position;
                parsableBuffer2.position = i3 + 1;
                long j2 = j | ((((long) bArr2[i3]) & 255) << 8);
                byte[] bArr3 = ((ParsableBuffer) this.buffer).data;
                ParsableBuffer parsableBuffer3 = (ParsableBuffer) this.buffer;
                int i4 = parsableBuffer3.position;
                parsableBuffer3.position = i4 + 1;
                long j3 = j2 | ((((long) bArr3[i4]) & 255) << 16);
                byte[] bArr4 = ((ParsableBuffer) this.buffer).data;
                ParsableBuffer parsableBuffer4 = (ParsableBuffer) this.buffer;
                int i5 = parsableBuffer4.position;
                parsableBuffer4.position = i5 + 1;
                long j4 = j3 | ((((long) bArr4[i5]) & 255) << 24);
                byte[] bArr5 = ((ParsableBuffer) this.buffer).data;
                ParsableBuffer parsableBuffer5 = (ParsableBuffer) this.buffer;
                int i6 = parsableBuffer5.position;
                parsableBuffer5.position = i6 + 1;
                long j5 = j4 | ((((long) bArr5[i6]) & 255) << 32);
                byte[] bArr6 = ((ParsableBuffer) this.buffer).data;
                ParsableBuffer parsableBuffer6 = (ParsableBuffer) this.buffer;
                int i7 = parsableBuffer6.position;
                parsableBuffer6.position = i7 + 1;
                long j6 = j5 | ((((long) bArr6[i7]) & 255) << 40);
                byte[] bArr7 = ((ParsableBuffer) this.buffer).data;
                ParsableBuffer parsableBuffer7 = (ParsableBuffer) this.buffer;
                int i8 = parsableBuffer7.position;
                parsableBuffer7.position = i8 + 1;
                long j7 = j6 | ((((long) bArr7[i8]) & 255) << 48);
                byte[] bArr8 = ((ParsableBuffer) this.buffer).data;
                ParsableBuffer parsableBuffer8 = (ParsableBuffer) this.buffer;
                int i9 = parsableBuffer8.position;
                parsableBuffer8.position = i9 + 1;
                this.granulePosition = j7 | ((((long) bArr8[i9]) & 255) << 56);
                ((ParsableBuffer) this.buffer).readLittleEndianUnsignedInt();
                ((ParsableBuffer) this.buffer).readLittleEndianUnsignedInt();
                ((ParsableBuffer) this.buffer).readLittleEndianUnsignedInt();
                this.segmentCount = ((ParsableBuffer) this.buffer).readUnsignedByte();
                this.headerSize = this.segmentCount + 27;
                ((ParsableBuffer) this.buffer).reset(this.segmentCount);
                // A short segment table returns false with headerSize and granulePosition already
                // set but payloadSize still 0.
                if (!InputHelper.readFully(streamInput, ((ParsableBuffer) this.buffer).data, 0, this.segmentCount, z)) {
                    return false;
                }
                for (int i10 = 0; i10 < this.segmentCount; i10++) {
                    this.segmentSizes[i10] = ((ParsableBuffer) this.buffer).readUnsignedByte();
                    this.payloadSize += this.segmentSizes[i10];
                }
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Every variant takes the same branch; segmentSizes is not cleared because only its first
     * segmentCount entries are read.
     */
    public void reset() {
        switch (this.variant) {
            case 0:
            default:
                this.headerType = 0;
                this.granulePosition = 0;
                this.segmentCount = 0;
                this.headerSize = 0;
                this.payloadSize = 0;
                return;
        }
    }

    /**
     * Scans for the next capture pattern at or after the current position, stopping before limit
     * j, where -1 means no limit; returns true with the input at the pattern, or false after
     * skipping to j or end of input.
     */
    public boolean skipToNextPage(StreamInput streamInput, long j) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        // No peek may be pending, so each 4-byte look-ahead starts at the current read position.
        Checks.checkArgument(streamInput.getPosition() == streamInput.getPeekPosition());
        ((ParsableBuffer) this.buffer).reset(4);
        // The pattern must end before j: with position 96 and j 100, 96 + 4 < 100 fails and the
        // scan stops.
        while ((j == -1 || streamInput.getPosition() + 4 < j) && InputHelper.readFully(streamInput, ((ParsableBuffer) this.buffer).data, 0, 4, true)) {
            ((ParsableBuffer) this.buffer).setPosition(0);
            if (((ParsableBuffer) this.buffer).readUnsignedBigEndianInt() == 1332176723L) {
                // The look-ahead is undone, so the pattern is left for the next header read.
                streamInput.resetPeekPosition();
                return true;
            }
            // A miss advances one byte, so the next 4-byte window overlaps the previous one by
            // three bytes.
            streamInput.skipFully(1);
        }
        // No capture pattern found: skip to the limit or the end of input.
        while ((j == -1 || streamInput.getPosition() < j) && streamInput.skip(1) != -1) {
        }
        // Reaching the limit or end of input without a match returns false.
        return false;
    }
}
