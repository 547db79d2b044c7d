/*
 * Immutable description of an audio stream's sample rate, channel count and encoding, with a PCM
 * frame size derived once in the constructor.
 */
package app.core;

public final class AudioFormat {
    /**
     * Shared value built with -1 for rate, channels and encoding.
     */
    public static final app.core.AudioFormat NONE = new app.core.AudioFormat(-1, -1, -1);
    public final int channelCount;
    public final int encoding;
    public final int pcmFrameSize;
    public final int sampleRate;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // The frame size is computed only for linear PCM encodings; any other encoding stores -1.
        this.pcmFrameSize = AndroidUtil.isLinearPcm(encoding) ? AndroidUtil.pcmFrameSize(encoding, channelCount) : -1;
    }

    @Override
    public String toString() {
        int rate = this.sampleRate;
        int channels = this.channelCount;
        int format = this.encoding;
        // The result reads like AudioFormat[sampleRate=44100, channelCount=2, encoding=2].
        return StringStarts.builderOf(83, "AudioFormat[sampleRate=", rate, ", channelCount=", channels)
                .append(", encoding=").append(format).append(']').toString();
    }
}
