package app.core;

import com.google.android.exoplayer2.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;
import com.google.android.exoplayer2.audio.AudioProcessor;

/**
 * An audio processor that outputs audio data from a specified mapping of
 * input audio channels to output audio channels.
 */
public final class ChannelMappingProcessor extends BaseAudioProcessor {

  /**
   * The channels from the input, to output. If an element is at the {@code i}-th index, then it
   * will be mapped to the {@code i}-th channel in the output. The value of the input is the index
   * of the channel in the input.
   */
  public int[] outputMap;

  /**
   * queueInput reads only this copy. A new outputMap takes effect at the next flush.
   */
  public int[] activeMap;

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int[] activeMap = this.activeMap;
    Objects.requireNonNull(activeMap);

    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int size = limit - position;

    // The output buffer holds one output frame per whole input frame. Example: 400 bytes of 4-byte
    // stereo frames mapped by {0} give 100 frames of 2 bytes, or 200 bytes.
    int inputFrameSize = inputFormat.bytesPerFrame;
    int outputFrameSize = outputFormat.bytesPerFrame;
    ByteBuffer buffer = replaceOutputBuffer((size / inputFrameSize) * outputFrameSize);
    for (int ix = position; ix < limit; ix += inputFormat.bytesPerFrame) {
      for (int channel : activeMap) {
        // Samples are 2-byte shorts, so input channel c sits 2 * c bytes into its frame.
        buffer.putShort(inputBuffer.getShort(ix + 2 * channel));
      }
    }

    ((Buffer) inputBuffer).position(limit);
    ((Buffer) buffer).flip();
  }

  @Override
  public AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws AudioProcessor.UnhandledAudioFormatException {
    int[] outputChannels = this.outputMap;

    if (outputChannels == null) {
      return AudioFormat.NOT_SET;
    }

    // Only encoding 2 is accepted, matching the 2-byte sample reads in queueInput.
    if (inputAudioFormat.encoding != 2) {
      throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }

    // The processor becomes active only when the channel count changes or some channel moves. So
    // {1, 0} on stereo swaps left and right, while {0, 1} returns NOT_SET.
    boolean active = inputAudioFormat.channelCount != outputChannels.length;
    for (int i = 0; i < outputChannels.length; i++) {
      int channel = outputChannels[i];
      if (channel >= inputAudioFormat.channelCount) {
        throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
      }
      active |= (channel != i);
    }

    return active ? new AudioFormat(inputAudioFormat.sampleRate, outputChannels.length, 2)
        : AudioFormat.NOT_SET;
  }

  @Override
  public void onFlush() {
    activeMap = outputMap;
  }

  @Override
  public void onReset() {
    // After a reset, queueInput fails in requireNonNull until a map is set and flushed again.
    activeMap = null;
    outputMap = null;
  }

}
