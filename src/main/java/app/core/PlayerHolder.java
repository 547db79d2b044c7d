/*
 * Holds a single MediaPlayer reference that is fixed at construction.
 */
package app.core;

import androidx.media2.player.MediaPlayer;

public class PlayerHolder {
    public final MediaPlayer player;

    public PlayerHolder(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }
}
