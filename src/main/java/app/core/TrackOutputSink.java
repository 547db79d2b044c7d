/*
 * Discards everything written to it. format and metadata calls do nothing, and sample data is
 * consumed only so that the source moves past it.
 */
package app.core;

import androidx.media2.exoplayer.external.Format;

import java.io.EOFException;

/** A {@link TrackOutput2} that throws input data away. */
public final class TrackOutputSink implements TrackOutput2 {

  @Override
  public void format(Format format) {
    // Do nothing.
  }

  @Override
  public void sampleBytes(ByteBufferReader data, int length) {
    // Moves the buffer position forward by length without copying any bytes.
    data.setPosition(data.position + length);
  }

  @Override
  public int sampleInput(ByteSource input, int length, boolean allowEndOfInput) throws EOFException {
    // Bytes already available in the input are skipped first. Only when none are available does it
    // read up to length bytes, capped at the scratch array's size, into scratch.
    int bytesAppended = Math.min(input.bytesAvailable, length);
    input.skipBytes(bytesAppended);
    if (bytesAppended == 0) {
      byte[] scratch = input.scratch;
      bytesAppended = input.read(scratch, 0, Math.min(length, scratch.length), 0, true);
    }
    input.advance(bytesAppended);
    // A count of -1 means the end of input: -1 is returned when allowEndOfInput is true, and
    // EOFException is thrown otherwise.
    if (bytesAppended == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    return bytesAppended;
  }

  @Override
  public void sampleMetadata(long time, int flags, int size, int offset, SampleMetadata metadata) {
    // Do nothing.
  }

}
