package app.core;

import java.util.Objects;

/**
 * A {@link SeekController} built from a timestamp adjuster or from a {@link FlacStreamInfo}.
 */
public final class CacheSegmentSource extends SeekController {

  /**
   * Estimated frame size passed as the last constructor argument by the frame-count constructor;
   * the timestamp-only constructor passes 1000 instead.
   */
  private static final int ESTIMATED_FRAME_SIZE = 940;

  /**
   * Both timestamp-based constructors pass the same bounds: 0 to durationUs + 1, then 0 to
   * streamLength, with 188. They differ only in seeker and last argument.
   */
  public CacheSegmentSource(TimestampAdjuster timestampAdjuster, long durationUs, long streamLength) {
    super(new SdkHelper(10),
        new TimestampSeeker(timestampAdjuster, null),
        durationUs,
        0,
        durationUs + 1,
        0,
        streamLength,
        188,
        1000);
  }

  /**
   * Reads four bytes big-endian; masking with 0xFF stops sign extension. Example: 00 00 01 02
   * gives 258, and 80 00 00 00 gives Integer.MIN_VALUE. Needs offset + 3 inside the array.
   */
  public static int readBigEndianInt(byte[] array, int offset) {
    return ((array[offset] & 0xFF) << 24) | ((array[offset + 1] & 0xFF) << 16)
        | ((array[offset + 2] & 0xFF) << 8) | (array[offset + 3] & 0xFF);
  }

  public CacheSegmentSource(
      TimestampAdjuster timestampAdjuster, long durationUs, long streamLength, int maxFrameSize, int totalFrameCount) {
    super(new SdkHelper(10),
        new CaptionGrid(maxFrameSize, timestampAdjuster, totalFrameCount),
        durationUs,
        0,
        durationUs + 1,
        0,
        streamLength,
        188,
        ESTIMATED_FRAME_SIZE);
  }

  /**
   * Constructs a new {@link CacheSegmentSource} using a {@link FlacStreamInfo}.
   *
   * @param streamInfo The FLAC stream info.
   * @param firstFramePosition The position of the first frame in the stream.
   */
  public CacheSegmentSource(
      FlacStreamInfo streamInfo,
      int firstFramePosition,
      long firstSampleNumber,
      long nextFrameFirstSampleNumber) {
    // A null streamInfo fails here, before its fields are read; the last argument is never below
    // 6, even when maxFrameSize is 0.
    super(
        new ClosureCallback(Objects.requireNonNull(streamInfo), 16),
        new ParsedValue(streamInfo, firstFramePosition, null),
        streamInfo.getDurationUs(),
        0,
        streamInfo.lastFrameOffset,
        firstSampleNumber,
        nextFrameFirstSampleNumber,
        approximateBytesPerFrame(streamInfo),
        Math.max(6, streamInfo.maxFrameSize));
  }

  // Estimated frame size from the frame size bounds, or from block size, channels and sample width.
  private static long approximateBytesPerFrame(FlacStreamInfo streamInfo) {
    // A positive minFrameSize means both bounds are usable: midpoint plus one, summed as long.
    // Example: 100 and 300 give 201.
    if (streamInfo.minFrameSize > 0) {
      return ((long) streamInfo.minFrameSize + streamInfo.maxFrameSize) / 2 + 1;
    }
    // Only a fixed, positive block size is trusted; otherwise 4096 samples are assumed.
    int blockSize = (streamInfo.minBlockSize == streamInfo.maxBlockSize)
        && (streamInfo.minBlockSize > 0) ? streamInfo.minBlockSize : 4096;
    // Raw sample bytes of one block plus 64. Example: 4096 samples, 2 channels, 16 bits give 16384
    // + 64 = 16448.
    return ((long) blockSize * streamInfo.channels * streamInfo.bitsPerSample / 8) + 64;
  }

}
