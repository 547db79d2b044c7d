/*
 * Sends video output to up to two listener pairs: frame-format callbacks and camera-motion samples
 * each go to a primary and a secondary listener, and any null listener is skipped. handleMessage
 * installs them: codes 6 and 7 set the secondary listeners from the message object, and 10000
 * takes both primary listeners from a VideoSurfaceView, or clears them when the view is null. The
 * constructor ignores its player argument.
 */
package app.core;

import android.media.MediaFormat;

import com.google.android.exoplayer2.Format;

public final class VideoSurfaceListeners implements FormatChangeListener, SampleSink, MessageTarget {

    public FormatChangeListener frameMetadataListener;
    public SampleSink cameraMotionListener;
    public FormatChangeListener secondaryFrameListener;
    public SampleSink secondaryCameraListener;

    public VideoSurfaceListeners(VideoPlayer player) {
    }

    @Override
    public void writeSamples(long j, float[] fArr) {
        // Reading the field into a local makes the null check and the call use the same listener
        // even if handleMessage replaces it in between.
        SampleSink listener = this.cameraMotionListener;
        if (listener != null) {
            listener.writeSamples(j, fArr);
        }
        SampleSink secondaryListener = this.secondaryCameraListener;
        if (secondaryListener != null) {
            secondaryListener.writeSamples(j, fArr);
        }
    }

    @Override
    public void onOutputFormat(long j, long j2, Format format, MediaFormat mediaFormat) {
        // The primary listener always runs before the secondary one for the same timestamps and
        // format.
        FormatChangeListener listener = this.frameMetadataListener;
        if (listener != null) {
            listener.onOutputFormat(j, j2, format, mediaFormat);
        }
        FormatChangeListener secondaryListener = this.secondaryFrameListener;
        if (secondaryListener != null) {
            secondaryListener.onOutputFormat(j, j2, format, mediaFormat);
        }
    }

    @Override
    public void flush() {
        // Only the sample listeners are flushed; the format listeners have no flush call.
        SampleSink listener = this.cameraMotionListener;
        if (listener != null) {
            listener.flush();
        }
        SampleSink secondaryListener = this.secondaryCameraListener;
        if (secondaryListener != null) {
            secondaryListener.flush();
        }
    }

    @Override
    public void handleMessage(int i, Object obj) {
        FormatChangeListener frameListener;
        SampleSink cameraListener;
        // Any code other than 6, 7 or 10000 is ignored.
        if (i == 6) {
            this.secondaryFrameListener = (FormatChangeListener) obj;
        } else if (i == 7) {
            this.secondaryCameraListener = (SampleSink) obj;
        } else if (i == 10000) {
            VideoSurfaceView holder = (VideoSurfaceView)obj;
            // A null view clears both primary listeners together, so neither keeps a listener from
            // a previous view.
            if (holder == null) {
                frameListener = null;
                cameraListener = null;
            } else {
                frameListener = holder.getVideoFrameMetadataListener();
                cameraListener = holder.getCameraMotionListener();
            }
            this.frameMetadataListener = frameListener;
            this.cameraMotionListener = cameraListener;
        }
    }
}
