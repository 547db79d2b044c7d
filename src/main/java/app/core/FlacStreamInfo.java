/*
 * Holds the fields of a FLAC STREAMINFO block, either parsed from raw bytes or passed in directly,
 * together with an optional seek table holder and metadata. From these it derives the FLAC codes
 * for sample rate and bit depth and converts between sample indexes and microseconds. It also
 * merges Vorbis comments and picture frames into Metadata and builds an ExoPlayer Format of type
 * "audio/flac". Instances are immutable, and copyWithSeekTable returns a new one that differs only
 * in its seek map.
 */
package app.core;

import android.util.Log;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FLAC StreamInfo.
 */
public final class FlacStreamInfo {

  public final int minBlockSize;
  public final int maxBlockSize;
  public final int minFrameSize;
  public final int maxFrameSize;
  public final int sampleRateCode;
  public final int sampleRate;
  public final int channels;
  public final int bitsPerSample;
  public final int bitsPerSampleCode;
  public final long totalSamples;
  public final TaggedHolder seekMap;
  public final Metadata metadata;

  public FlacStreamInfo(byte[] data, int streamMarkerAndInfoBlock) {
    ByteBuffer2 scratch = new ByteBuffer2(data, 5);
    // The offset argument counts bytes, so it is multiplied by Byte.SIZE (8) to get the number of
    // bits the reader skips.
    scratch.skipBits(
        streamMarkerAndInfoBlock
            * Byte.SIZE);

    minBlockSize = scratch.readBits(16);
    maxBlockSize = scratch.readBits(16);
    minFrameSize = scratch.readBits(24);
    maxFrameSize = scratch.readBits(24);
    sampleRate = scratch.readBits(20);
    sampleRateCode = sampleRateCode(sampleRate);
    // Channel count and bit depth are stored minus one: a 3-bit value of 1 gives 2 channels, and a
    // 5-bit value of 15 gives 16 bits.
    channels = scratch.readBits(3) + 1;
    bitsPerSample = scratch.readBits(5) + 1;
    bitsPerSampleCode = bitsPerSampleCode(bitsPerSample);
    // The sample count spans 36 bits: the 4-bit high part is shifted left by 32 and ORed with the
    // 32-bit low part, both first passed through toUnsignedLong.
    totalSamples =
        AndroidUtil.toUnsignedLong(scratch.readBits(4)) << 32
            | AndroidUtil.toUnsignedLong(scratch.readBits(32));
    seekMap = null;
    metadata = null;
  }

  public FlacStreamInfo(
      int minBlockSize,
      int maxBlockSize,
      int minFrameSize,
      int maxFrameSize,
      int sampleRate,
      int channels,
      int bitsPerSample,
      long totalSamples,
      TaggedHolder seekMap,
      Metadata metadata) {
    this.minBlockSize = minBlockSize;
    this.maxBlockSize = maxBlockSize;
    this.minFrameSize = minFrameSize;
    this.maxFrameSize = maxFrameSize;
    this.sampleRate = sampleRate;
    sampleRateCode = sampleRateCode(sampleRate);
    this.channels = channels;
    this.bitsPerSample = bitsPerSample;
    bitsPerSampleCode = bitsPerSampleCode(bitsPerSample);
    this.totalSamples = totalSamples;
    this.seekMap = seekMap;
    this.metadata = metadata;
  }

  /**
   * Returns null when both lists are empty or when no entry survives. Each comment is split on "="
   * and kept as a VorbisComment only if the split yields exactly two parts; otherwise it is logged
   * and dropped. Picture frames are added after the comments, unchanged.
   */
  public static Metadata buildMetadata(
      List vorbisComments,
      List pictureFrames) {
    if (vorbisComments.isEmpty() && pictureFrames.isEmpty()) {
      return null;
    }
    List metadataEntries = new ArrayList();
    for (int i = 0; i < vorbisComments.size(); i++) {
      String vorbisComment = (String) (vorbisComments.get(i));
      String[] keyAndValue = AndroidUtil.split(vorbisComment, "=");
      if (keyAndValue.length != 2) {
        Log.w("FlacStreamMetadata", "Failed to parse Vorbis comment: " + vorbisComment);
      } else {
        metadataEntries.add(new VorbisComment(keyAndValue[0], keyAndValue[1]));
      }
    }
    metadataEntries.addAll(pictureFrames);
    return metadataEntries.isEmpty() ? null : new Metadata(metadataEntries);
  }

  public FlacStreamInfo copyWithSeekTable(TaggedHolder seekMap) {
    return new FlacStreamInfo(
        minBlockSize,
        maxBlockSize,
        minFrameSize,
        maxFrameSize,
        sampleRate,
        channels,
        bitsPerSample,
        totalSamples,
        seekMap,
        metadata);
  }

  /** Returns the duration of the stream in microseconds. */
  public long getDurationUs() {
    // Zero samples means the length is unknown. Otherwise the result is samples times one million
    // divided by the rate, with multiplication done first: 441000 samples at 44100 Hz gives
    // 10,000,000 µs.
    return totalSamples == 0
        ? com.google.android.exoplayer2.C.TIME_UNSET
        : totalSamples * 1000 * 1000 / sampleRate;
  }

  /** Returns FLAC data as {@link Format} with FLAC codec initialization data. */
  public Format getFormat(byte[] streamMarkerAndInfoBlock, Metadata id3Metadata) {
    // This writes into the caller's array, which then becomes the format's initialization data.
    streamMarkerAndInfoBlock[4] = (byte) 0x80; // Changes lastMetadataBlock flag
    // A maxFrameSize of zero or less is treated as unknown.
    int maxInputSize = maxFrameSize > 0 ? maxFrameSize : com.google.android.exoplayer2.Format.NO_VALUE;
    Metadata metadata = mergeMetadata(id3Metadata);
    FormatBuilder builder = new FormatBuilder();
    builder.sampleMimeType = "audio/flac";
    builder.maxInputSize = maxInputSize;
    builder.channelCount = channels;
    builder.sampleRate = sampleRate;
    builder.initializationData = Collections.singletonList(streamMarkerAndInfoBlock);
    builder.metadata = metadata;
    return builder.build();
  }

  public Metadata mergeMetadata(Metadata id3Metadata) {
    Metadata result = id3Metadata;
    if (metadata != null) {
      // Returns id3Metadata when this stream has no metadata, and the stream's own metadata when
      // id3Metadata is null. Only when both are present is a new result built from the two.
      result = id3Metadata == null ? metadata : metadata.a(id3Metadata.a);
    }

    return result;
  }

  /** Converts seek position in microseconds to sample index. */
  public long getSeekPosition(long timeUs) {
    // Time times rate over one million gives the sample, clamped to 0..totalSamples-1: 2,000,000
    // µs at 48000 Hz gives sample 96000.
    return
        AndroidUtil
        .clamp(timeUs * sampleRate / 1000000, 0, totalSamples - 1);
  }

  /**
   * Converts {@code bitsPerSample} value into format used by FLAC file format to represent sample
   * size.
   */
  public static int bitsPerSampleCode(int bitsPerSample) {
    // Only 8, 12, 16, 20 and 24 have a code; for example 16 gives 0b100, while 10 gives -1.
    switch (bitsPerSample) {
      case 8:
        return 0b001;
      case 12:
        return 0b010;
      case 16:
        return 0b100;
      case 20:
        return 0b101;
      case 24:
        return 0b110;
      default:
        return -1;
    }
  }

  /** Converts {@code sampleRate} value into format used by FLAC file format. */
  public static int sampleRateCode(int sampleRate) {
    // Only the eleven listed rates have a code; for example 44100 gives 0b1001, while 11025 gives
    // -1.
    switch (sampleRate) {
      case 88200:
        return 0b0001;
      case 176400:
        return 0b0010;
      case 192000:
        return 0b0011;
      case 8000:
        return 0b0100;
      case 16000:
        return 0b0101;
      case 22050:
        return 0b0110;
      case 24000:
        return 0b0111;
      case 32000:
        return 0b1000;
      case 44100:
        return 0b1001;
      case 48000:
        return 0b1010;
      case 96000:
        return 0b1011;
      default:
        return -1;
    }
  }

}
