/*
 * Interface over the MediaCodec operations callers use: getting and queueing input buffers (plain,
 * or with CryptoData for secure input), dequeuing and releasing output buffers, flush and release.
 * It also covers the output surface, parameters, scaling mode and a frame-rendered listener, so
 * callers work against this type rather than MediaCodec itself.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Abstracts access to {@link MediaCodec}.
 */
public interface CodecWrapper {

    boolean isAdaptive();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(
            int index, int offset, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(
            int index, int offset, CryptoData info, long presentationTimeUs, int flags);

    void flush();

    void release();

    void releaseOutputBuffer(int index, boolean render);

    /**
     * This overload takes a render timestamp in nanoseconds instead of a render flag.
     */
    void releaseOutputBuffer(int index, long renderTimeStampNs);

    MediaFormat getOutputFormat();

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    void setOnFrameRenderedListener(FrameRenderedListener listener, Handler handler);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle params);

    void setVideoScalingMode(int scalingMode);

    int getInputBufferCount();

}
