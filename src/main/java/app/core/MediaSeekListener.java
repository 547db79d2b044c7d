/*
 * Connects a seek bar to a MediaControlView. Touch start sets the tracking flag c, removes three
 * scheduled callbacks and may pause playback; drags convert progress into a position and pass it
 * to p; touch stop clears the flag, seeks to the latest position and resumes if it paused. Each
 * handler does nothing unless a_4 is set and f_3 is true.
 */
package app.core;

import android.widget.SeekBar;

import androidx.media2.widget.MediaControlView;

public class MediaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaControlView controlView;

    public MediaSeekListener(MediaControlView mediaControlView) {
        this.controlView = mediaControlView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaControlView mediaControlView = this.controlView;
        if (mediaControlView.a_4 != null && mediaControlView.f_3) {
            if (!fromUser) {
                return;
            }
            // Only user drags while c is set seek; progress is treated as thousandths of the
            // duration in long arithmetic, so with duration 120000 and progress 250 the position
            // is 250 * 120000 / 1000 = 30000.
            if (mediaControlView.c) {
                long duration = mediaControlView.a;
                if (duration > 0) {
                    mediaControlView.p((((long) progress) * duration) / 1000, !mediaControlView.l());
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        MediaControlView mediaControlView = this.controlView;
        if (mediaControlView.a_4 != null && mediaControlView.f_3) {
            mediaControlView.c = true;
            // The pending callbacks are cancelled so that none of them runs during the drag.
            mediaControlView.removeCallbacks(mediaControlView.a_7);
            mediaControlView.removeCallbacks(mediaControlView.d_4);
            mediaControlView.removeCallbacks(mediaControlView.e_5);
            if (mediaControlView.e_3) {
                mediaControlView.w(false);
            }
            // Flag i records that this drag paused the controller, so onStopTrackingTouch calls
            // play only in that case.
            if (mediaControlView.l() && mediaControlView.a_4.m()) {
                mediaControlView.i = true;
                PlaybackController controller = mediaControlView.a_4.a_7;
                if (controller != null) {
                    controller.pause();
                }
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MediaControlView mediaControlView = this.controlView;
        if (mediaControlView.a_4 != null && mediaControlView.f_3) {
            mediaControlView.c = false;
            long latestSeekPosition = mediaControlView.getLatestSeekPosition();
            if (mediaControlView.l()) {
                mediaControlView.c_8 = -1;
                mediaControlView.d_7 = -1;
            }
            mediaControlView.p(latestSeekPosition, true);
            if (mediaControlView.i) {
                mediaControlView.i = false;
                PlaybackController controller = mediaControlView.a_4.a_7;
                if (controller != null) {
                    controller.play();
                }
            }
        }
    }
}
