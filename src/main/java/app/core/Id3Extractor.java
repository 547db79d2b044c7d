/*
 * Detects and reads a stream of sync frames that may be preceded by ID3 tags. sniff skips any
 * leading tags and then scans candidate offsets, up to 8 KiB past them, for four consecutive
 * frames that start with sync word 0x0B77. Each frame is stepped over by the size decoded from its
 * header. init declares one track and an unseekable map. read feeds chunks of up to 2786 bytes to
 * the ChunkReader, starting a packet on the first call after construction or after a seek.
 */
package app.core;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class Id3Extractor implements Extractor {
    private static final int ID3_TAG = 0x494433;
    private static final int ID3_TAG_LENGTH = 10;

    private static final int MAX_PEEK_START_POSITION_BYTES = 8 * 1024;

    private static final int MAX_SYNC_FRAME_SIZE = 2786;
    private static final int NUM_FRAMES_FOR_SNIFFING = 4;

    private static final long TIME_UNSET = -9223372036854775807L;


    public final ChunkReader audioReader;
    public final ParsableByteArray scratch;
    public boolean sniffed;

    static {
        // Forces initialization of the factory class.
        Id3ExtractorFactory factory = Id3ExtractorFactory.INSTANCE;
    }

    public Id3Extractor() {
        audioReader = new ChunkReader(1);
        scratch = new ParsableByteArray(MAX_SYNC_FRAME_SIZE);
        sniffed = false;
    }

    @Override
    public boolean sniff(ExtractorInput input)
            throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException,
            FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException,
            RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException,
            EOFException, InterruptedIOException {
        ParsableByteArray scratch = new ParsableByteArray(ID3_TAG_LENGTH);
        int startPos = 0;
        while (true) {
            input.peekFully(scratch.data, 0, ID3_TAG_LENGTH);
            scratch.setPosition(0);
            int headerData = scratch.readUnsignedInt24();
            if (headerData != ID3_TAG) {
                break;
            }
            scratch.skipBytes(3); // version (2), flags (1)
            // The tag size sits after 3 bytes of version and flags as a synch-safe int and
            // excludes the 10-byte header, so each tag moves startPos by 10 plus that size; a size
            // of 1000 moves it by 1010.
            int framesSize = scratch.readSynchSafeInt();
            startPos += ID3_TAG_LENGTH + framesSize;
            input.advancePeekPosition(framesSize);
        }
        // Rewinds the peek and skips just past the tags, so the frame scan starts there.
        input.resetPeekPosition();
        input.advancePeekPosition(startPos);

        int headerStartPos = startPos;
        int validFramesCount = 0;
        int candidateStartPos = startPos;
        while (true) {
            input.peekFully(scratch.data, 0, 6);
            scratch.setPosition(0);
            int syncBits = scratch.readUnsignedShort();
            if (syncBits != 0x0B77) {
                // This is not a valid sync sequence. Try from the next position.
                validFramesCount = 0;
                // On a mismatch the count restarts and the scan moves one byte further from the
                // end of the tags. Once 8192 offsets have been tried without a run of four frames,
                // sniff returns false.
                candidateStartPos++;
                input.resetPeekPosition();
                if (candidateStartPos - headerStartPos >= MAX_PEEK_START_POSITION_BYTES) {
                    // Searched too many times without finding a valid or complete sync sequence.
                    return false;
                }
                input.advancePeekPosition(candidateStartPos);
            } else {
                validFramesCount++;
                if (validFramesCount >= NUM_FRAMES_FOR_SNIFFING) {
                    return true;
                }
                byte[] frameData = scratch.data;
                int frameSize = -1;
                if (frameData.length >= 6) {
                    boolean isEac3 = ((frameData[5] & 0xF8) >> 3) > 10;

                    if (isEac3) {
                        // A value above 10 in bits 3 to 7 of byte 5 selects this branch. Here the
                        // frame size in 16-bit words minus one is the 11 bits from bytes 2 and 3;
                        // bytes 0x01 and 0xFF give 512 words, or 1024 bytes.
                        int frameSizeWithoutPadding = (((frameData[2] & 0x07) << 8) | (frameData[3] & 0xFF)) + 1;
                        frameSize = frameSizeWithoutPadding * 2;
                    } else {
                        // The top two bits of byte 4 select the sample rate and its low six bits
                        // select the bitrate. NotifyUtils maps the pair to a byte size, and -1
                        // makes sniff fail.
                        int sampleRateIndex = (frameData[4] & 0xC0) >> 6;
                        int bitrateIndex = frameData[4] & 0x3F;
                        frameSize = NotifyUtils.getFrameSize(sampleRateIndex, bitrateIndex);
                    }
                }
                if (frameSize == -1) {
                    return false;
                }
                // The six header bytes are already peeked, so only the rest of the frame is
                // skipped to reach the next sync word.
                input.advancePeekPosition(frameSize - 6);
            }
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        audioReader.createTracks(output, new IdSequence(0, 1, 1));
        output.endTracks();
        output.seekMap(new UnseekableMap(TIME_UNSET));
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing sniffed makes the next read start a new packet on the reset reader.
        sniffed = false;
        audioReader.reset();
    }

    @Override
    public void release() {
        // Do nothing.
    }

    @Override
    public int read(ExtractorInput input, Callback seekPosition)
            throws AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException,
            FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException,
            RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException,
            EOFException, InterruptedIOException {
        int bytesRead = input.read(scratch.data, 0, MAX_SYNC_FRAME_SIZE);
        if (bytesRead == -1) {
            return -1;
        }
        scratch.setPosition(0);
        // The limit confines consume to the bytes just read, because a short read leaves stale
        // data after them.
        scratch.setLimit(bytesRead);

        if (!sniffed) {
            audioReader.packetStarted(0, 4);
            sniffed = true;
        }
        audioReader.consume(scratch);
        return 0;
    }
}
