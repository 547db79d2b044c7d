/*
 * Abstraction over a list of MediaCodecInfo entries read by index, plus secure-decoder and
 * format-support queries.
 */
package app.core;

import android.media.MediaCodecInfo;

public interface CodecSelector {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean hasSecureDecoder();

    boolean isFormatSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isSecureFormatSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
