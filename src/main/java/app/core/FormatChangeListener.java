/*
 * Callback that receives an output format change with its timestamps, Format and MediaFormat.
 */
package app.core;

import android.media.MediaFormat;

import com.google.android.exoplayer2.Format;

public interface FormatChangeListener {
    void onOutputFormat(
            long presentationTimeUs, long epochTimeUs, Format outputFormat, MediaFormat mediaFormat);
}
