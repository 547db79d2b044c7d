/*
 * Lists the device's media codecs through android.media.MediaCodecList and answers feature
 * questions about a codec's capabilities. The constructor picks the codec list flag from the two
 * booleans. getCodecCount and getCodecInfoAt both call loadCodecInfos first, which fetches the
 * codec array once and caches it in codecInfos, so every later lookup reads the same snapshot. The
 * stored mode is switched on throughout, but each of its branches runs the same code.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecListProvider implements SampleSource, CodecFeatureChecker {
    
    public final int mode;
    public final int codecFlags;
    /**
     * Null until loadCodecInfos first runs; after that the cached array serves every lookup and is
     * never refreshed.
     */
    public MediaCodecInfo[] codecInfos;
    
    public CodecListProvider(
        boolean algorithmSecure,
        boolean alwaysIncludeDecoders, int mode
    ) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Example: algorithmSecure false with alwaysIncludeDecoders true gives ALL_CODECS;
                // both false gives REGULAR_CODECS.
                this.codecFlags = algorithmSecure || alwaysIncludeDecoders
                    ? MediaCodecList.ALL_CODECS
                    : MediaCodecList.REGULAR_CODECS;
                break;
            default:
                this.codecFlags = algorithmSecure || alwaysIncludeDecoders
                    ? MediaCodecList.ALL_CODECS
                    : MediaCodecList.REGULAR_CODECS;
        }
    }
    
    @Override
    public boolean isFormatSupported(
        String feature,
        String mimeType, MediaCodecInfo.CodecCapabilities capabilities
    ) {
        switch (this.mode) {
            default:
                return capabilities.isFeatureSupported(feature);
        }
    }
    
    public final void loadCodecInfos() {
        switch (this.mode) {
            case 0:
                if (this.codecInfos == null) {
                    this.codecInfos =
                        new MediaCodecList(this.codecFlags).getCodecInfos();
                }
                break;
            default:
                if (this.codecInfos == null) {
                    this.codecInfos =
                        new MediaCodecList(this.codecFlags).getCodecInfos();
                }
                break;
        }
    }
    
    @Override
    public boolean isSecureFormatSupported(
        String feature,
        String mimeType, MediaCodecInfo.CodecCapabilities capabilities
    ) {
        switch (this.mode) {
            default:
                // Asks whether the feature is required, not merely supported, unlike
                // isFormatSupported.
                return capabilities.isFeatureRequired(feature);
        }
    }
    
    @Override
    public int getCodecCount() {
        switch (this.mode) {
            case 0:
                loadCodecInfos();
                return this.codecInfos.length;
            default:
                loadCodecInfos();
                return this.codecInfos.length;
        }
    }
    
    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        switch (this.mode) {
            case 0:
                loadCodecInfos();
                // index must lie between 0 and getCodecCount() - 1, or the array access throws.
                return this.codecInfos[index];
            default:
                loadCodecInfos();
                return this.codecInfos[index];
        }
    }
    
    @Override
    public boolean hasSecureDecoder() {
        // Answers true without consulting any codec.
        return true;
    }
}
