/*
 * Reads an MPEG-4 audio stream in LATM framing, the MIME type it publishes, from byte chunks and
 * forwards each audio payload with its timestamp to a SampleSink. consume() runs a four-state
 * machine: states 0 and 1 hunt for the sync pattern, state 2 reads the 13-bit frame length, and
 * state 3 collects the frame so it can be parsed bit by bit. A completed frame may carry a new
 * stream mux config, which sets the output format, frame duration and length fields, before its
 * payload is extracted and emitted. createTracks() must run before consume(), and seek() supplies
 * the start time; until then samples are written without metadata.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.util.Collections;

public final class AdtsReader implements ElementReader {
    public final ByteBuffer2 bitReader;
    /**
     * Number of frame bytes collected so far in state 3; set back to 0 for each new frame.
     */
    public int bufferPosition;
    public String codecs;
    /**
     * Read from the mux config; when hasVariableLength is set it is the number of bits skipped
     * after each payload.
     */
    public long currentDurationUs;
    public Format format;
    public long frameDurationUs;
    /**
     * Only 0 lets payloads be emitted; any other stored value makes the next frame throw a
     * ParserException.
     */
    public int frameLengthType;
    public int frameSize;
    public boolean hasSyncWord;
    public boolean hasVariableLength;
    public String language;
    public int lastSyncByte;
    public SampleSink output;
    /**
     * Read only when the mux version bit is set; any nonzero value is rejected.
     */
    public int protectionAbsent;
    public final ByteReader sampleBuffer;
    public int state;
    /**
     * Timestamp of the next sample, or the unset sentinel until seek() supplies one.
     */
    public long timeUs;
    public final String trackId;
    public int channelCount;
    public int sampleRateHz;
    /**
     * Six-bit count from the config; payloads are emitted only when it is 0.
     */
    public int frameCount;

    /**
     * Reads a variable-width value: a 2-bit prefix gives the byte count minus one, then that many
     * bytes follow. For example, a prefix of 01 reads (1 + 1) * 8 = 16 further bits.
     */
    public static long readLatmValue(ByteBuffer2 reader) {
        return reader.readBits((reader.readBits(2) + 1) * 8);
    }

    public AdtsReader(String trackId) {
        this.trackId = trackId;
        ByteReader buffer = new ByteReader(1024);
        this.sampleBuffer = buffer;
        // bitReader is created over sampleBuffer's data array, so frames copied in state 3 can be
        // parsed bit by bit.
        this.bitReader = new ByteBuffer2(buffer.data, 5);
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public void reset() {
        // Only the state, timestamp and sync flag are cleared; because hasSyncWord becomes false,
        // frames arriving without a new mux config are dropped until one is seen.
        this.state = 0;
        this.timeUs = -9223372036854775807L;
        this.hasSyncWord = false;
    }

    @Override
    public void consume(ByteReader data) throws ParserException {
        Checks.checkNotNull(this.output);
        while (data.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState == 0) {
                // State 0 waits for byte 86, the first byte of the sync pattern.
                if (data.readUnsignedByte() == 86) {
                    this.state = 1;
                }
            } else if (currentState == 1) {
                int secondByte = data.readUnsignedByte();
                // The second byte must have its top three bits set; if it instead repeats 86, the
                // reader stays in state 1 so that byte can begin the pattern.
                if ((secondByte & 224) == 224) {
                    this.lastSyncByte = secondByte;
                    this.state = 2;
                } else if (secondByte != 86) {
                    this.state = 0;
                }
            } else if (currentState == 2) {
                // Frame length is the low five bits of the second sync byte followed by the next
                // eight bits, since & -225 clears bits 5 to 7. For example, a second byte of 0xE1
                // and a third byte of 0x02 give (1 << 8) | 2 = 258 bytes.
                int size = ((this.lastSyncByte & (-225)) << 8) | data.readUnsignedByte();
                this.frameSize = size;
                byte[] buffer = this.sampleBuffer.data;
                // The buffer only grows: a larger array is allocated when a frame exceeds the
                // current one, and both readers are reset onto it.
                if (size > buffer.length) {
                    if (buffer.length < size) {
                        buffer = new byte[size];
                    }
                    this.sampleBuffer.reset(buffer, size);
                    this.bitReader.reset(this.sampleBuffer.data);
                }
                this.bufferPosition = 0;
                this.state = 3;
            } else if (currentState == 3) {
                // Frames can span several input chunks, so at most the remaining frame bytes are
                // copied, and state 3 persists until frameSize bytes have been collected.
                int min = Math.min(data.bytesLeft(), this.frameSize - this.bufferPosition);
                data.readBytes(this.bitReader.data, this.bufferPosition, min);
                int newPosition = this.bufferPosition + min;
                this.bufferPosition = newPosition;
                if (newPosition == this.frameSize) {
                    // Parsing restarts from bit 0 of the completed frame.
                    this.bitReader.setPosition(0);
                    ByteBuffer2 reader = this.bitReader;
                    // A cleared flag means a new stream mux config follows.
                    if (!reader.readBit()) {
                        this.hasSyncWord = true;
                        // When this bit is 1, the protection bit and the variable-width value
                        // after it are read; when it is 0, protectionAbsent is forced to 0.
                        boolean muxVersionOne = reader.readBits(1) == 1;
                        this.protectionAbsent = muxVersionOne ? reader.readBits(1) : 0;
                        if (this.protectionAbsent != 0) {
                            throw ParserException.a(null, null);
                        }
                        if (muxVersionOne) {
                            readLatmValue(reader);
                        }
                        // Only configs with this flag set and with both the program and layer
                        // fields at 0 are accepted; anything else throws.
                        if (reader.readBit()) {
                            this.frameCount = reader.readBits(6);
                            int programBits = reader.readBits(4);
                            int layerBits = reader.readBits(3);
                            if (programBits == 0 && layerBits == 0) {
                                if (!muxVersionOne) {
                                    // The AudioSpecificConfig is parsed once to learn its bit
                                    // length, then reread from the same start into a byte array
                                    // used as initialization data; (bits + 7) / 8 rounds up, so 13
                                    // bits need 2 bytes.
                                    int startPosition = reader.getPosition();
                                    int configBits = parseAudioSpecificConfig(reader);
                                    reader.setPosition(startPosition);
                                    byte[] config = new byte[(configBits + 7) / 8];
                                    reader.readBitsToArray(config, 0, configBits);
                                    FormatBuilder builder = new FormatBuilder();
                                    builder.language = this.language;
                                    builder.sampleMimeType = "audio/mp4a-latm";
                                    builder.codecs = this.codecs;
                                    builder.sampleRate = this.sampleRateHz;
                                    builder.channelCount = this.channelCount;
                                    builder.initializationData = Collections.singletonList(config);
                                    builder.trackId = this.trackId;
                                    Format newFormat = builder.build();
                                    // A new format is published, and the frame duration recomputed
                                    // by integer division, only when it differs from the previous
                                    // one, so repeated identical configs emit nothing.
                                    if (!newFormat.equals(this.format)) {
                                        this.format = newFormat;
                                        this.frameDurationUs = 1024000000L / newFormat.l;
                                        this.output.format(newFormat);
                                    }
                                } else {
                                    // In this layout the config is preceded by its declared
                                    // length, and the bits actually parsed are subtracted so any
                                    // remaining bits of that length are skipped.
                                    reader.skipBits(((int) readLatmValue(reader)) - parseAudioSpecificConfig(reader));
                                }
                                // Each accepted length type is followed by a fixed number of bits
                                // to skip; 2 is the only 3-bit value not listed, and it throws
                                // IllegalStateException.
                                int lengthType = reader.readBits(3);
                                this.frameLengthType = lengthType;
                                if (lengthType == 0) {
                                    reader.skipBits(8);
                                } else if (lengthType == 1) {
                                    reader.skipBits(9);
                                } else if (lengthType == 3 || lengthType == 4 || lengthType == 5) {
                                    reader.skipBits(6);
                                } else if (lengthType == 6 || lengthType == 7) {
                                    reader.skipBits(1);
                                } else {
                                    throw new IllegalStateException();
                                }
                                boolean variableLength = reader.readBit();
                                this.hasVariableLength = variableLength;
                                this.currentDurationUs = 0;
                                // The byte loop shifts in 8 bits per step while the continuation
                                // bit is set. For example, bytes 0x01 and then 0x10, with the flag
                                // set only before the first, give (1 << 8) + 16 = 272.
                                if (variableLength) {
                                    if (muxVersionOne) {
                                        this.currentDurationUs = readLatmValue(reader);
                                    } else {
                                        boolean more;
                                        do {
                                            more = reader.readBit();
                                            this.currentDurationUs = (this.currentDurationUs << 8) + reader.readBits(8);
                                        } while (more);
                                    }
                                }
                                // A set flag is followed by an 8-bit field that is skipped.
                                if (reader.readBit()) {
                                    reader.skipBits(8);
                                }
                            } else {
                                throw ParserException.a(null, null);
                            }
                        } else {
                            throw ParserException.a(null, null);
                        }
                    }
                    // A payload is emitted only after a config has been seen since the last reset,
                    // and only for a frame count of 0 and length type 0.
                    if (this.hasSyncWord) {
                        if (this.protectionAbsent != 0) {
                            throw ParserException.a(null, null);
                        } else if (this.frameCount != 0) {
                            throw ParserException.a(null, null);
                        } else if (this.frameLengthType != 0) {
                            throw ParserException.a(null, null);
                        } else {
                            // The payload length is a run of bytes summed until one is not 255;
                            // for example, 255, 255, 10 gives 520.
                            int payloadLength = 0;
                            while (true) {
                                int lengthByte = reader.readBits(8);
                                payloadLength += lengthByte;
                                if (lengthByte != 255) {
                                    break;
                                }
                            }
                            int position = reader.getPosition();
                            // When the payload starts on a byte boundary, sampleBuffer is
                            // positioned there directly; otherwise its bits are realigned to the
                            // start of the array first.
                            if ((position & 7) == 0) {
                                this.sampleBuffer.setPosition(position >> 3);
                            } else {
                                reader.readBitsToArray(this.sampleBuffer.data, 0, payloadLength * 8);
                                this.sampleBuffer.setPosition(0);
                            }
                            this.output.sampleData(this.sampleBuffer, payloadLength, 0);
                            long sampleTimeUs = this.timeUs;
                            // Metadata with flag 1 is written only after seek() has set a time,
                            // and each emitted sample then advances the time by frameDurationUs.
                            if (sampleTimeUs != -9223372036854775807L) {
                                this.output.sampleMetadata(sampleTimeUs, 1, payloadLength, 0, null);
                                this.timeUs += this.frameDurationUs;
                            }
                            if (this.hasVariableLength) {
                                reader.skipBits((int) this.currentDurationUs);
                            }
                        }
                    }
                    // Every completed frame, emitted or not, returns the reader to the sync
                    // search.
                    this.state = 0;
                }
            } else {
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public void seek(long timeUs, int flags) {
        // An unset time is ignored, so the previous timestamp is kept.
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }

    @Override
    public void release() {
    }

    /**
     * Returns how many bits the AudioSpecificConfig occupied by comparing bitsLeft before and
     * after parsing, and stores its codecs, channel count and sample rate for the next format.
     */
    public final int parseAudioSpecificConfig(ByteBuffer2 reader) throws ParserException {
        int initialBitsLeft = reader.bitsLeft();
        AudioConfig config = ModeUtils.parseAudioConfig(reader, true);
        this.codecs = config.codecs;
        this.channelCount = config.channelCount;
        this.sampleRateHz = config.sampleRateHz;
        return initialBitsLeft - reader.bitsLeft();
    }

    @Override
    public void createTracks(OutputProvider outputProvider, IdSequence idSequence) {
        // A new ID is generated first, so the track is created from getCurrent() with type 1 and
        // the language is taken from getId() of that fresh ID.
        idSequence.generateNewId2();
        this.output = outputProvider.track(idSequence.getCurrent(), 1);
        this.language = idSequence.getId();
    }
}
