/*
 * Receives notifications about a video renderer's output size, frames, decoder lifecycle and input
 * format. Implementers get DecoderStats when video is enabled or disabled.
 */
package app.core;

import android.view.Surface;

import androidx.media2.exoplayer.external.Format;

public interface VideoRendererListener {

  void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
      float pixelWidthHeightRatio);

  void onRenderedFirstFrame(Surface surface);

  void onVideoEnabled(DecoderStats counters);

  void onVideoDisabled(DecoderStats counters);

  void onVideoDecoderInitialized(String decoderName,
      long initializedTimestampMs, long initializationDurationMs);

  void onVideoInputFormatChanged(Format format);

  void onDroppedFrames(int count, long elapsedMs);

}
