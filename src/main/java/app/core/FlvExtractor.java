/*
 * Parses an FLV-style byte stream for the extractor framework. sniff checks the file header, init
 * stores the output that read requires, and seek resets parsing. read runs a four-state loop: it
 * reads the 9-byte file header, skips filler, reads 11-byte tag headers and then tag payloads.
 * Type 8 payloads go to an AudioTagReader, type 9 to a VideoTagReader and type 18 to the
 * ScriptTagReader, whose duration and key-frame lists decide between an index seek map and an
 * unseekable one.
 */
package app.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.AssetDataSource$AssetDataSourceException;
import com.google.android.exoplayer2.upstream.ContentDataSource$ContentDataSourceException;
import com.google.android.exoplayer2.upstream.FileDataSource$FileDataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource$HttpDataSourceException;
import com.google.android.exoplayer2.upstream.RawResourceDataSource$RawResourceDataSourceException;
import com.google.android.exoplayer2.upstream.UdpDataSource$UdpDataSourceException;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class FlvExtractor implements Extractor {
    static {
        ComponentFactory factory = ComponentFactory.FACTORY;
    }

    /**
     * Created only when the file header's audio flag is set; while null, type 8 tags are skipped.
     */
    public AudioTagReader audioReader;
    /**
     * Bytes that state 2 discards before the next tag header: the header remainder after the file
     * header, or 4 after each tag.
     */
    public int bytesToSkip;
    public ExtractorOutput extractorOutput;
    /**
     * Scratch space for sniff, which never reads more than four bytes at once.
     */
    public final ParsableByteArray fileHeaderBuffer = new ParsableByteArray(4);
    public final ParsableByteArray flvHeaderBuffer = new ParsableByteArray(9);
    public final ScriptTagReader metadataReader = new ScriptTagReader();
    /**
     * Once set, nothing in this class clears it, so the output receives a single seek map.
     */
    public boolean metadataSent;
    /**
     * True after the first tag accepted by a reader fixes timestampAdjustment; seek(0, …) clears
     * it.
     */
    public boolean seekOffsetComputed;
    // 1: FLV header, 2: skip bytes, 3: tag header, 4: tag data
    public int state = 1;
    public final ParsableByteArray tagDataBuffer = new ParsableByteArray();
    public int tagDataSize;
    public final ParsableByteArray tagHeaderBuffer = new ParsableByteArray(11);
    public int tagType;
    /**
     * Tag time in microseconds, built from the header's 24-bit field plus its extension byte.
     */
    public long tagTimestampUs;
    /**
     * Added to tag times once computed: minus the first accepted tag's time when no duration is
     * known, otherwise 0.
     */
    public long timestampAdjustment;
    public VideoTagReader videoReader;

    /**
     * Grows the shared payload buffer when needed, doubling it or jumping straight to the tag
     * size: a 100-byte array with a 150-byte tag becomes 200 bytes, and with a 500-byte tag
     * becomes 500 bytes. The same buffer is returned for every tag, so a reader must finish with
     * it before the next call.
     */
    public final ParsableByteArray readTagData(ExtractorInput extractorInput) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        int size = this.tagDataSize;
        ParsableByteArray buffer = this.tagDataBuffer;
        byte[] data = buffer.data;
        if (size > data.length) {
            buffer.data = new byte[Math.max(data.length * 2, size)];
            buffer.position = 0;
            buffer.limit = 0;
        } else {
            buffer.setPosition(0);
        }
        this.tagDataBuffer.reset(this.tagDataSize);
        extractorInput.readFully(this.tagDataBuffer.data, 0, this.tagDataSize);
        return this.tagDataBuffer;
    }

    /**
     * Position 0 restarts from the file header and recomputes the time offset; any other position
     * is treated as a tag boundary, so parsing resumes at a tag header.
     */
    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            this.state = 1;
            this.seekOffsetComputed = false;
        } else {
            this.state = 3;
        }
        this.bytesToSkip = 0;
    }

    @Override
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws ParserException, AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        // init must have run first; without an output this check fails before any input is read.
        Checks.checkNotNull(this.extractorOutput);
        // Loops until a tag payload is delivered (returns 0) or the input ends at a header
        // boundary (returns -1); skipped tags and filler loop without returning.
        while (true) {
            int currentState = this.state;
            boolean z = true;
            if (currentState != 1) {
                if (currentState != 2) {
                    if (currentState != 3) {
                        if (currentState != 4) {
                            throw new IllegalStateException();
                        }
                        long timeUs;
                        // Before the offset is fixed, a file without a known duration reports time
                        // 0, and otherwise reports the raw tag time.
                        if (this.seekOffsetComputed) {
                            timeUs = this.timestampAdjustment + this.tagTimestampUs;
                        } else if (this.metadataReader.durationUs == -9223372036854775807L) {
                            timeUs = 0L;
                        } else {
                            timeUs = this.tagTimestampUs;
                        }
                        int type = this.tagType;
                        boolean consume;
                        // Whether the tag data was handed to a reader
                        boolean dataRead;
                        if (type == 8 && this.audioReader != null) {
                            // The first audio or video tag seen before usable metadata publishes
                            // an unseekable map, after which script tags are no longer parsed.
                            if (!this.metadataSent) {
                                this.extractorOutput.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                                this.metadataSent = true;
                            }
                            consume = this.audioReader.consume(readTagData(extractorInput), timeUs);
                            dataRead = true;
                        } else if (type == 9 && this.videoReader != null) {
                            if (!this.metadataSent) {
                                this.extractorOutput.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                                this.metadataSent = true;
                            }
                            consume = this.videoReader.consume(readTagData(extractorInput), timeUs);
                            dataRead = true;
                        } else if (type != 18 || this.metadataSent) {
                            extractorInput.skipFully(this.tagDataSize);
                            consume = false;
                            dataRead = false;
                        } else {
                            consume = this.metadataReader.consume(readTagData(extractorInput), timeUs);
                            ScriptTagReader reader = this.metadataReader;
                            long durationUs = reader.durationUs;
                            // Only metadata that yields a duration produces an index seek map;
                            // otherwise metadataSent stays false and a later script tag is parsed
                            // again.
                            if (durationUs != -9223372036854775807L) {
                                this.extractorOutput.seekMap(new IndexSeekMap(reader.keyFrameTagPositions, reader.keyFrameTimesUs, durationUs));
                                this.metadataSent = true;
                            }
                            dataRead = true;
                        }
                        // Fixed by the first tag whose reader returns true. With no duration and
                        // that tag at 5,000,000 µs, the adjustment becomes -5,000,000, so a tag
                        // 40,000 µs later reports 40,000.
                        if (!this.seekOffsetComputed && consume) {
                            this.seekOffsetComputed = true;
                            if (this.metadataReader.durationUs == -9223372036854775807L) {
                                this.timestampAdjustment = -this.tagTimestampUs;
                            } else {
                                this.timestampAdjustment = 0;
                            }
                        }
                        // Every tag is followed by four bytes, which state 2 skips before the next
                        // header.
                        this.bytesToSkip = 4;
                        this.state = 2;
                        // Returning after each delivered payload hands control back to the caller
                        // once per tag.
                        if (dataRead) {
                            return 0;
                        }
                        continue;
                    }
                    // With the true flag, a clean end of input before a header makes this return
                    // false, which ends the stream with -1.
                    if (extractorInput.readFully(this.tagHeaderBuffer.data, 0, 11, true)) {
                        this.tagHeaderBuffer.setPosition(0);
                        // Byte 0 is the type, bytes 1-3 the payload size, bytes 4-6 the low 24
                        // timestamp bits and byte 7 the top 8. For example, 00 00 64 followed by
                        // 01 gives 16,777,316, which times 1000 is 16,777,316,000. The last 3
                        // bytes are skipped.
                        this.tagType = this.tagHeaderBuffer.readUnsignedByte();
                        this.tagDataSize = this.tagHeaderBuffer.readUnsignedInt24();
                        this.tagTimestampUs = this.tagHeaderBuffer.readUnsignedInt24();
                        this.tagTimestampUs = (this.tagHeaderBuffer.readUnsignedByte() << 24) | this.tagTimestampUs;
                        this.tagTimestampUs *= 1000;
                        this.tagHeaderBuffer.skipBytes(3);
                        this.state = 4;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        return -1;
                    }
                    continue;
                }
                // Discards the filler (header remainder or the four bytes after a tag) and moves
                // on to the next tag header.
                extractorInput.skipFully(this.bytesToSkip);
                this.bytesToSkip = 0;
                this.state = 3;
                continue;
            }
            // The flag byte follows 4 skipped bytes; bit 4 marks audio and bit 1 marks video.
            if (extractorInput.readFully(this.flvHeaderBuffer.data, 0, 9, true)) {
                this.flvHeaderBuffer.setPosition(0);
                this.flvHeaderBuffer.skipBytes(4);
                int readUnsignedByte = this.flvHeaderBuffer.readUnsignedByte();
                boolean hasAudio = (readUnsignedByte & 4) != 0;
                boolean hasVideo = (readUnsignedByte & 1) != 0;
                // The null checks stop readers and their tracks from being created again when
                // seek(0, …) rereads the header.
                if (hasAudio && this.audioReader == null) {
                    this.audioReader = new AudioTagReader(this.extractorOutput.track(8, 1));
                }
                if (hasVideo && this.videoReader == null) {
                    this.videoReader = new VideoTagReader(this.extractorOutput.track(9, 2));
                }
                this.extractorOutput.endTracks();
                // Takes the 32-bit value that ends the header, minus the 9 bytes already read,
                // plus 4; e.g. a value of 9 skips 4 bytes and a value of 13 skips 8.
                this.bytesToSkip = this.flvHeaderBuffer.readInt() - 9 + 4;
                this.state = 2;
            } else {
                z = false;
            }
            if (!z) {
                return -1;
            }
        }
    }

    /**
     * Matches only when the first three bytes equal 4607062, the next two have none of the bits of
     * mask 250 set, and the four bytes at the offset given by the following 32-bit field, counted
     * from the reset peek position, are all zero.
     */
    @Override
    public boolean sniff(ExtractorInput extractorInput) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        extractorInput.peekFully(this.fileHeaderBuffer.data, 0, 3);
        this.fileHeaderBuffer.setPosition(0);
        if (this.fileHeaderBuffer.readUnsignedInt24() != 4607062) {
            return false;
        }
        extractorInput.peekFully(this.fileHeaderBuffer.data, 0, 2);
        this.fileHeaderBuffer.setPosition(0);
        if ((this.fileHeaderBuffer.readUnsignedShort() & 250) != 0) {
            return false;
        }
        extractorInput.peekFully(this.fileHeaderBuffer.data, 0, 4);
        this.fileHeaderBuffer.setPosition(0);
        int readInt = this.fileHeaderBuffer.readInt();
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(readInt);
        extractorInput.peekFully(this.fileHeaderBuffer.data, 0, 4);
        this.fileHeaderBuffer.setPosition(0);
        if (this.fileHeaderBuffer.readInt() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
    }

    @Override
    public void release() {
    }
}
