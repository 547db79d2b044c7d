/*
 * Reads video tags that carry AVC: a one-byte tag header, then a packet type, a 24-bit time offset
 * and either a decoder configuration or length-prefixed NAL units. The configuration must come
 * first: it sets the output format and the NAL length field size. Only after that are NAL packets
 * turned into samples, each NAL prefixed with a start code. Samples are held back until a keyframe
 * has been written once.
 */
package app.core;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.ParserException;
import androidx.media2.exoplayer.external.extractor.flv.TagPayloadReader$UnsupportedFormatException;

import java.util.List;

public final class AvcTagPayloadReader extends BaseProxy {
    /**
     * Holds NallUnit.NAL_START_CODE; it is rewound and written before every NAL body.
     */
    public final ByteBufferReader nalStartCode;
    /**
     * Four-byte scratch space where each NAL length field is read right-aligned.
     */
    public final ByteBufferReader nalLengthBuffer;

    /**
     * Byte width of each NAL length prefix, taken from the configuration record.
     */
    public int nalLengthFieldSize;
    public int frameType;

    public boolean hasOutputFormat;
    public boolean hasWrittenSample;

    public AvcTagPayloadReader(TrackOutput2 output) {
        super(output, 3);
        nalStartCode = new ByteBufferReader(NallUnit.NAL_START_CODE);
        nalLengthBuffer = new ByteBufferReader(4);
    }

    @Override
    public boolean parseMedia2Tag(ByteBufferReader data) throws TagPayloadReader$UnsupportedFormatException {
        // The high nibble is the frame type and the low nibble the codec id. For example, header
        // 0x17 gives frame type 1 and codec 7.
        int header = data.readUnsignedByte();
        final int frameType = (header >> 4) & 0x0F;
        int videoCodecId = (header & 0x0F);
        if (videoCodecId != 7) {
            throw new TagPayloadReader$UnsupportedFormatException("Video format not supported: " + videoCodecId);
        }
        this.frameType = frameType;
        // Frame type 5 yields false; every other frame type yields true.
        return frameType != 5;
    }

    @Override
    public boolean parseMedia2TagData(ByteBufferReader data, long timeUs) throws ParserException {
        int packetType = data.readUnsignedByte();

        // The shift left by 24 and then right by 8 sign-extends the first byte, so the three bytes
        // form a signed 24-bit value. Bytes FF FF FE give -2, which moves timeUs back by 2000.
        int ptsDelta = (data.buffer[data.position++] & 0xFF) << 24 >> 8;
        ptsDelta |= (data.buffer[data.position++] & 0xFF) << 8;
        ptsDelta |= (data.buffer[data.position++] & 0xFF);
        timeUs += (1000L * ptsDelta);

        // A configuration that arrives after the format has been set falls through to the final
        // branch and is ignored.
        if (packetType == 0 && !hasOutputFormat) { // sequence header
            ByteBufferReader videoSequence = new ByteBufferReader(new byte[data.remaining()]);
            data.readBytes(videoSequence.buffer, 0, data.remaining());
            ObjectHashSet configRecord = ObjectHashSet.parseAvcConfig(videoSequence);
            nalLengthFieldSize = configRecord.mask;
            Format format = Format.createVideoSampleFormat(null, "video/avc", null, -1, -1, configRecord.size,
                configRecord.threshold, -1F, (List) configRecord.table, -1, configRecord.loadFactor, null);
            ((TrackOutput2) target).format(format);
            hasOutputFormat = true;
            return false;
        } else if (packetType == 1 && hasOutputFormat) { // NAL units
            // Before the first sample, non-key frames are dropped, so output begins on a keyframe.
            boolean isKeyframe = frameType == 1;
            if (!hasWrittenSample && !isKeyframe) {
                return false;
            }
            byte[] nalSize = nalLengthBuffer.buffer;
            // Only the top three bytes are cleared, because the read below always overwrites the
            // last byte. With a 2-byte length field, bytes 0 and 1 stay zero and the length lands
            // in bytes 2 and 3, so it reads as a plain big-endian int.
            nalSize[0] = 0;
            nalSize[1] = 0;
            nalSize[2] = 0;

            int nalUnitLengthFieldLengthDiff = 4 - nalLengthFieldSize;

            int bytesWritten = 0;
            // Each pass replaces one length prefix with the 4-byte start code and copies the body.
            // bytesWritten therefore counts 4 plus the body size for each NAL, and that total is
            // reported as the sample size.
            while (data.remaining() > 0) {
                data.readBytes(nalLengthBuffer.buffer, nalUnitLengthFieldLengthDiff, nalLengthFieldSize);
                nalLengthBuffer.setPosition(0);
                int bodySize = nalLengthBuffer.readNonNegativeInt();
                nalStartCode.setPosition(0);
                ((TrackOutput2) target).sampleData(nalStartCode, 4);
                bytesWritten += 4;
                ((TrackOutput2) target).sampleData(data, bodySize);
                bytesWritten += bodySize;
            }

            ((TrackOutput2) target).sampleMetadata(timeUs,
                isKeyframe ? 1 : 0,
                bytesWritten, 0, null);
            hasWrittenSample = true;
            return true;
        } else {
            // Reached for a configuration repeated after the format, NAL data before any format,
            // and any other packet type.
            return false;
        }
    }
}
