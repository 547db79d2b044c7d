/*
 * Keeps playback of a child period inside a start and end time, forwarding most calls and
 * range-checking or clamping the positions the child returns. selectTracks unwraps each
 * ClippingSampleStream to its child stream before calling the child and rewraps the results, so
 * callers receive wrappers or null. An initial discontinuity at startUs is held in
 * pendingDiscontinuityUs and reported once by readDiscontinuity; seeking clears it. prepare must
 * run first, because it stores the callback that the child's preparation and load requests are
 * relayed to.
 */
package app.core;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Wraps a {@link MediaPeriod} and clips its sample streams to a specified time range.
 */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {

    /**
     * The child period that does the loading; most calls are passed straight to it.
     */
    public final MediaPeriod mediaPeriod;

    // Times use -9223372036854775807L for "unset" and Long.MIN_VALUE for "end of source".
    public MediaPeriodCallback callback;
    /**
     * Wrappers handed out by the last selectTracks, index-aligned with its streams array; entries
     * may be null.
     */
    public ClippingSampleStream[] sampleStreams;
    /**
     * Position to report as the next discontinuity, or the unset value when none is pending.
     */
    public long pendingDiscontinuityUs;
    public long startUs;
    /**
     * Clip end; because Long.MIN_VALUE means the source end, every end check tests for it first.
     */
    public long endUs;

    /**
     * @param mediaPeriod                The media period to clip.
     * @param enableInitialDiscontinuity Whether {@code startUs} is reported as the initial discontinuity.
     * @param startUs                    The clipping start time, in microseconds.
     * @param endUs                      The clipping end time, in microseconds, or {@link Long#MIN_VALUE}
     *                                   to end the clip at the end of the source.
     */
    public ClippingMediaPeriod(
            MediaPeriod mediaPeriod,
            boolean enableInitialDiscontinuity,
            long startUs,
            long endUs) {
        this.mediaPeriod = mediaPeriod;
        sampleStreams = new ClippingSampleStream[0];
        // With the initial discontinuity enabled, readDiscontinuity will first report startUs.
        pendingDiscontinuityUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        // Passing this instead of the caller's callback lets onPrepared and
        // onContinueLoadingRequested report the wrapper rather than the child.
        mediaPeriod.prepare(/* callback= */ this, positionUs);
    }

    @Override
    public void maybeThrowPrepareError() {
        mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public long selectTracks(
            TrackSelection[] selections,
            boolean[] mayRetainStreamFlags,
            SampleStream[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
        sampleStreams = new ClippingSampleStream[streams.length];
        SampleStream[] internalStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            // Incoming streams must be wrappers from an earlier call or null; the child only sees
            // their childStream.
            sampleStreams[i] = (ClippingSampleStream) streams[i];
            internalStreams[i] = sampleStreams[i] != null ? sampleStreams[i].childStream : null;
        }
        long enablePositionUs =
                mediaPeriod.selectTracks(
                        selections, mayRetainStreamFlags, internalStreams, streamResetFlags, positionUs);
        // The initial discontinuity is kept only if some selected format is not made of sync samples alone.
        boolean keepInitialDiscontinuity = false;
        // Only considered for a selection made exactly at a non-zero clip start while the
        // discontinuity is still pending.
        if (hasPendingDiscontinuity() && positionUs == startUs && startUs != 0L) {
            for (TrackSelection selection : selections) {
                if (selection != null) {
                    BaseTrackSelection trackSelection = (BaseTrackSelection) selection;
                    Format format = trackSelection.formats[trackSelection.getSelectedIndex()];
                    if (!MimeTypeUtil.allSamplesAreSyncSamples(format.f, format.d_3)) {
                        keepInitialDiscontinuity = true;
                        break;
                    }
                }
            }
        }
        // When kept, the discontinuity moves to the position where the child actually enabled the
        // tracks.
        pendingDiscontinuityUs = keepInitialDiscontinuity ? enablePositionUs : -9223372036854775807L;
        // The child may return the requested position or another one inside the clip; with startUs
        // 1000000 and endUs 5000000, 3000000 passes, but 800000 passes only if it was the
        // requested position.
        NetworkUtils.checkState(
                enablePositionUs == positionUs
                        || (enablePositionUs >= startUs && (endUs == Long.MIN_VALUE || enablePositionUs <= endUs)));
        for (int i = 0; i < streams.length; i++) {
            if (internalStreams[i] == null) {
                sampleStreams[i] = null;
            } else if (sampleStreams[i] == null || sampleStreams[i].childStream != internalStreams[i]) {
                sampleStreams[i] = new ClippingSampleStream(this, internalStreams[i]);
            }
            streams[i] = sampleStreams[i];
        }
        return enablePositionUs;
    }

    @Override
    public void discardBuffer(long positionUs) {
        mediaPeriod.discardBuffer(positionUs);
    }

    @Override
    public void discardBufferToKeyframe(long positionUs, boolean toKeyframe) {
        mediaPeriod.discardBufferToKeyframe(positionUs, toKeyframe);
    }

    @Override
    public long readDiscontinuity() {
        if (hasPendingDiscontinuity()) {
            long initialDiscontinuityUs = pendingDiscontinuityUs;
            pendingDiscontinuityUs = -9223372036854775807L;
            // Always read an initial discontinuity from the child, and use it if set.
            long childDiscontinuityUs = readDiscontinuity();
            return childDiscontinuityUs != -9223372036854775807L ? childDiscontinuityUs : initialDiscontinuityUs;
        }
        long discontinuityUs = mediaPeriod.readDiscontinuity();
        if (discontinuityUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // A child discontinuity must land inside the clip, from startUs up to endUs when an end is
        // set.
        NetworkUtils.checkState(discontinuityUs >= startUs);
        NetworkUtils.checkState(endUs == Long.MIN_VALUE || discontinuityUs <= endUs);
        return discontinuityUs;
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
        // Buffering at or past the clip end is reported as end of source; e.g. endUs 5000000 with
        // the child at 5200000 gives Long.MIN_VALUE.
        return bufferedPositionUs == Long.MIN_VALUE
                || (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs)
                ? Long.MIN_VALUE
                : bufferedPositionUs;
    }

    @Override
    public long seekToUs(long positionUs) {
        // An explicit seek drops any pending initial discontinuity.
        pendingDiscontinuityUs = -9223372036854775807L;
        for (ClippingSampleStream sampleStream : sampleStreams) {
            if (sampleStream != null) {
                // Clearing sentEos lets each wrapper deliver samples again after the seek.
                sampleStream.sentEos = false;
            }
        }
        long seekUs = mediaPeriod.seekToUs(positionUs);
        NetworkUtils.checkState(
                seekUs == positionUs || (seekUs >= startUs && (endUs == Long.MIN_VALUE || seekUs <= endUs)));
        return seekUs;
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        // A seek to the clip start is returned as is, without asking the child.
        if (positionUs == startUs) {
            return startUs;
        }
        // Tolerances are bounded so the adjusted position stays inside the clip; e.g. startUs
        // 1000000, positionUs 1500000 and a before-tolerance of 2000000 give 500000.
        long toleranceBeforeUs =
                AndroidUtil.constrainLong(seekParameters.toleranceBeforeUs, /* min= */ 0, positionUs - startUs);
        long toleranceAfterUs =
                AndroidUtil.constrainLong(
                        seekParameters.toleranceAfterUs,
                        /* min= */ 0,
                        endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
        // New parameters are built only when a bound changed; otherwise the caller's object is
        // passed on.
        if (toleranceBeforeUs != seekParameters.toleranceBeforeUs || toleranceAfterUs != seekParameters.toleranceAfterUs) {
            seekParameters = new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
        }
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
        // Same end-of-clip rule as the buffered position.
        return nextLoadPositionUs == Long.MIN_VALUE
                || (endUs != Long.MIN_VALUE && nextLoadPositionUs >= endUs)
                ? Long.MIN_VALUE
                : nextLoadPositionUs;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public boolean isLoading() {
        return mediaPeriod.isLoading();
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // Reports this wrapper, not the child, to the stored callback.
        callback.onPrepared(this);
    }

    @Override
    public void onContinueLoadingRequested(Placeholder3 source) {
        callback.onContinueLoadingRequested(this);
    }

    /**
     * True while an initial discontinuity is still to be read.
     */
    public boolean hasPendingDiscontinuity() {
        return pendingDiscontinuityUs != -9223372036854775807L;
    }
}
