/*
 * Player command that queues a BackendTask carrying the audio attributes on the player's backend
 * and registers it as a pending command. It returns a one-element list holding that command's
 * ResultFuture.
 */
package app.core;

import androidx.media.AudioAttributesCompat;
import androidx.media2.player.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SetAudioAttributesTask extends PlayerFuture {
    public final AudioAttributesCompat audioAttributes;
    public final MediaPlayer player;

    public SetAudioAttributesTask(MediaPlayer mediaPlayer, Executor executor, AudioAttributesCompat attributes) {
        super(executor, false);
        player = mediaPlayer;
        audioAttributes = attributes;
    }

    @Override
    public List onExecute() {
        List<ResultFuture> arrayList = new ArrayList<>();
        ResultFuture result = new ResultFuture();
        // Queueing and registration share the mPendingCommands lock, so other code holding that
        // lock sees them as one step. The cast throws if mPlayer is another PlayerBackend type.
        synchronized (player.mPendingCommands) {
            PlayerBackend playerHolder = player.mPlayer;
            PlayerBackendImpl backend = (PlayerBackendImpl) playerHolder;
            BackendTask task = new BackendTask(backend, 16, false, audioAttributes, 0);
            backend.addTask(task);
            player.addPendingCommandLocked(16, result, task);
        }
        arrayList.add(result);
        return arrayList;
    }
}
