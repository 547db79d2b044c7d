/*
 * Drops a set number of frames from the start of the audio and keeps the most recent bytes back in
 * a tail buffer of trimEndFrames frames. onConfigure marks a pending setup that onFlush applies by
 * sizing the tail buffer and skip count. queueInput then skips, emits and re-buffers bytes, and
 * getOutput releases the held tail once the base processor has ended.
 */
package app.core;

import com.google.android.exoplayer2.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An audio processor that trims frames from the start and end of incoming audio.
 */
public final class TrimmingAudioProcessor extends BaseAudioProcessor {
    public int trimStartFrames;
    public int trimEndFrames;
    /**
     * Set by onConfigure and consumed by the next onFlush, which rebuilds the tail buffer and skip
     * count.
     */
    public boolean pendingConfigure;
    /**
     * Counts frames skipped at the start and held frames dropped at end of stream.
     */
    public long outputFrames;
    /**
     * Tail buffer sized to trimEndFrames frames; pendingBytes says how much of it holds data.
     */
    public byte[] buffer2;
    public int pendingBytes;
    /**
     * Bytes still to drop from the start, set from trimStartFrames at flush.
     */
    public int remainingSkip;

    public TrimmingAudioProcessor() {
        buffer2 = AndroidUtil.EMPTY_BYTE_ARRAY;
    }

    @Override
    public AudioFormat onConfigure(AudioFormat inputFormat)
            throws AudioProcessor$UnhandledAudioFormatException {
        // Any encoding other than 2 is refused.
        if (inputFormat.encoding != 2) {
            throw new AudioProcessor$UnhandledAudioFormatException(inputFormat);
        }
        pendingConfigure = true;
        return (trimStartFrames != 0 || trimEndFrames != 0) ? inputFormat : AudioFormat.NONE;
    }

    @Override
    public void onFlush() {
        if (pendingConfigure) {
            pendingConfigure = false;
            // Example: trimEndFrames 100 at a 4-byte frame size gives a 400-byte tail.
            buffer2 = new byte[trimEndFrames * inputFormat.pcmFrameSize];
            remainingSkip = trimStartFrames * inputFormat.pcmFrameSize;
        }
        pendingBytes = 0;
    }

    @Override
    public void onReset() {
        buffer2 = AndroidUtil.EMPTY_BYTE_ARRAY;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }

        // Skip any initial input data.
        int trimBytes = Math.min(remaining, remainingSkip);
        outputFrames += trimBytes / inputFormat.pcmFrameSize;
        remainingSkip -= trimBytes;
        ((Buffer) inputBuffer).position(position + trimBytes);
        // While start bytes remain to skip, the whole buffer has been consumed and nothing is
        // output.
        if (remainingSkip > 0) {
            return;
        }

        int inputBytes = remaining - trimBytes;
        // Output is everything except what must stay in the tail: with a 400-byte tail, 400
        // pending and 1000 new bytes, 1000 bytes go out, 400 old then 600 new, and the last 400
        // new bytes stay held.
        int outputBufferSize = pendingBytes + inputBytes - buffer2.length;
        ByteBuffer outputBuffer = replaceOutputBuffer(outputBufferSize);

        int pendingOutputBytes = AndroidUtil.constrainInt(outputBufferSize, 0, pendingBytes);
        outputBuffer.put(buffer2, 0, pendingOutputBytes);
        int inputOutputBytes = AndroidUtil.constrainInt(outputBufferSize - pendingOutputBytes, 0, inputBytes);
        ((Buffer) inputBuffer).limit(inputBuffer.position() + inputOutputBytes);
        outputBuffer.put(inputBuffer);
        ((Buffer) inputBuffer).limit(limit);
        inputBytes -= inputOutputBytes;

        pendingBytes -= pendingOutputBytes;
        // Leftover pending bytes move to the front before the unsent input is appended behind
        // them.
        System.arraycopy(buffer2, pendingOutputBytes, buffer2, 0, pendingBytes);
        inputBuffer.get(buffer2, pendingBytes, inputBytes);
        pendingBytes += inputBytes;

        ((Buffer) outputBuffer).flip();
    }

    @Override
    public void onQueueEndOfStream() {
        if (pendingConfigure) {
            if (pendingBytes > 0) {
                // With a configure pending, held tail bytes are counted as trimmed frames and
                // discarded instead of output.
                outputFrames += pendingBytes / inputFormat.pcmFrameSize;
            }
            pendingBytes = 0;
        }
    }

    @Override
    public ByteBuffer getOutput() {
        // Once the base has ended, held bytes go out as a final buffer.
        if (super.isEnded() && pendingBytes > 0) {
            ((Buffer) replaceOutputBuffer(pendingBytes).put(buffer2, 0, pendingBytes)).flip();
            pendingBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public boolean isEnded() {
        // Not ended until that final buffer has drained the held bytes.
        return super.isEnded() && pendingBytes == 0;
    }
}
