/*
 * Parses an FLV stream tag by tag. Audio tags go to an AudioTagReader, video tags to an
 * AvcTagPayloadReader, and script-data tags to a ScriptTagReader that supplies the duration. init
 * must run before read, because the readers are built from output. read is a state machine over
 * state: 1 reads the file header, 2 skips skipBytes, 3 reads a tag header, and 4 consumes the tag
 * body and returns to 2. The seek map goes to output once per instance, either with the metadata
 * duration or with an unknown duration just before the first media tag.
 */
package app.core;

import androidx.media2.exoplayer.external.ParserException;

public final class FlvExtractor2 implements Extractor {
    public PlaybackSink output;

    /**
     * Scratch buffers are reused on every call; prepareTagData replaces tagDataScratch's array
     * when a tag is larger than it.
     */
    public final ByteBufferReader sniffScratch = new ByteBufferReader(4);
    public final ByteBufferReader fileHeaderScratch = new ByteBufferReader(9);
    public final ByteBufferReader tagHeaderScratch = new ByteBufferReader(11);
    public final ByteBufferReader tagDataScratch = new ByteBufferReader();
    public final ScriptTagReader metadataReader = new ScriptTagReader();

    /**
     * Starts at 1 so the first read parses the file header; seek sets it back to 1.
     */
    public int state = 1;
    public int skipBytes;

    // Tag data.
    public int tagType;
    public int tagDataSize;
    public long timestampUs;

    // Extractor outputs.
    public boolean seekMapSent;
    public AudioTagReader audioReader;
    public AvcTagPayloadReader videoReader;

    /**
     * Added to tag timestamps once the first sample has been consumed, so output times can start
     * at zero.
     */
    public long timeOffset;
    public boolean firstSampleRead;

    @Override
    public void init(PlaybackSink output) {
        this.output = output;
    }

    @Override
    public boolean sniff(MediaTimeline input) {
        // Peeks advance the peek position, so the three checks below look at consecutive bytes of
        // the header.
        input.peekFully(sniffScratch.buffer, 0, 3, false);
        sniffScratch.setPosition(0);
        if (sniffScratch.read24BitInt() != FLV_TAG) {
            return false;
        }
        input.peekFully(sniffScratch.buffer, 0, 2, false);
        sniffScratch.setPosition(0);
        // Only the low byte of the short is masked: any flag bit other than 0x04 and 0x01 rejects
        // the stream.
        if ((sniffScratch.readBigEndianShort() & 0xFA) != 0) {
            return false;
        }
        input.peekFully(sniffScratch.buffer, 0, 4, false);
        sniffScratch.setPosition(0);
        int dataOffset = sniffScratch.readNonNegativeBigEndianInt();
        // The data offset counts from the start of the file, so the peek position is rewound
        // before skipping it; the four bytes found there must be zero.
        input.peekPosition = 0;
        input.advancePeekPosition(dataOffset, false);
        input.peekFully(sniffScratch.buffer, 0, 4, false);
        sniffScratch.setPosition(0);
        return sniffScratch.readNonNegativeBigEndianInt() == 0;
    }

    @Override
    public void release() {
        // Do nothing.
    }

    @Override
    public void seek(long position, long timeUs) {
        // position and timeUs are not consulted: the next bytes are parsed as a file header, and
        // firstSampleRead is cleared so that timeOffset is worked out again from the next consumed
        // tag.
        state = 1;
        firstSampleRead = false;
        skipBytes = 0;
    }

    @Override
    public int read(MediaTimeline input, Callback callback) throws ParserException {
        while (true) {
            switch (state) {
                case 1: {
                    // The file header is nine bytes; afterwards skipBytes holds the offset to the tag data.
                    if (!input.readFully(fileHeaderScratch.buffer, 0, FLV_HEADER_SIZE, true)) {
                        // We've reached the end of the stream.
                        return -1;
                    }
                    fileHeaderScratch.setPosition(0);
                    fileHeaderScratch.skip(4); // Skip signature (3), version (1)
                    // Bit 0x04 announces audio and bit 0x01 video; a reader is only created once,
                    // even if the header is read again after a seek.
                    final int flags = fileHeaderScratch.readUnsignedByte();
                    final boolean hasAudio = (flags & 0x04) != 0;
                    final boolean hasVideo = (flags & 0x01) != 0;
                    if (hasAudio && audioReader == null) {
                        audioReader = new AudioTagReader(output.createPresentation(8, 1));
                    }
                    if (hasVideo && videoReader == null) {
                        videoReader = new AvcTagPayloadReader(output.createPresentation(9, 2));
                    }
                    output.reset();
                    // Skip data_offset, and prepare to read the first previous_tag_size.
                    skipBytes = (fileHeaderScratch.readNonNegativeBigEndianInt()) - FLV_HEADER_SIZE + 4;
                    state = 2;
                    break;
                }
                case 2: {
                    // Skip to the start of the next tag header.
                    input.skipFully(skipBytes);
                    skipBytes = 0;
                    state = 3;
                    break;
                }
                case 3: {
                    if (!input.readFully(tagHeaderScratch.buffer, 0, FLV_TAG_HEADER_SIZE, true)) {
                        return -1;
                    }
                    tagHeaderScratch.setPosition(0);
                    tagType = tagHeaderScratch.readUnsignedByte();
                    tagDataSize = tagHeaderScratch.read24BitInt();
                    timestampUs = tagHeaderScratch.read24BitInt();
                    // The fourth byte supplies the top 8 bits of the timestamp, and the result is
                    // converted from milliseconds to microseconds; example: 0x0003E8 with a zero
                    // top byte gives 1,000,000.
                    timestampUs = (tagHeaderScratch.readUnsignedByte() << 24 | timestampUs) * 1000L;
                    tagHeaderScratch.skip(3); // streamId
                    state = 4;
                    break;
                }
                case 4: {
                    // Read the tag, outputting samples from it where possible.
                    boolean wasConsumed;
                    boolean wasSampleOutput;
                    long timeUs;
                    // Example with no duration in the metadata: a first tag at 5,000,000 gives
                    // timeUs 0 and timeOffset -5,000,000, so a later tag at 5,040,000 maps to
                    // 40,000; with a known duration, timeOffset is 0 and timestamps pass through
                    // unchanged.
                    if (firstSampleRead) {
                        timeUs = timeOffset + timestampUs;
                    } else if (metadataReader.durationUs == -9223372036854775807L) {
                        timeUs = 0L;
                    } else {
                        timeUs = timestampUs;
                    }
                    if (tagType == TAG_TYPE_AUDIO && audioReader != null) {
                        // Sends an unknown-duration seek map if no metadata has done so; after
                        // that, script-data tags are no longer parsed.
                        maybeOutputSeekMap();
                        wasConsumed = audioReader.consume(prepareTagData(input), timeUs);
                        wasSampleOutput = true;
                    } else if (tagType == TAG_TYPE_VIDEO && videoReader != null) {
                        maybeOutputSeekMap();
                        wasConsumed = videoReader.consume(prepareTagData(input), timeUs);
                        wasSampleOutput = true;
                    } else if (tagType == TAG_TYPE_SCRIPT_DATA && !seekMapSent) {
                        wasConsumed = metadataReader.consume(prepareTagData(input), timeUs);
                        long durationUs = (metadataReader.durationUs);
                        if (durationUs != -9223372036854775807L) {
                            output.setListener(new FixedClock(durationUs, 0L));
                            seekMapSent = true;
                        }
                        wasSampleOutput = true;
                    } else {
                        // Skipped here: unknown tag types, audio or video tags whose stream the
                        // header flags did not announce, and script data once the seek map is out.
                        input.skipFully(tagDataSize);
                        wasConsumed = false;
                        wasSampleOutput = false;
                    }
                    if (!firstSampleRead && wasConsumed) {
                        firstSampleRead = true;
                        timeOffset = (metadataReader.durationUs) == -9223372036854775807L ? -timestampUs : 0;
                    }
                    skipBytes = 4; // There's a previous tag size after the tag so skip that too.
                    state = 2;
                    if (wasSampleOutput) {
                        // Each handled tag ends the call with 0, so the caller keeps calling read;
                        // -1 is returned only when a header read finds the end of input.
                        return 0;
                    }
                    // A skipped tag produces nothing, so the loop goes straight on to the next
                    // tag.
                    break;
                }
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public final ByteBufferReader prepareTagData(MediaTimeline input) {
        // The buffer grows to at least double its length; example: length 1000 with a 1500-byte
        // tag gives 2000, and a 5000-byte tag gives 5000.
        if (tagDataSize > tagDataScratch.buffer.length) {
            tagDataScratch.buffer = new byte[Math.max(tagDataScratch.buffer.length * 2, tagDataSize)];
            tagDataScratch.limit = 0;
            tagDataScratch.position = 0;
        } else {
            tagDataScratch.setPosition(0);
        }
        // Limits the reader to this tag's bytes, so readers cannot run on into stale data from a
        // larger earlier tag.
        tagDataScratch.setLimit(tagDataSize);
        input.readFully(tagDataScratch.buffer, 0, tagDataSize, false);
        return tagDataScratch;
    }

    public final void maybeOutputSeekMap() {
        if (!seekMapSent) {
            output.setListener(new FixedClock(-9223372036854775807L, 0L));
            seekMapSent = true;
        }
    }

    // Private constants.

    private static final int FLV_TAG = 0x464c56;

    private static final int TAG_TYPE_AUDIO = 8;
    private static final int TAG_TYPE_VIDEO = 9;
    private static final int TAG_TYPE_SCRIPT_DATA = 18;

    private static final int FLV_HEADER_SIZE = 9;
    private static final int FLV_TAG_HEADER_SIZE = 11;
}
