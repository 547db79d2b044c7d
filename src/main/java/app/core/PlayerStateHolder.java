/*
 * Holds one state object whose type depends on the constructor used. It is a PlayerHolder, a
 * MediaPlayer, a new HashMap for type 2, or null for any other type.
 */
package app.core;

import androidx.media2.player.MediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class PlayerStateHolder implements DataSourceFactory, PlaybackCompletionHandler {
    public final Object state;

    public PlayerStateHolder(PlayerHolder playerHolder) {
        this.state = playerHolder;
    }

    public DataSource3 createDataSource() {
        NullSafety.check(this.state);
        new ArrayList(1);
        Objects.requireNonNull(null);
        throw null;
    }

    public void handleCompletion(PlaybackListener listener) {
        // Works only when the holder was built from a PlayerHolder. Otherwise the cast throws, or
        // reading player fails when state is null.
        listener.onPlaybackCompleted(((PlayerHolder) this.state).player);
    }

    public PlayerStateHolder(MediaPlayer mediaPlayer) {
        this.state = mediaPlayer;
    }

    public PlayerStateHolder(int type) {
        // Example: type 2 gets an empty HashMap, while 0, 1 or any other value leaves state null.
        if (type != 2) {
            this.state = null;
            return;
        }
        this.state = new HashMap();
    }
}
