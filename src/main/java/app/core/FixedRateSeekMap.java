/*
 * Maps between play time and byte position for a stream whose data comes at a constant byte rate
 * in fixed-size blocks. Positions count from firstFrameOffset up to lastFrameOffset; both start at
 * -1 and must hold the data bounds before seek points or the duration are asked for. Seek targets
 * are aligned down to a block boundary, so a read always starts on a whole block.
 */
package app.core;

public final class FixedRateSeekMap implements ClockSource {

    public final int channels;
    public final int sampleRate;
    public final int bytesPerSecond;
    public final int blockSize;
    public final int encoding;
    public final int frameSize;
    /**
     * -1 until the end of the data is known.
     */
    public long lastFrameOffset;
    /**
     * -1 until the start of the data is known; every time conversion subtracts it.
     */
    public int firstFrameOffset;

    public FixedRateSeekMap(
            int channels,
            int sampleRate,
            int bytesPerSecond,
            int blockSize,
            int encoding,
            int frameSize) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bytesPerSecond = bytesPerSecond;
        this.blockSize = blockSize;
        this.encoding = encoding;
        this.frameSize = frameSize;
        firstFrameOffset = -1;
        lastFrameOffset = -1L;
    }

    /**
     * Turns an absolute byte position into microseconds: bytes past firstFrameOffset, floored at
     * zero, times 1,000,000, divided by bytesPerSecond.
     */
    public long timeToBytes(long timeUs) {
        return (Math.max(0, (timeUs - firstFrameOffset)) * 1000000L) / bytesPerSecond;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public ValueRange getSeekPoints(long timeUs) {
        // Clamping to dataRange minus one block keeps the seek inside the last whole block.
        long dataRange = lastFrameOffset - firstFrameOffset;
        // Example with 176,400 bytes per second and 4-byte blocks: timeUs 1,000,010 gives 176,401
        // bytes, aligned to 176,400, which maps back to 1,000,000 µs.
        long targetPosition = timeUs * bytesPerSecond / 1000000;
        targetPosition = (targetPosition / blockSize) * blockSize;
        targetPosition = ByteUtils.constrain(targetPosition, 0, dataRange - blockSize);

        long newPosition = firstFrameOffset + targetPosition;

        long seekTimeUs = timeToBytes(newPosition);
        TimePosition firstSeekPoint = new TimePosition(seekTimeUs, newPosition);
        // When the aligned point lands before the request and a later block exists, the next block
        // is added as a second point; in the example above, 4 bytes on at about 1,000,022 µs.
        if (seekTimeUs < timeUs && targetPosition != dataRange - blockSize) {
            long secondSeekPosition = newPosition + blockSize;
            long secondSeekTimeUs = timeToBytes(secondSeekPosition);

            TimePosition secondSeekPoint = new TimePosition(secondSeekTimeUs, secondSeekPosition);
            return new ValueRange(firstSeekPoint, secondSeekPoint);
        } else {
            return new ValueRange(firstSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        // Counts whole blocks and treats each block as one sample frame: 176,400 bytes in 4-byte
        // blocks at 44,100 Hz is 44,100 blocks, which gives 1,000,000 µs.
        return (lastFrameOffset - firstFrameOffset) / blockSize * 1000000L / sampleRate;
    }
}
