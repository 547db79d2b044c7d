/*
 * Parses an AMR or AMR-WB byte stream into audio samples. sniff, or the first read at position
 * zero, matches a text header and picks narrowband or wideband. Each read call then sends the
 * track format once, copies at most one frame whose size comes from the table for the peeked
 * header byte, and stamps each finished frame with a running time. A frame may span several read
 * calls, tracked by remainingFrameBytes. init must run before read, because read writes to the
 * track and the output it stores, and seek resets the per-frame state and the time base.
 */
package app.core;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.exoplayer.external.ParserException;

import java.io.EOFException;
import java.util.Arrays;

/**
 * Extracts data from the AMR container format.
 */
public final class AmrExtractor
  implements ContainerExtractor
{

  /**
   * Byte size of each narrowband frame, indexed by the 4-bit frame type from the header byte; e.g.
   * type 7 gives 32.
   */
  public static final int[] FRAME_SIZES_NB = new int[]{
    13, 14, 16, 18, 20, 21, 27, 32, 6, 7, 6, 6, 1, 1, 1, 1
  };
  /**
   * Wideband counterpart with the same indexing; e.g. type 8 gives 61.
   */
  public static final int[] FRAME_SIZES_WB = new int[]{
    18, 24, 33, 37, 41, 47, 51, 59, 61, 6, 1, 1, 1, 1, 1, 1
  };
  /**
   * Headers are compared byte for byte: the narrowband one is six bytes and the wideband one nine,
   * and they differ at the sixth byte, so testing narrowband first cannot match a wideband stream.
   */
  public static final byte[] AMR_HEADER = ByteUtils.getUtf8Bytes("#!AMR\n");
  public static final byte[] AMR_WB_HEADER = ByteUtils.getUtf8Bytes("#!AMR-WB\n");
  /**
   * Holds 61, the wideband type-8 size, and is passed as the bitrate argument of the format for
   * both variants.
   */
  public static final int BITRATE = FRAME_SIZES_WB[8];

  // State variables.
  public final byte[] frameHeaderBuffer = new byte[1];
  /**
   * Added to every sample time; seek sets it from a byte position, otherwise it is 0.
   */
  public long timeOffsetUs;
  public ClockSource seekMap;
  public PlaybackSink output;
  public TrackOutput2 trackOutput;
  /**
   * Set by peekAmrHeader; it selects the size table, the legal frame types, the MIME type and the
   * sample rate.
   */
  public boolean isWideband;
  public boolean formatSent;

  public boolean seekMapSent;
  /**
   * Bytes of the current frame still to copy; 0 means the next read starts a new frame by peeking
   * its header.
   */
  public int remainingFrameBytes;
  /**
   * Holds the size of the first frame read, or -1 before that; it is compared with frame sizes,
   * not types.
   */
  public int firstFrameType = -1;
  public int lastFrameSize;
  public int sampleCount;
  public long timeUs;

  public long firstSamplePositionUs;

  public AmrExtractor(int flags) {

  }

  /**
   * Resets the peek position, peeks the header byte, rejects set padding bits, extracts the frame
   * type and maps it through the table for the current variant.
   */
  public final int readFrameSize(ByteSource input) throws ParserException, EOFException {
    input.peekPosition = 0;
    input.peekFully(frameHeaderBuffer, 0, 1, false);
    byte frameHeader = frameHeaderBuffer[0];
    // Bits 7, 1 and 0 must be clear; a set top bit still gives a positive masked value (0x80 or
    // more), so it throws too.
    if ((frameHeader & 0x83) > 0) {
      throw new ParserException(
        StringHelper.concat(42, "Invalid padding bits for frame header ", frameHeader));
    }
    // Bits 6 to 3 hold the type; e.g. header 0x3C gives 0x3C >> 3 = 7, so 32 bytes in narrowband.
    int frameType = (frameHeader >> 3) & 0x0F;
    // The mask already limits the type to 0..15; wideband then rejects 10 to 13 and narrowband
    // rejects 12 to 14.
    boolean legalFrameType = frameType >= 0 && frameType <= 15
      && (isWideband ? (frameType < 10 || frameType > 13) : (frameType < 12 || frameType > 14));
    if (!legalFrameType) {
      throw new ParserException("Illegal AMR " + (isWideband ? "WB" : "NB") + " frame type "
        + frameType);
    }
    // The header byte counts toward this size, because read copies this many bytes starting at the
    // peeked header.
    return isWideband ? FRAME_SIZES_WB[frameType] : FRAME_SIZES_NB[frameType];
  }


  /**
   * On a match it skips the header and returns true; with no match it returns false and leaves
   * isWideband unchanged.
   */
  public final boolean peekAmrHeader(ByteSource input) {
      byte[] header = AMR_HEADER;

      input.peekPosition = 0;
      byte[] headerData = new byte[header.length];
      input.peekFully(headerData, 0, header.length, false);
      if (Arrays.equals(headerData, header)) {
        this.isWideband = false;
        input.skipFully(header.length);
        return true;
      }


      // The peek position is reset again, so the wideband test also starts at the first byte.
      header = AMR_WB_HEADER;

      input.peekPosition = 0;
      headerData = new byte[header.length];
      input.peekFully(headerData, 0, header.length, false);
      if (Arrays.equals(headerData, header)) {
        this.isWideband = true;
        input.skipFully(header.length);
        return true;
      }

    return false;
  }



  /**
   * Clears the partial-frame state so the next read begins at a frame header, with time restarting
   * from 0 plus the offset. Only a nonzero position with a BitrateSeekMap turns the byte position
   * into a time offset; every other case uses 0.
   */
  @Override
  public void seek(long position, long timeUs) {
    this.timeUs = 0;
    this.lastFrameSize = 0;
    this.remainingFrameBytes = 0;
    if (position != 0) {
      ClockSource seekMap = this.seekMap;
      if (seekMap instanceof BitrateSeekMap) {
        BitrateSeekMap defaultSeekMap = (BitrateSeekMap) seekMap;
        this.timeOffsetUs = BitrateSeekMap.getTimeUsAtPosition(position,
          ((BitrateSeekMap) seekMap).firstFrameBytePosition, defaultSeekMap.bitrate);
        return;
      }
    }
    this.timeOffsetUs = 0;
  }

  @Override
  public void init(PlaybackSink output) {
    this.output = output;
    trackOutput = output.createPresentation(0, 1);
    output.reset();
  }

  @Override
  public boolean sniff(ByteSource input) {
    return peekAmrHeader(input);
  }

  @Override
  public int read(ByteSource input, Callback seekPosition)
    throws ParserException, EOFException {
    // The header is required only at position 0; later calls start at a frame boundary.
    if (input.position == 0) {
      if (!peekAmrHeader(input)) {
        throw new ParserException("Could not find AMR header.");
      }
    }
    // Sent once; e.g. wideband gives audio/amr-wb at 16000 Hz, narrowband gives audio/3gpp at 8000
    // Hz, both with one channel.
    if (!formatSent) {
      formatSent = true;
      String mimeType = isWideband ? "audio/amr-wb" : "audio/3gpp";
      int sampleRateHz = isWideband ? 16000 : 8000;
      trackOutput.format(Format.h(null, mimeType, null, -1, BITRATE,
        1, sampleRateHz, -1, null, null, 0, null));
    }
    int bytesWritten;
    readSample:
    {
      if (remainingFrameBytes == 0) {
        // Not in the middle of a frame.
        try {
          lastFrameSize = readFrameSize(input);
        } catch (EOFException e) {
          // End of input while peeking a header ends the block with -1 and leaves the frame state
          // untouched.
          bytesWritten = -1;
          break readSample;
        }
        remainingFrameBytes = lastFrameSize;
        // Update firstSamplePosition and firstFrameType.
        if (firstFrameType == -1) {
          // The position still points at the first frame's header, since that byte was only
          // peeked.
          firstSamplePositionUs = input.position;
          firstFrameType = lastFrameSize;
        }
        if (firstFrameType == lastFrameSize) {
          sampleCount++;
        }
      }

      // This may copy fewer bytes than asked; later calls copy the rest before any new header is
      // read.
      int bytesAppended = trackOutput.sampleData(input, remainingFrameBytes, true);
      if (bytesAppended != -1) {
        remainingFrameBytes -= bytesAppended;
        // Only a complete frame gets metadata, at timeUs + timeOffsetUs; e.g. three whole frames
        // after a fresh start are stamped 0, 20000 and 40000.
        if (remainingFrameBytes <= 0) {
          trackOutput.sampleMetadata(timeUs + timeOffsetUs,
            1, lastFrameSize, 0, null);
          // Each AMR frame lasts 20 ms.
          timeUs += 20000L;
        }
        bytesWritten = 0;
      } else {
        bytesWritten = -1;
      }
    }
    // Runs once, on the first call, even when that call hit end of input.
    if (!seekMapSent) {
      this.seekMap = new FixedClock(-9223372036854775807L, 0L);
      output.setListener(seekMap);
      seekMapSent = true;
    }
    return bytesWritten;
  }

  @Override
  public void release() {
    // do nothing
  }


}
