/*
 * Splits an incoming byte stream into frames and turns each frame into one audio/mp4a-latm sample
 * for the track output. A frame starts with a 0x56 byte and a byte whose top three bits are set,
 * and carries a 13-bit length. Each frame either holds its own mux configuration, which sets the
 * track format, or reuses the last one seen. createTracks must run before consume, because consume
 * writes the format and the samples to trackOutput. packetStarted sets the timestamp of the next
 * sample, and seek restarts the search for a frame header. The state lives across consume calls,
 * so a frame split over several buffers is collected before it is parsed.
 */
package app.core;

import android.util.Pair;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.ParserException;

import java.util.Collections;

public final class AacAudioReader implements InputSource {
    /**
     * Number of bytes of the current frame copied so far; state 3 compares it with frameLength to
     * know when the frame is complete.
     */
    public int bytesRead;
    public int channelCount;
    /**
     * Holds the second version bit of the last configuration; any non-zero value makes the frame
     * fail with ParserException.
     */
    public int crcFlag;
    /**
     * Shares its backing array with bitArray, so bytes copied in through bitArray.data can be read
     * back here without another copy when the payload is byte-aligned.
     */
    public final ByteBufferReader dataBuffer;
    public final ByteBuffer2 bitArray;
    public Format format;
    /**
     * Length of one sample in microseconds, 1024 samples at the current sample rate; for example
     * 48000 Hz gives 1024000000 / 48000 = 21333.
     */
    public long frameDurationUs;
    public int frameLength;
    /**
     * Only 0 lets a sample be emitted; any other value is rejected before the payload is read.
     */
    public int frameLengthType;
    public String trackId;
    public final String language;
    /**
     * Second header byte; its low five bits become the high bits of the 13-bit frame length.
     */
    public int lastHeader;
    /**
     * Set once a frame with its own configuration has been parsed; until then, frames that reuse a
     * configuration are dropped.
     */
    public boolean foundSync;
    /**
     * Number of extra bits to skip after the payload when hasPadding is set.
     */
    public long payloadBits;
    public long presentationTime;
    /**
     * Six-bit field from the configuration; any non-zero value rejects the frame.
     */
    public int reservedFlag;
    public int sampleRate;
    /**
     * 0 looks for 0x56, 1 checks the second header byte, 2 reads the low length byte, and 3
     * collects the frame body.
     */
    public int state;
    public TrackOutput2 trackOutput;
    public boolean hasPadding;

    public AacAudioReader(String str) {
        this.language = str;
        dataBuffer = new ByteBufferReader(1024);
        // Wraps the same array as dataBuffer; both are moved to a new array together when a frame
        // needs more room.
        bitArray = new ByteBuffer2(dataBuffer.buffer, 1);
    }

    /**
     * Reads a 2-bit count n and then (n + 1) * 8 bits; for example, a prefix of 01 is followed by
     * a 16-bit value.
     */
    public static long readVariableLength(ByteBuffer2 byteBuffer2) {
        return byteBuffer2.readBits((byteBuffer2.readBits(2) + 1) * 8);
    }

    @Override
    public void seek() {
        // Drops any half-read header or frame; foundSync is cleared so frames that reuse a
        // configuration are ignored until a new one arrives.
        this.state = 0;
        this.foundSync = false;
    }

    /**
     * Returns how many bits the configuration took, measured from bitsLeft before and after, and
     * stores its channel count and sample rate.
     */
    public final int parseAudioSpecificConfig(ByteBuffer2 byteBuffer2) throws ParserException {
        int bitsBefore = byteBuffer2.bitsLeft();
        Pair pair = AudioConfigParser.parseAudioConfig(byteBuffer2, true);
        this.channelCount = (Integer) pair.first;
        this.sampleRate = (Integer) pair.second;
        return bitsBefore - byteBuffer2.bitsLeft();
    }

    @Override
    public void packetStarted(long timeUs, int flags) {
        this.presentationTime = timeUs;
    }

    @Override
    public void consume(ByteBufferReader byteBufferReader) throws ParserException {
        // Every state consumes at least one byte or completes a frame, so the loop drains the
        // buffer, and any partial frame waits for the next call.
        while (byteBufferReader.remaining() > 0) {
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        if (currentState != 3) {
                            throw new IllegalStateException();
                        }
                        // Copies only what is available, up to the rest of the frame, so a frame
                        // can be built across several calls.
                        int min = Math.min(byteBufferReader.remaining(), this.frameLength - this.bytesRead);
                        byteBufferReader.readBytes(this.bitArray.data, this.bytesRead, min);
                        this.bytesRead += min;
                        if (this.bytesRead == this.frameLength) {
                            // Parsing restarts at bit 0 of the collected frame.
                            this.bitArray.setPosition(0);
                            ByteBuffer2 byteBuffer2 = this.bitArray;
                            frame:
                            {
                                // A cleared first bit means a new mux configuration follows
                                if (!byteBuffer2.readBit()) {
                                    this.foundSync = true;
                                    // With version 1, a second version bit follows, then a
                                    // variable-length value that is read and discarded.
                                    int muxVersion = byteBuffer2.readBits(1);
                                    int muxVersionA = 0;
                                    if (muxVersion == 1) {
                                        muxVersionA = byteBuffer2.readBits(1);
                                    }
                                    this.crcFlag = muxVersionA;
                                    if (muxVersionA != 0) {
                                        throw new ParserException();
                                    }
                                    if (muxVersion == 1) {
                                        readVariableLength(byteBuffer2);
                                    }
                                    // This bit must be set, or the frame is rejected.
                                    if (!byteBuffer2.readBit()) {
                                        throw new ParserException();
                                    }
                                    this.reservedFlag = byteBuffer2.readBits(6);
                                    int programCount = byteBuffer2.readBits(4);
                                    int layerCount = byteBuffer2.readBits(3);
                                    // Only a single program and layer are handled; any other count
                                    // rejects the frame.
                                    if (programCount != 0 || layerCount != 0) {
                                        throw new ParserException();
                                    }
                                    if (muxVersion == 0) {
                                        // The configuration is parsed once to learn its size, then
                                        // the reader rewinds and copies exactly those bits as
                                        // codec data; for example, 13 bits fill a 2-byte array.
                                        int startPosition = byteBuffer2.getPosition();
                                        int configBits = parseAudioSpecificConfig(byteBuffer2);
                                        byteBuffer2.setPosition(startPosition);
                                        byte[] config = new byte[((configBits + 7) / 8)];
                                        byteBuffer2.readBitsInto(config, 0, configBits);
                                        Format newFormat = Format.createAudioSampleFormat(this.trackId, "audio/mp4a-latm", null, -1, -1, this.sampleRate, this.channelCount, Collections.singletonList(config), null, 0, this.language);
                                        // The format is sent to the output only when it differs
                                        // from the last one, so repeated identical configurations
                                        // cause no format change.
                                        if (!newFormat.equals(this.format)) {
                                            this.format = newFormat;
                                            this.frameDurationUs = 1024000000L / newFormat.sampleRate;
                                            this.trackOutput.format(newFormat);
                                        }
                                    } else {
                                        // Version 1 gives the configuration length in bits first;
                                        // whatever config parsing did not consume is skipped.
                                        int skipLength = ((int) readVariableLength(byteBuffer2)) - parseAudioSpecificConfig(byteBuffer2);
                                        byteBuffer2.skipBits(skipLength);
                                    }
                                    // The length type decides how many bits follow: 0 skips 8, 1
                                    // skips 9, 3 to 5 skip 6, 6 and 7 skip 1, and 2 throws
                                    // IllegalStateException.
                                    this.frameLengthType = byteBuffer2.readBits(3);
                                    int lengthType = this.frameLengthType;
                                    if (lengthType != 0) {
                                        if (lengthType != 1) {
                                            if (lengthType != 3 && lengthType != 4 && lengthType != 5) {
                                                if (lengthType != 6 && lengthType != 7) {
                                                    throw new IllegalStateException();
                                                }
                                                byteBuffer2.skipBits(1);
                                            } else {
                                                byteBuffer2.skipBits(6);
                                            }
                                        } else {
                                            byteBuffer2.skipBits(9);
                                        }
                                    } else {
                                        byteBuffer2.skipBits(8);
                                    }
                                    boolean otherDataPresent = byteBuffer2.readBit();
                                    this.hasPadding = otherDataPresent;
                                    this.payloadBits = 0;
                                    if (otherDataPresent) {
                                        if (muxVersion == 1) {
                                            this.payloadBits = readVariableLength(byteBuffer2);
                                        } else {
                                            // Each step reads a continuation bit and then shifts
                                            // in 8 more bits; for example, (1, 0x02) followed by
                                            // (0, 0x10) gives 0x0210 = 528.
                                            boolean more;
                                            do {
                                                more = byteBuffer2.readBit();
                                                this.payloadBits = (this.payloadBits << 8) + byteBuffer2.readBits(8);
                                            } while (more);
                                        }
                                    }
                                    // An optional 8-bit field is skipped when its flag bit is set.
                                    if (byteBuffer2.readBit()) {
                                        byteBuffer2.skipBits(8);
                                    }
                                } else if (!this.foundSync) {
                                    // A frame that reuses a configuration before any has been seen
                                    // is dropped, and the state still returns to 0.
                                    break frame;
                                }
                                // These checks run for new and reused configurations alike, so one
                                // bad configuration blocks every later frame until a valid one
                                // replaces it.
                                if (this.crcFlag != 0) {
                                    throw new ParserException();
                                }
                                if (this.reservedFlag != 0) {
                                    throw new ParserException();
                                }
                                if (this.frameLengthType != 0) {
                                    throw new ParserException();
                                }
                                int payloadLength = 0;
                                int lengthByte;
                                // The payload length is the sum of bytes read until one is below
                                // 255; for example, 255, 255, 10 gives 520.
                                do {
                                    lengthByte = byteBuffer2.readBits(8);
                                    payloadLength += lengthByte;
                                } while (lengthByte == 255);
                                int bitPosition = byteBuffer2.getPosition();
                                // A byte-aligned payload is read in place from dataBuffer;
                                // otherwise its bits are copied to the start of the shared array
                                // first.
                                if ((bitPosition & 7) == 0) {
                                    this.dataBuffer.setPosition(bitPosition >> 3);
                                } else {
                                    byteBuffer2.readBitsInto(this.dataBuffer.buffer, 0, payloadLength * 8);
                                    this.dataBuffer.setPosition(0);
                                }
                                this.trackOutput.sampleData(this.dataBuffer, payloadLength);
                                this.trackOutput.sampleMetadata(this.presentationTime, 1, payloadLength, 0, null);
                                // Each emitted sample moves the next timestamp forward by one
                                // frame.
                                this.presentationTime += this.frameDurationUs;
                                if (this.hasPadding) {
                                    byteBuffer2.skipBits((int) this.payloadBits);
                                }
                            }
                            // After every complete frame, emitted or dropped, the search for the
                            // next header starts again.
                            this.state = 0;
                        }
                        continue;
                    }
                    // Builds the 13-bit length from the low five bits of the previous byte and
                    // this byte; for example, 0xE1 then 0x20 gives 0x120 = 288 bytes.
                    int length = (this.lastHeader & ~0xe0) << 8 | byteBufferReader.readUnsignedByte();
                    this.frameLength = length;
                    ByteBufferReader buffer = this.dataBuffer;
                    byte[] bytes = buffer.buffer;
                    // A frame larger than the current array gets a new array, and both dataBuffer
                    // and bitArray are pointed at it.
                    if (length > bytes.length) {
                        if (bytes.length < length) {
                            bytes = new byte[length];
                        }
                        buffer.buffer = bytes;
                        buffer.limit = length;
                        buffer.position = 0;
                        this.bitArray.reset(bytes);
                    }
                    this.bytesRead = 0;
                    this.state = 3;
                    continue;
                }
                int header = byteBufferReader.readUnsignedByte();
                // A byte with its top three bits set completes the header; 0x56 keeps state 1
                // because it may itself start a header, and any other byte restarts the search.
                if ((header & 0xe0) == 224) {
                    this.lastHeader = header;
                    this.state = 2;
                    continue;
                }
                if (header != 86) {
                    this.state = 0;
                }
                continue;
            }
            if (byteBufferReader.readUnsignedByte() == 86) {
                this.state = 1;
            }
        }
    }

    @Override
    public void packetFinished() {
    }

    @Override
    public void createTracks(PlaybackSink playbackSink, IdSequence idSequence) {
        // Takes a new id and opens a type-1 output for it, then keeps the id string as the
        // format's track id.
        idSequence.generateNewId2();
        this.trackOutput = playbackSink.createPresentation(idSequence.getCurrent(), 1);
        this.trackId = idSequence.getId();
    }
}
