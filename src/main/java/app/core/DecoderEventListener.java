/*
 * Callbacks a decoder reports: the audio session id, enable and disable with stats, initialization
 * timing, dropped-frame counts and input format changes.
 */
package app.core;

import androidx.media2.exoplayer.external.Format;

public interface DecoderEventListener {
    void onAudioSessionId(int sessionId);

    void onDecoderDisabled(DecoderStats stats);

    void onDecoderEnabled(DecoderStats stats);

    void onDecoderInitialized(String decoderName, long timestampMs, long durationMs);

    void onDroppedFrames(int count, long startMs, long elapsedMs);

    void onInputFormatChanged(Format format);
}
