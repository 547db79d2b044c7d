package app.core;

import com.google.android.exoplayer2.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;

/**
 * Base class for audio processors that keep a reusable output buffer and track their input and
 * output formats.
 */
public abstract class BaseAudioProcessor implements AudioProcessor {

  /** Creates a new audio processor. */
  public BaseAudioProcessor() {
    buffer = EMPTY_BUFFER;
    outputBuffer = EMPTY_BUFFER;
    inputFormat = AudioFormat.NOT_SET;
    outputFormat = AudioFormat.NOT_SET;
    pendingInputFormat = AudioFormat.NOT_SET;
    pendingOutputFormat = AudioFormat.NOT_SET;
  }

  public AudioFormat inputFormat;
  public AudioFormat outputFormat;
  public AudioFormat pendingInputFormat;
  public AudioFormat pendingOutputFormat;

  public ByteBuffer buffer;
  public ByteBuffer outputBuffer;
  public boolean inputEnded;

  @Override
  public boolean isEnded() {
    return inputEnded && outputBuffer == EMPTY_BUFFER;
  }

  @Override
  public final void queueEndOfStream() {
    inputEnded = true;
    onQueueEndOfStream();
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public final AudioFormat configure(AudioFormat inputAudioFormat)
      throws AudioProcessor.UnhandledAudioFormatException {
    pendingInputFormat = inputAudioFormat;
    pendingOutputFormat = onConfigure(inputAudioFormat);
    return isActive() ? pendingOutputFormat : AudioFormat.NOT_SET;
  }

  @Override
  public final void flush() {
    this.outputBuffer = EMPTY_BUFFER;
    this.inputEnded = false;
    inputFormat = pendingInputFormat;
    outputFormat = pendingOutputFormat;
    onFlush();
  }

  @Override
  public boolean isActive() {
    return pendingOutputFormat != AudioFormat.NOT_SET;
  }

  @Override
  public final void reset() {
    flush();
    buffer = EMPTY_BUFFER;
    inputFormat = AudioFormat.NOT_SET;
    outputFormat = AudioFormat.NOT_SET;
    pendingInputFormat = AudioFormat.NOT_SET;
    pendingOutputFormat = AudioFormat.NOT_SET;
    onReset();
  }

  /**
   * @see AudioProcessor#configure(AudioFormat)
   */
  public abstract AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws AudioProcessor.UnhandledAudioFormatException;

  /**
   * Called when the processor is flushed.
   *
   * @see #flush()
   */
  public void onFlush() {
    // Do nothing.
  }

  /**
   * Called when {@link #reset()} is processed.
   *
   * @see #reset()
   */
  public void onReset() {
    // Do nothing.
  }

  /** Called when the end-of-stream has been queued to the processor via {@link #queueEndOfStream}. */
  public void onQueueEndOfStream() {
    // Do nothing.
  }

  /**
   * Replaces the current output buffer with one sized to have capacity for {@code count} bytes.
   * {@link #getOutput()} will return the new buffer the next time it is called.
   */
  public final ByteBuffer replaceOutputBuffer(int count) {
    if (buffer.capacity() < count) {
      buffer = ByteBuffer.allocateDirect(count).order(ByteOrder.nativeOrder());
    } else {
      buffer.clear();
    }
    outputBuffer = buffer;
    return buffer;
  }

}
