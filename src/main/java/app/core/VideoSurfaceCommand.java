/*
 * Queues a set-surface command on a media player. Under the player's pending-command lock it
 * builds a PlayerCommand with code 27 and the surface, enqueues it on the backend, and records it
 * together with a new CommandFuture. That future is the only element of the returned list.
 */
package app.core;

import android.view.Surface;

import androidx.media2.player.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class VideoSurfaceCommand extends PendingCommandTask {
    public final MediaPlayer player;
    public final Surface surface;

    public VideoSurfaceCommand(MediaPlayer player, Executor executor, Surface surface) {
        super(executor, false);
        this.player = player;
        this.surface = surface;
    }

    @Override
    public List createCommands() {
        ArrayList commands = new ArrayList<>();
        CommandFuture pendingCommand = new CommandFuture();

        // Enqueueing and recording happen under one lock, so the pending entry for code 27 exists
        // as soon as the command is queued.
        synchronized(this.player.mPendingCommands) {
            PlayerBackend controller = this.player.mPlayer;
            Surface surface = this.surface;
            // The backend must be a PlayerHolder2, or the cast throws ClassCastException. A null
            // backend passes the cast and then fails requireNonNull.
            PlayerHolder2 impl = (PlayerHolder2)controller;
            Objects.requireNonNull(impl);
            PlayerCommand action = new PlayerCommand(impl, 27, false, surface, 2);
            impl.enqueue(action);
            this.player.addPendingCommandLocked(27, pendingCommand, action);
        }
        commands.add(pendingCommand);
        return commands;
    }
}
