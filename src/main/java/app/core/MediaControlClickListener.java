/*
 * Handles clicks on MediaControlView buttons, with the behaviour chosen by the action code fixed
 * at construction. Codes 0 to 8 each have their own branch, and any other value takes the default
 * branch. Most branches first check the view's a_4 and do nothing when it is null, while case 6
 * checks a_5 instead. Every branch reads and writes the view's fields and calls its methods
 * directly, so the view's state must be set up before clicks arrive.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.media2.widget.MediaControlView;

import com.mopub.mobileads.R;

import java.util.Objects;

public class MediaControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0 to 8 fall to the default branch.
     */
    public final int action;
    public final MediaControlView controlView;

    public MediaControlClickListener(MediaControlView mediaControlView, int i) {
        this.action = i;
        this.controlView = mediaControlView;
    }

    public void onClick(View view) {
        switch (this.action) {
            case 0:
                MediaControlView mediaControlView = this.controlView;
                // Case 0: when a_4.m() is true it pauses and calls u(1). Otherwise it first calls
                // a_4.n(0) if e_3 is set, then plays and calls u(0).
                if (mediaControlView.a_4 != null) {
                    mediaControlView.o();
                    MediaControlView mediaControlView2 = this.controlView;
                    mediaControlView2.e();
                    if (mediaControlView2.a_4.m()) {
                        PlaybackControl playbackControl = mediaControlView2.a_4.a_7;
                        // u(1) is still called whether or not a PlaybackControl is present.
                        if (playbackControl != null) {
                            playbackControl.pause();
                        }
                        mediaControlView2.u(1);
                        return;
                    }
                    if (mediaControlView2.e_3) {
                        mediaControlView2.a_4.n(0);
                    }
                    PlaybackControl playbackControl2 = mediaControlView2.a_4.a_7;
                    if (playbackControl2 != null) {
                        playbackControl2.play();
                    }
                    mediaControlView2.u(0);
                    return;
                }
                return;
            case 1:
                MediaControlView mediaControlView3 = this.controlView;
                if (mediaControlView3.a_4 != null) {
                    mediaControlView3.o();
                    MediaControlView mediaControlView4 = this.controlView;
                    // Case 1 removes the pending a_7 callback before computing the new position.
                    mediaControlView4.removeCallbacks(mediaControlView4.a_7);
                    MediaControlView mediaControlView5 = this.controlView;
                    // When e_3 is set and a is non-zero, the step starts from a instead of from
                    // the latest seek position.
                    boolean seekFromEnd = mediaControlView5.e_3 && mediaControlView5.a != 0;
                    long latestSeekPosition = seekFromEnd ? mediaControlView5.a : mediaControlView5.getLatestSeekPosition();
                    // Steps back 10000 and clamps at 0. Example: a latest position of 4000 gives
                    // p(0, true). With e_3 set and a equal to 25000 it gives p(15000, true)
                    // followed by w(false).
                    this.controlView.p(Math.max(latestSeekPosition - 10000, 0), true);
                    if (seekFromEnd) {
                        this.controlView.w(false);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                MediaControlView mediaControlView6 = this.controlView;
                if (mediaControlView6.a_4 != null) {
                    mediaControlView6.o();
                    MediaControlView mediaControlView7 = this.controlView;
                    mediaControlView7.removeCallbacks(mediaControlView7.a_7);
                    long latestSeekPosition2 = this.controlView.getLatestSeekPosition();
                    // Case 2 steps forward 30000, capped at a. Example: a latest position of 50000
                    // with a equal to 60000 gives p(60000, true).
                    long j = latestSeekPosition2 + 30000;
                    MediaControlView mediaControlView8 = this.controlView;
                    long min = Math.min(j, mediaControlView8.a);
                    MediaControlView mediaControlView9 = this.controlView;
                    mediaControlView9.p(min, true);
                    MediaControlView mediaControlView10 = this.controlView;
                    // This test uses the uncapped sum, so reaching or passing a while a_4.m() is
                    // false triggers w(true). In the example above, 80000 >= 60000, so w(true)
                    // runs.
                    if (latestSeekPosition2 + 30000 >= mediaControlView10.a && (!mediaControlView10.a_4.m())) {
                        this.controlView.w(true);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MediaControlView mediaControlView11 = this.controlView;
                if (mediaControlView11.a_4 != null) {
                    mediaControlView11.o();
                    // Case 3 asks the PlaybackControl for the next playlist item. Without a
                    // control, the click only calls o().
                    PlaybackControl playbackControl3 = this.controlView.a_4.a_7;
                    if (playbackControl3 != null) {
                        playbackControl3.skipToNextPlaylistItem();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                MediaControlView mediaControlView12 = this.controlView;
                if (mediaControlView12.a_4 != null) {
                    mediaControlView12.o();
                    // Case 4 mirrors case 3 for the previous playlist item.
                    PlaybackControl playbackControl4 = this.controlView.a_4.a_7;
                    if (playbackControl4 != null) {
                        playbackControl4.skipToPreviousPlaylistItem();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                MediaControlView mediaControlView13 = this.controlView;
                if (mediaControlView13.a_4 != null) {
                    // Case 5 removes the d_4 and e_5 callbacks and sets e to 2. It then loads a_23
                    // with d and selects index f + 1, so f of 0 selects 1, before passing the
                    // adapter to d.
                    mediaControlView13.removeCallbacks(mediaControlView13.d_4);
                    MediaControlView mediaControlView14 = this.controlView;
                    mediaControlView14.removeCallbacks(mediaControlView14.e_5);
                    MediaControlView mediaControlView15 = this.controlView;
                    mediaControlView15.e = 2;
                    MediaSettingsAdapter mediaSettingsAdapter = mediaControlView15.a_23;
                    mediaSettingsAdapter.items = mediaControlView15.d;
                    mediaSettingsAdapter.selectedIndex = mediaControlView15.f + 1;
                    mediaControlView15.d(mediaSettingsAdapter);
                    return;
                }
                return;
            case 6:
                MediaControlView mediaControlView16 = this.controlView;
                // Case 6 depends on a_5 rather than a_4 and toggles d_3.
                if (mediaControlView16.a_5 != null) {
                    boolean z = !mediaControlView16.d_3;
                    if (z) {
                        // Both c_10 and a_16 get the same icon: the exit icon when the new value
                        // is true, and the plain fullscreen icon otherwise.
                        ImageButton imageButton = mediaControlView16.c_10;
                        Context context = mediaControlView16.getContext();
                        Object defaultValue = Defaults.VALUE;
                        imageButton.setImageDrawable(DrawableHelper.getDrawable(context, R.drawable.media2_widget_ic_fullscreen_exit));
                        this.controlView.a_16.setImageDrawable(DrawableHelper.getDrawable(this.controlView.getContext(), R.drawable.media2_widget_ic_fullscreen_exit));
                    } else {
                        ImageButton imageButton2 = mediaControlView16.c_10;
                        Context context2 = mediaControlView16.getContext();
                        Object defaultValue = Defaults.VALUE;
                        imageButton2.setImageDrawable(DrawableHelper.getDrawable(context2, R.drawable.media2_widget_ic_fullscreen));
                        this.controlView.a_16.setImageDrawable(DrawableHelper.getDrawable(this.controlView.getContext(), R.drawable.media2_widget_ic_fullscreen));
                    }
                    MediaControlView mediaControlView17 = this.controlView;
                    // The new value is stored before a_5.a is called with it, so anything reading
                    // d_3 during that call already sees the toggled value.
                    mediaControlView17.d_3 = z;
                    mediaControlView17.a_5.a(mediaControlView17, z);
                    return;
                }
                return;
            case 7:
                MediaControlView mediaControlView18 = this.controlView;
                if (mediaControlView18.a_4 != null) {
                    mediaControlView18.o();
                    Objects.requireNonNull(this.controlView);
                    // Case 7 calls o() and then starts a_27. Case 8 does the same with b_12.
                    this.controlView.a_27.start();
                    return;
                }
                return;
            case 8:
                MediaControlView mediaControlView19 = this.controlView;
                if (mediaControlView19.a_4 != null) {
                    mediaControlView19.o();
                    Objects.requireNonNull(this.controlView);
                    this.controlView.b_12.start();
                    return;
                }
                return;
            default:
                MediaControlView mediaControlView20 = this.controlView;
                if (mediaControlView20.a_4 != null) {
                    // The default branch mirrors case 5 but sets e to 3 and hands a_22 the current
                    // b_9 selection.
                    mediaControlView20.removeCallbacks(mediaControlView20.d_4);
                    MediaControlView mediaControlView21 = this.controlView;
                    mediaControlView21.removeCallbacks(mediaControlView21.e_5);
                    MediaControlView mediaControlView22 = this.controlView;
                    mediaControlView22.e = 3;
                    SubtitleAdapter subtitleAdapter = mediaControlView22.a_22;
                    subtitleAdapter.selection = mediaControlView22.b_9;
                    mediaControlView22.d(subtitleAdapter);
                    return;
                }
                return;
        }
    }
}
