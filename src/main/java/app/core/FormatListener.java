/*
 * Callback interface with a single method that receives the new Format when it changes.
 */
package app.core;

import androidx.media2.exoplayer.external.Format;

public interface FormatListener {
    void onFormatChanged(Format format);
}
