package app.core;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final StyledPlayerControlView playerControl;


    /**
     * Creates new listener for specific host
     *
     * @param playerControl player control
     * @param mode          host mode
     */
    public PlayerControlClickListener(StyledPlayerControlView playerControl, int mode) {
        this.mode = mode;
        this.playerControl = playerControl;
    }

    /**
     * Every click, from any view, is passed to the player control's static handler together with
     * the clicked view.
     */
    @Override
    public final void onClick(View v) {
        StyledPlayerControlView.a(this.playerControl, v);
    }
}
