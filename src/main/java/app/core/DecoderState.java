/*
 * Mutable state linking an InputSource to a TimestampAdjuster2, holding a read position, three
 * status flags and a 64-byte buffer created with each instance.
 */
package app.core;

public final class DecoderState {

  public final InputSource inputSource;

  public final TimestampAdjuster2 outputSink;

  public final ByteBuffer2 byteBuffer;

  public long position;

  public boolean endOfStream;

  public boolean ready;

  public boolean closed;

  public DecoderState(final InputSource inputSource, final TimestampAdjuster2 outputSink) {
    this.inputSource = inputSource;
    this.outputSink = outputSink;
    this.byteBuffer = new ByteBuffer2(new byte[64], 1);
  }
}
