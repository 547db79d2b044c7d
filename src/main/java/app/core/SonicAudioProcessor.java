/*
 * Changes the speed, pitch and sample rate of 16-bit PCM audio by passing it through a
 * SonicStream. configure records the requested formats. flush makes them active and builds the
 * stream, so configure must be followed by flush before queueInput can run. queueInput copies
 * samples in and processes them. getOutput drains processed frames into a reusable direct buffer.
 * queueEndOfStream pads and processes the tail. inputBytes and outputBytes count the bytes passed
 * in and out since the last flush.
 */
package app.core;

import com.google.android.exoplayer2.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class SonicAudioProcessor implements AudioProcessor {
    public float speed = 1.0f;
    public float pitch = 1.0f;
    /**
     * inputFormat and outputFormat hold the last configured pair; the active pair holds the
     * formats the current stream was built from.
     */
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public AudioFormat activeInputFormat;
    public AudioFormat activeOutputFormat;
    public long inputBytes;
    public long outputBytes;
    public boolean inputEnded;
    public SonicStream sonicStream;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    /**
     * -1 means no override, so configure keeps the input sample rate.
     */
    public int outputSampleRate;
    /**
     * Set by configure and cleared only by reset. Once configured, every active flush builds a new
     * stream instead of zeroing the old one.
     */
    public boolean configured;

    public SonicAudioProcessor() {
        inputFormat = AudioFormat.NONE;
        outputFormat = AudioFormat.NONE;
        activeInputFormat = AudioFormat.NONE;
        activeOutputFormat = AudioFormat.NONE;
        buffer = EMPTY_BUFFER;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = EMPTY_BUFFER;
        outputSampleRate = -1;
    }

    @Override
    public boolean isEnded() {
        if (inputEnded) {
            SonicStream stream = sonicStream;
            // Pending bytes are frames × channels × 2. Ended means end of stream was queued and
            // nothing is left to drain.
            if (stream == null || stream.outputFrames * stream.channelCount * 2 == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void queueEndOfStream() {
        SonicStream stream = sonicStream;
        if (stream != null) {
            int remainingFrames = stream.inputFrames;
            float currentRate = stream.speed / stream.pitch;
            // Uses the active formats, which match the current stream even if configure has since
            // recorded new ones.
            float adjustedRate = (float) activeInputFormat.sampleRate / activeOutputFormat.sampleRate * stream.pitch;
            // Example: 1000 frames left, speed 2, pitch 1, equal rates, skipFrames 0 and no prior
            // output give 1000 / 2 = 500, divided by 1, plus 0.5, truncated to 500 frames. Capping
            // output at this count drops frames made from the padding.
            int expectedOutputFrames = stream.outputFrames + (int)(((float)remainingFrames / currentRate + (float)stream.skipFrames) / adjustedRate + 0.5f);

            stream.inputBuffer = stream.resizeBuffer(stream.inputBuffer, remainingFrames, remainingFrames + stream.halfWindow * 2);

            // Pad the input with silence so the remaining samples get processed
            for (int j = 0; j < stream.halfWindow * 2 * stream.channelCount; j++) {
                stream.inputBuffer[stream.channelCount * remainingFrames + j] = 0;
            }

            stream.inputFrames += stream.halfWindow * 2;
            stream.processStream();

            if (stream.outputFrames > expectedOutputFrames) {
                stream.outputFrames = expectedOutputFrames;
            }

            stream.inputFrames = 0;
            stream.minDiff = 0;
            stream.skipFrames = 0;
        }
        inputEnded = true;
    }

    @Override
    public ByteBuffer getOutput() {
        SonicStream stream = sonicStream;
        if (stream != null) {
            // Example: 1000 stereo frames give 4000 bytes.
            int availableBytes = stream.outputFrames * stream.channelCount * 2;
            if (availableBytes > 0) {
                // The buffer only grows. A smaller request clears and reuses it, and the short
                // view is rebuilt only when a new buffer is allocated.
                if (buffer.capacity() < availableBytes) {
                    buffer = ByteBuffer.allocateDirect(availableBytes).order(ByteOrder.nativeOrder());
                    shortBuffer = buffer.asShortBuffer();
                } else {
                    buffer.clear();
                    shortBuffer.clear();
                }

                ShortBuffer targetBuffer = shortBuffer;
                // Capacity is at least availableBytes, so the pending frames normally all fit. Any
                // that do not stay in the stream and are moved to the front of its output buffer.
                int framesToCopy = Math.min(targetBuffer.remaining() / stream.channelCount, stream.outputFrames);
                targetBuffer.put(stream.outputBuffer, 0, stream.channelCount * framesToCopy);
                stream.outputFrames -= framesToCopy;
                System.arraycopy(stream.outputBuffer, stream.channelCount * framesToCopy, stream.outputBuffer, 0, stream.channelCount * stream.outputFrames);

                outputBytes += availableBytes;
                buffer.limit(availableBytes);
                outputBuffer = buffer;
            }
        }
        ByteBuffer finalOutput = outputBuffer;
        // Each output is handed over once; a later call with no new frames returns EMPTY_BUFFER.
        outputBuffer = EMPTY_BUFFER;
        return finalOutput;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) {
            return;
        }

        final SonicStream stream = Objects.requireNonNull(sonicStream);
        final ShortBuffer shortInput = inputBuffer.asShortBuffer();
        final int totalInputBytes = inputBuffer.remaining();

        inputBytes += totalInputBytes;

        // Example: 4096 bytes of stereo give 2048 shorts and 1024 frames. The count passed to get,
        // frames × channels × 2 / 2, is the same 2048 shorts.
        final int framesToProcess = shortInput.remaining() / stream.channelCount;

        stream.inputBuffer = stream.resizeBuffer(stream.inputBuffer, stream.inputFrames, framesToProcess);
        shortInput.get(stream.inputBuffer, stream.inputFrames * stream.channelCount, framesToProcess * stream.channelCount * 2 / 2);

        stream.inputFrames += framesToProcess;
        stream.processStream();

        // The short view has its own position, so the byte buffer is advanced by hand to mark the
        // input consumed.
        inputBuffer.position(inputBuffer.position() + totalInputBytes);
    }

    @Override
    public AudioFormat configure(AudioFormat inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        // Only encoding 2 is accepted; any other throws and leaves the stored formats unchanged.
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor$UnhandledAudioFormatException(inputAudioFormat);
        }

        int outputSampleRate = this.outputSampleRate == -1 ? inputAudioFormat.sampleRate : this.outputSampleRate;

        inputFormat = inputAudioFormat;
        outputFormat = new AudioFormat(outputSampleRate, inputAudioFormat.channelCount, 2);
        configured = true;
        return outputFormat;
    }

    @Override
    public void flush() {
        if (isActive()) {
            activeInputFormat = inputFormat;
            activeOutputFormat = outputFormat;
            if (configured) {
                sonicStream = new SonicStream(inputFormat.sampleRate, inputFormat.channelCount, speed, pitch, outputFormat.sampleRate);
            } else if (sonicStream != null) {
                sonicStream.inputFrames = 0;
                sonicStream.outputFrames = 0;
                sonicStream.skipFrames = 0;
                sonicStream.pitchPeriod = 0;
                sonicStream.prevPitchPeriod = 0;
                sonicStream.minDiff = 0;
                sonicStream.maxDiff = 0;
                sonicStream.prevMinDiff = 0;
                sonicStream.remainder = 0;
                sonicStream.counter = 0;
            }
        }
        outputBuffer = EMPTY_BUFFER;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }

    @Override
    public boolean isActive() {
        // Example: speed 1.00005 and pitch 1 at equal rates stay within 1e-4 of 1, so the
        // processor is inactive.
        return outputFormat.sampleRate != -1 &&
                (Math.abs(speed - 1) >= 1e-4f || Math.abs(pitch - 1) >= 1e-4f || outputFormat.sampleRate != inputFormat.sampleRate);
    }

    @Override
    public void reset() {
        // Restores every default and drops the stream, so a new configure and flush are needed
        // before input.
        speed = 1.0f;
        pitch = 1.0f;
        inputFormat = AudioFormat.NONE;
        outputFormat = AudioFormat.NONE;
        activeInputFormat = AudioFormat.NONE;
        activeOutputFormat = AudioFormat.NONE;
        buffer = EMPTY_BUFFER;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = EMPTY_BUFFER;
        outputSampleRate = -1;
        configured = false;
        sonicStream = null;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }
}
