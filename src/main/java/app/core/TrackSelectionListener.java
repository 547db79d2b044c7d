/*
 * Handles clicks in a settings list owned by a MediaControlView, branching on the view's field e.
 * Values 0 and 2 select or deselect tracks from the view's lists, and 1 sets playback speed; each
 * works through the player field of a_4 only when it is non-null, and each ends with c(). Value 3
 * points the adapter a_23 at another list and calls d(). Any other value ignores the click.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.media2.common.SessionPlayer;
import androidx.media2.widget.MediaControlView;

public class TrackSelectionListener implements AdapterView.OnItemClickListener {
    public final MediaControlView mediaControl;

    public TrackSelectionListener(final MediaControlView mediaControl) {
        this.mediaControl = mediaControl;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        final MediaControlView mediaControl = this.mediaControl;
        final int e = mediaControl.e;
        if (e != 0) {
            int n3 = 0;
            if (e != 1) {
                if (e != 2) {
                    if (e == 3) {
                        // Position 0 loads g_8 with g checked and sets e to 0; position 1 loads
                        // h_4 with h_5 checked and sets e to 1. The next click is therefore
                        // handled by the matching branch. Other positions leave e alone, but d()
                        // still runs.
                        if (n == 0) {
                            final SettingsListAdapter adapter = mediaControl.a_23;
                            adapter.items = this.mediaControl.g_8;
                            adapter.checkedPosition = this.mediaControl.g;
                            this.mediaControl.e = n3;
                        } else if (n == 1) {
                            final SettingsListAdapter adapter = mediaControl.a_23;
                            adapter.items = mediaControl.h_4;
                            adapter.checkedPosition = this.mediaControl.h_5;
                            this.mediaControl.e = 1;
                        }
                        this.mediaControl.d(this.mediaControl.a_23);
                    }
                } else {
                    final int f = this.mediaControl.f;
                    // Positions are offset by one from f_4: position n > 0 selects f_4[n - 1],
                    // position 0 deselects f_4[f], and position f + 1 does nothing. With f = 2,
                    // clicking 4 selects f_4[3], clicking 3 is ignored and clicking 0 deselects
                    // f_4[2].
                    if (n != f + 1) {
                        if (n > 0) {
                            final PlayerHandle playerHandle = this.mediaControl.a_4;
                            final SessionPlayer.TrackInfo info = (SessionPlayer.TrackInfo) this.mediaControl.f_4.get(n - 1);
                            final TrackPlayer player = playerHandle.player;
                            if (player != null) {
                                player.selectTrack(info);
                            }
                        } else {
                            final PlayerHandle playerHandle = this.mediaControl.a_4;
                            final SessionPlayer.TrackInfo info = (SessionPlayer.TrackInfo) this.mediaControl.f_4.get(f);
                            final TrackPlayer player = playerHandle.player;
                            if (player != null) {
                                player.deselectTrack(info);
                            }
                        }
                    }
                    this.mediaControl.c();
                }
            } else {
                if (n != this.mediaControl.h_5) {
                    // Each Integer entry of i_5 is divided by 100, so 150 becomes a speed of 1.5f.
                    // Clicking position h_5 skips the call.
                    final float speed = ((Integer) this.mediaControl.i_5.get(n)).intValue() / 100.0f;
                    final TrackPlayer player = this.mediaControl.a_4.player;
                    if (player != null) {
                        player.setPlaybackSpeed(speed);
                    }
                }
                this.mediaControl.c();
            }
        } else {
            // Clicking position g changes nothing, and an empty e_4 list is never indexed; c()
            // runs either way.
            if (n != this.mediaControl.g && this.mediaControl.e_4.size() > 0) {
                final MediaControlView mediaControl2 = this.mediaControl;
                final PlayerHandle playerHandle = mediaControl2.a_4;
                final SessionPlayer.TrackInfo info = (SessionPlayer.TrackInfo) mediaControl2.e_4.get(n);
                final TrackPlayer player = playerHandle.player;
                if (player != null) {
                    player.selectTrack(info);
                }
            }
            this.mediaControl.c();
        }
    }
}
