/*
 * Builds a track selection that calls the base constructor and logs a warning when the
 * retain-after-discard duration is below the quality-increase duration. Selection reason is always
 * 0, and the playback-speed and activation callbacks do nothing. The static helper appends one
 * VideoTask per list entry that holds a builder.
 */
package app.core;

import android.util.Log;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class AdaptiveTrackSelection extends BaseTrackSelection {
    public AdaptiveTrackSelection(TrackGroup trackGroup, int[] tracks, int type, BandwidthMeter bandwidthMeter, long minDurationForQualityIncreaseMs,
                                  long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, float bandwidthFraction,
                                  float bufferedFractionToLiveEdgeForQualityIncrease, List managedBuffers, Clock clock) {
        super(trackGroup, tracks, type);
        if (minDurationToRetainAfterDiscardMs < minDurationForQualityIncreaseMs) {
            Log.w("AdaptiveTrackSelection", "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
        }
        ImmutableList.copyOf(managedBuffers);
    }

    @Override
    public int getSelectionReason() {
        return 0;
    }

    @Override
    public void onPlaybackSpeedChanged(float speed) {
    }

    @Override
    public void onSelectionActivated() {
    }

    @Override
    public void onSelectionDeactivated() {
    }

    /**
     * Each non-null entry at index i gets a VideoTask of (sum of all durations,
     * cumulativeDurations[i]); null entries are skipped. For example, durations {2, 3} sum to 5,
     * so the builders get (5, 2) and (5, 3). The array must be at least as long as the list, or
     * indexing throws.
     */
    public static void addCumulativeDurations(List trackBufferInfoMap, long[] cumulativeDurations) {
        long totalDuration = 0;
        // The total is taken over the whole array before any task is added, so every task shares
        // the same first value; a long overflow would wrap silently.
        for (long duration : cumulativeDurations) {
            totalDuration += duration;
        }

        for (int i = 0; i < trackBufferInfoMap.size(); i++) {
            ImmutableList.Builder<VideoTask> trackBufferInfo = (ImmutableList.Builder<VideoTask>) trackBufferInfoMap.get(i);
            if (trackBufferInfo != null) {
                trackBufferInfo.add(new VideoTask(totalDuration, cumulativeDurations[i]));
            }
        }
    }

}
