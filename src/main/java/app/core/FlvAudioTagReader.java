/*
 * Reads audio tags from an FLV stream and sends formats and samples to the target TrackOutput.
 * parseFlvTag reads the one-byte audio header only on the first tag and skips that byte on later
 * ones. parseFlvTagData then writes the rest of each tag as a single sample, except for format 10,
 * which must first read a config packet to build its format. The fields headerParsed, audioFormat
 * and formatSent carry state between the two methods, so each tag needs parseFlvTag called before
 * parseFlvTagData.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.flv.TagPayloadReader$UnsupportedFormatException;

import java.util.Collections;

public final class FlvAudioTagReader extends BaseProxy {
    public static final int[] AUDIO_SAMPLING_RATE_TABLE;
    public boolean headerParsed;
    public int audioFormat;
    public boolean formatSent;

    static {
        // Indexed by bits 2 and 3 of the header byte.
        AUDIO_SAMPLING_RATE_TABLE = new int[]{5512, 11025, 22050, 44100};
    }

    public FlvAudioTagReader(TrackOutput trackOutput) {
        super(trackOutput, 10);
    }

    @Override
    public boolean parseFlvTag(ParsableBytes parsableBytes) throws TagPayloadReader$UnsupportedFormatException {
        if (!this.headerParsed) {
            int header = parsableBytes.readUnsignedByte();
            // The upper four bits of the header byte pick the format. For header 0x2E, (0x2E >> 4)
            // & 15 = 2 gives "audio/mpeg", and (0x2E >> 2) & 3 = 3 selects 44100 Hz.
            int formatCode = header >> 4 & 15;
            this.audioFormat = formatCode;
            if (formatCode == 2) {
                int sampleRate = AUDIO_SAMPLING_RATE_TABLE[header >> 2 & 3];
                FormatBuilder builder = new FormatBuilder();
                builder.mimeType = "audio/mpeg";
                builder.channelCount = 1;
                builder.sampleRate = sampleRate;
                Format format = builder.build();
                ((TrackOutput) this.target).format(format);
                this.formatSent = true;
            } else if (formatCode != 7 && formatCode != 8) {
                // Format 10 publishes no format here and waits for its config packet in
                // parseFlvTagData. Codes other than 2, 7, 8 and 10 throw, and the message includes
                // the code.
                if (formatCode != 10) {
                    throw new TagPayloadReader$UnsupportedFormatException(StringBuilders.appendInt(39, "Audio format not supported: ", this.audioFormat));
                }
            } else {
                String mimeType = formatCode == 7 ? "audio/g711-alaw" : "audio/g711-mlaw";
                FormatBuilder builder = new FormatBuilder();
                builder.mimeType = mimeType;
                builder.channelCount = 1;
                builder.sampleRate = 8000;
                Format format = builder.build();
                ((TrackOutput) this.target).format(format);
                this.formatSent = true;
            }
            // Set only after a supported format, so every later tag goes to the skip branch and
            // never reparses the header.
            this.headerParsed = true;
        } else {
            parsableBytes.skipBytes(1);
        }
        return true;
    }

    @Override
    public boolean parseFlvTagData(ParsableBytes parsableBytes, long timeUs) throws ParserException {
        // For format 2, the whole remaining body is one sample, written with its byte count and
        // flag 1.
        if (this.audioFormat == 2) {
            int sampleSize = parsableBytes.bytesLeft();
            ((TrackOutput) this.target).sampleData(parsableBytes, sampleSize, 0);
            ((TrackOutput) this.target).sampleMetadata(timeUs, 1, sampleSize, 0, null);
            return true;
        }
        int packetType = parsableBytes.readUnsignedByte();
        // For format 10, the first type-0 packet holds the decoder config. Its bytes are copied
        // out, parsed for codecs, channel count and sample rate, and also kept as initialization
        // data. It returns false because no sample was written.
        if (packetType == 0 && !this.formatSent) {
            int configSize = parsableBytes.bytesLeft();
            byte[] config = new byte[configSize];
            System.arraycopy(parsableBytes.data, parsableBytes.position, config, 0, configSize);
            // The position is advanced by hand because the bytes were copied straight from the
            // backing array rather than read.
            parsableBytes.position += configSize;
            AudioConfig audioConfig = ModeUtils.parseAudioConfig(config);
            FormatBuilder builder = new FormatBuilder();
            builder.mimeType = "audio/mp4a-latm";
            builder.codecs = audioConfig.codecs;
            builder.channelCount = audioConfig.channelCount;
            builder.sampleRate = audioConfig.sampleRate;
            builder.initializationData = Collections.singletonList(config);
            Format format = builder.build();
            ((TrackOutput) this.target).format(format);
            this.formatSent = true;
            return false;
        }
        // For format 10, only packet type 1 carries samples, so any other type is dropped,
        // including a repeated type 0 once a format has been sent.
        if (this.audioFormat == 10 && packetType != 1) {
            return false;
        }
        int sampleSize = parsableBytes.bytesLeft();
        ((TrackOutput) this.target).sampleData(parsableBytes, sampleSize, 0);
        ((TrackOutput) this.target).sampleMetadata(timeUs, 1, sampleSize, 0, null);
        return true;
    }
}
