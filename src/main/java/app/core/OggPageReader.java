package app.core;

import androidx.media2.exoplayer.external.ParserException;

import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/**
 * Processes Ogg pages and packets.
 */
public final class OggPageReader {
    public final Object segmentTable;
    public final Object payloadBuffer;
    /**
     * A value of 1 pairs the page reader with ParsableBytes for readFromDataInput. Any other value
     * uses ByteBufferReader for readFromExtractorInput. The casts in each method assume this
     * pairing.
     */
    public final int format;

    /**
     * The index of the next segment to read as part of the packet.
     */
    public int pendingSegmentIndex;

    /**
     * The number of lacing values consumed by the last call to {@link #sumLacingValues}.
     */
    public int segmentOffset;

    /**
     * Set once the last lacing value read is below 255, which ends the packet.
     */
    public boolean packetIncomplete;

    public OggPageReader(int format) {
        this.format = format;
        if (format != 1) {
            segmentTable = new OggPageReader2(0);
            // 65025 is 255 segments of at most 255 bytes, the largest payload one page can carry.
            payloadBuffer =
                    new ByteBufferReader(
                            new byte[65025], 0);
            // -1 means the next read starts with a page header.
            pendingSegmentIndex = -1;
            return;
        }
        segmentTable = new OggPageReader2(1);
        payloadBuffer =
                new ParsableBytes(new byte[65025], 0);
        pendingSegmentIndex = -1;
    }

    /**
     * Sums the lacing values starting at the given segment index, up to and including the first
     * value that does not equal 255 or the end of the table.
     *
     * <p>Sets {@link #segmentOffset} to the number of lacing values summed.
     */
    public final int sumLacingValues(int size) {
        // Both branches do the same thing. Example: values 255, 255, 10 from index 0 give 520 and
        // segmentOffset 3. A run of 255s up to the table end returns the partial sum, and the
        // packet continues on the next page. A start index at or past the table end gives 0 with
        // segmentOffset 0.
        switch (format) {
            case (0):
            default: {
                int sum = 0;
                segmentOffset = 0;
                while (segmentOffset + size < ((OggPageReader2) segmentTable).segmentCount) {
                    int segmentLength = ((OggPageReader2) segmentTable).segmentSizes[size + (segmentOffset++)];
                    sum += segmentLength;
                    if (segmentLength != 255) {
                        break;
                    }
                }
                return sum;
            }
            case (1): {
                int sum = 0;
                segmentOffset = 0;
                while (segmentOffset + size < ((OggPageReader2) segmentTable).segmentCount) {
                    int segmentLength = ((OggPageReader2) segmentTable).segmentSizes[size + (segmentOffset++)];
                    sum += segmentLength;
                    if (segmentLength != 255) {
                        break;
                    }
                }
                return sum;
            }
        }
    }

    /**
     * Tries to read a whole packet into the payload buffer.
     *
     * @param input The {@link MediaTimeline} to read from.
     * @return Whether a packet was read from the input successfully.
     */
    public boolean readFromExtractorInput(MediaTimeline input)
            throws ParserException, EOFException {
        Preconditions2.checkArgument(input != null);
        // The last call returned a whole packet, so it is cleared before the next one is gathered.
        // Returned data is valid only until the next call.
        if (packetIncomplete) {
            packetIncomplete = false;
            ((ByteBufferReader) payloadBuffer).reset();
        }
        while (!packetIncomplete) {
            if (pendingSegmentIndex < 0) {
                if (!(((OggPageReader2) segmentTable).readPage(input, true))) {
                    return false;
                }
                OggPageReader2 offset = ((OggPageReader2) segmentTable);
                int pageSize = offset.headerSize;
                int size = 0;
                // A page continuing a packet while nothing is buffered: skip the continued part.
                if ((offset.headerType & 1) == 1 && ((ByteBufferReader) payloadBuffer).limit == 0) {
                    // The bytes of the continued segments are added to the skip, and their count
                    // becomes the first segment to read.
                    int totalSize = sumLacingValues(0);
                    size = segmentOffset;
                    pageSize += totalSize;
                }
                input.skipFully(pageSize);
                pendingSegmentIndex = size;
            }
            int segmentLength = sumLacingValues(pendingSegmentIndex);
            int segmentIndex = pendingSegmentIndex + segmentOffset;
            if (segmentLength > 0) {
                ByteBufferReader payload = (ByteBufferReader) payloadBuffer;
                // A packet spanning pages can outgrow 65025 bytes, so the buffer grows to exactly
                // the needed length.
                if (payload.buffer.length < payload.limit + segmentLength) {
                    payload.buffer =
                            Arrays.copyOf(
                                    payload.buffer, payload.limit + segmentLength);
                }
                input.readFully(payload.buffer, payload.limit, segmentLength, false);
                payload.setLimit(payload.limit + segmentLength);
                // A final lacing value below 255 ends the packet; 255 means it continues in the
                // next segment or page.
                packetIncomplete = ((OggPageReader2) segmentTable).segmentSizes[segmentIndex - 1] != 255;
            }

            // At the end of the page's segment table, the next page header has to be read.
            // Otherwise reading goes on with the next segment of this page.
            pendingSegmentIndex = (segmentIndex == ((OggPageReader2) segmentTable).segmentCount) ? -1 : segmentIndex;
        }
        return true;
    }

    /**
     * Tries to read a whole packet into the payload buffer.
     *
     * @param input The {@link PacketInput} to read from.
     * @return Whether a packet was read from the input successfully.
     */
    public boolean readFromDataInput(PacketInput input)
            throws com.google.android.exoplayer2.ParserException, AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        int segmentLength;
        NetworkUtils.checkArgument(input != null);
        if (packetIncomplete) {
            packetIncomplete = false;
            ((ParsableBytes) payloadBuffer).reset(0);
        }
        while (!packetIncomplete) {
            if (pendingSegmentIndex < 0) {
                // Moves to the next page before reading its header; if either step fails, the
                // method returns false.
                if (!((OggPageReader2) segmentTable).skipToNextPage(input, -1L)
                        || !((OggPageReader2) segmentTable).readPageFromStream(input, true)) {
                    return false;
                }
                OggPageReader2 offset = ((OggPageReader2) segmentTable);
                int pageSize = offset.headerSize;
                int size =0;
                // A page continuing a packet while nothing is buffered: skip the continued part.
                if ((offset.headerType & 1) == 1 && ((ParsableBytes) payloadBuffer).limit == 0){
                    int totalSize = sumLacingValues(0);
                    size = segmentOffset;
                    pageSize += totalSize;
                }
                // An EOF while skipping or reading returns false instead of being thrown; bytes
                // already buffered are kept.
                boolean reading = true;
                try {
                    input.skipFully(pageSize);
                } catch (EOFException e) {
                    reading = false;
                }
                if(!reading){
                    return false;
                }
                pendingSegmentIndex = size;
            }
            segmentLength = sumLacingValues(pendingSegmentIndex);
            int segmentIndex = pendingSegmentIndex + segmentOffset;
            if (segmentLength > 0) {
                ParsableBytes payload = (ParsableBytes) payloadBuffer;
                // Grows the array when the packet spans pages beyond its current size.
                payload.ensureCapacity(payload.limit + segmentLength);
                boolean reading = true;
                try {
                    input.readFully(payload.data, payload.limit, segmentLength);
                } catch (EOFException e) {
                    reading = false;
                }
                if(!reading){
                    return false;
                }
                payload.setLimit(payload.limit + segmentLength);
                packetIncomplete = ((OggPageReader2) segmentTable).segmentSizes[segmentIndex - 1] != 255;
            }

            // At the end of the page's segment table, the next page header has to be read.
            // Otherwise reading goes on with the next segment of this page.
            pendingSegmentIndex = (segmentIndex == ((OggPageReader2) segmentTable).segmentCount) ? -1 : segmentIndex;
        }
        return true;
    }

    /**
     * Returns to the fresh state: an empty payload, with a page header read next.
     */
    public void reset() {
        switch (format) {
            default: {
                ((OggPageReader2) segmentTable).reset();
                ((ParsableBytes) payloadBuffer).reset(0);
                pendingSegmentIndex = -1;
                packetIncomplete = false;
                return;
            }
            case 0: {
                ((OggPageReader2) segmentTable).reset();
                ((ByteBufferReader) payloadBuffer).reset();
                pendingSegmentIndex = -1;
                this.packetIncomplete = false;
                return;
            }
        }
    }

    /**
     * Shrinks a grown buffer back toward 65025 bytes, never below the current limit. Example:
     * limit 70000 keeps 70000 bytes; limit 100 gives 65025.
     */
    public void trimPayload() {
        switch (format) {
            default: {
                ParsableBytes payload = (ParsableBytes) payloadBuffer;
                if (payload.data.length != 65025) {
                    payload.setData(Arrays.copyOf(payload.data, Math.max(65025, payload.limit)), payload.limit);
                }
                return;
            }
            case 0: {
                ByteBufferReader payload = (ByteBufferReader) payloadBuffer;
                if (payload.buffer.length != 65025) {
                    payload.buffer =
                            Arrays.copyOf(
                                    payload.buffer,
                                    Math.max(65025, payload.limit));
                }
                return;
            }
        }
    }
}
