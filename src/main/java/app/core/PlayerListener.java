/*
 * Passes player, layout and click events on to a StyledPlayerView by calling its methods. Changes
 * to playback state and play-when-ready refresh the view, then call d or f(false) depending on e()
 * and the flag f. Track changes keep the uid of the current period, so while an ad plays, a track
 * change within the same window does not trigger o(false).
 */
package app.core;

import android.view.TextureView;
import android.view.View;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.List;
import java.util.Objects;

public final class PlayerListener implements PlayerEventListener, View.OnLayoutChangeListener, View.OnClickListener, ComponentListener {
    public final StyledPlayerView playerView;
    /**
     * Reused as the output buffer of every getPeriod call, so lookups allocate nothing; each
     * lookup overwrites its contents.
     */
    public final Period periodHolder = new Period();
    /**
     * The uid of the period last seen outside an ad. It is null when the timeline is empty, or
     * when that period is gone or no longer in the current window.
     */
    public Object lastPeriodId;

    public PlayerListener(StyledPlayerView styledPlayerView) {
        this.playerView = styledPlayerView;
    }

    @Override
    public void onPlayerError(PlaybackError playbackError) {
        this.playerView.k();
    }

    @Override
    public void onCues(List list) {
        SubtitleView subtitleView = this.playerView.a_12;
        if (subtitleView != null) {
            subtitleView.setCues(list);
        }
    }

    @Override
    public void hideShutter() {
        View view = this.playerView.a_9;
        if (view != null) {
            // 4 is View.INVISIBLE, which hides the shutter but keeps its layout space.
            view.setVisibility(4);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.playerView.j();
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Each layout change passes the TextureView and the current c of the player view to the
        // static a.
        StyledPlayerView.a((TextureView) view, this.playerView.c);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
        this.playerView.l();
        StyledPlayerView styledPlayerView = this.playerView;
        if (styledPlayerView.e() && styledPlayerView.f) {
            styledPlayerView.d();
        } else {
            styledPlayerView.f(false);
        }
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        this.playerView.l();
        this.playerView.n();
        StyledPlayerView styledPlayerView = this.playerView;
        if (styledPlayerView.e() && styledPlayerView.f) {
            styledPlayerView.d();
        } else {
            styledPlayerView.f(false);
        }
    }

    @Override
    public void onPositionDiscontinuity(PositionInfo positionInfo, PositionInfo positionInfo2, int i) {
        // Unlike the two state callbacks, a discontinuity never calls f(false); it acts only when
        // e() and f both hold.
        if (this.playerView.e() && this.playerView.f) {
            this.playerView.d();
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelections trackSelections) {
        PlayerControl playerControl = this.playerView.a_4;
        // A null player fails here with NullPointerException.
        Objects.requireNonNull(playerControl);
        Timeline3 timeline = playerControl.getTimeline();
        if (timeline.isEmpty()) {
            this.lastPeriodId = null;
        } else if (!playerControl.getAdState().isPlayingAd()) {
            // Outside an ad, the uid of the current period is saved; the third argument true makes
            // getPeriod fill in the uid.
            this.lastPeriodId = timeline.getPeriod(playerControl.getCurrentPeriodIndex(), this.periodHolder, true).uid;
        } else {
            Object obj = this.lastPeriodId;
            if (obj != null) {
                int indexOfPeriod = timeline.getIndexOfPeriod(obj);
                // During an ad, if the saved period still exists and belongs to the current
                // window, the method returns early and skips o(false); otherwise the uid is
                // cleared and o(false) runs.
                if (indexOfPeriod != -1 && timeline.getPeriod(indexOfPeriod, this.periodHolder).windowIndex == playerControl.getCurrentWindowIndex()) {
                    return;
                }
                this.lastPeriodId = null;
            }
        }
        this.playerView.o(false);
    }
}
