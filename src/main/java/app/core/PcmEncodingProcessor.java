package app.core;

import com.google.android.exoplayer2.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;

/**
 * Converts streams of 8-bit (offset binary), 16-bit big endian, 24-bit and 32-bit integer and
 * 32-bit float PCM to 16-bit signed integer PCM.
 */
public final class PcmEncodingProcessor extends BaseAudioProcessor {

    @Override
    public AudioFormat onConfigure(final AudioFormat inputAudioFormat)
        throws AudioProcessor$UnhandledAudioFormatException {
        final int encoding = inputAudioFormat.encoding;
        if (encoding != 3
            && encoding != 2
            && encoding != 268435456
            && encoding != 536870912
            && encoding != 805306368
            && encoding != 4) {
            throw new AudioProcessor$UnhandledAudioFormatException(inputAudioFormat);
        }
        // Input already in encoding 2, the 16-bit output format, needs no conversion, so NONE is
        // returned.
        return (encoding != 2) ? new AudioFormat(
            inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2)
            : AudioFormat.NONE;
    }

    @Override
    public void queueInput(final ByteBuffer inputBuffer) {
        final int position = inputBuffer.position();
        final int limit = inputBuffer.limit();
        final int remaining = limit - position;

        final int size;

        // Output size per input: 8-bit doubles (100 to 200 bytes), 24-bit keeps 2 of every 3 (9 to
        // 6), float and 32-bit halve (8 to 4).
        switch (inputFormat.encoding) {
            case 3: // 8-bit
                size = remaining * 2;
                break;
            case 4: // float
                size = remaining / 2;
                break;
            case 268435456: // 16-bit big endian
                size = remaining;
                break;
            case 536870912: // 24-bit
                size = (remaining / 3) * 2;
                break;
            case 805306368: // 32-bit
                size = remaining / 2;
                break;
            default:
                // Never happens.
                throw new IllegalStateException();
        }

        final ByteBuffer buffer = replaceOutputBuffer(size);
        switch (inputFormat.encoding) {
            case 3:
                // 8->16 bit resampling. Shift each byte from [0, 256) to [-128, 128) and scale up.
                for (int i = position; i < limit; i++) {
                    // Output is little endian: a zero low byte, then the shifted sample as the
                    // high byte.
                    buffer.put((byte) 0);
                    buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
                }
                break;
            case 4:
                // Float->16 bit resampling. Clamp to [-1, 1] and scale up.
                for (int i = position; i < limit; i += 4) {
                    // Clamping first keeps the product within short range: 1.0 gives 32767, -1.0
                    // gives -32767.
                    final short intValue =
                        (short) (int) (NumberUtils.clamp(inputBuffer.getFloat(i), -1.0f, 1.0f) * 32767.0f);
                    buffer.put((byte) (intValue & 0xff));
                    buffer.put((byte) ((intValue >> 8) & 0xff));
                }
                break;
            case 268435456:
                // Big endian 16 bit to little endian 16 bit. Swap the bytes of each sample.
                for (int i = position; i < limit; i += 2) {
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i));
                }
                break;
            case 536870912:
                // 24->16 bit resampling. Drop the least significant byte.
                for (int i = position; i < limit; i += 3) {
                    // Input is read as little endian, so bytes i+1 and i+2 are the top two bytes.
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i + 2));
                }
                break;
            case 805306368:
                // 32->16 bit resampling. Drop the two least significant bytes.
                for (int i = position; i < limit; i += 4) {
                    buffer.put(inputBuffer.get(i + 2));
                    buffer.put(inputBuffer.get(i + 3));
                }
                break;
            default:
                // Never happens.
                throw new IllegalStateException();
        }

        // The whole input is consumed in one call.
        inputBuffer.position(inputBuffer.limit());
        // Flip so the written samples can be read from the output buffer.
        buffer.flip();
    }

}
