/*
 * Player command task that, when run, enqueues one PlayerOperation carrying the stored position on
 * the player's engine and registers it as a pending command. It returns a one-element list holding
 * the PendingResult that tracks that command.
 */
package app.core;

import androidx.media2.player.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class MediaPlayerFuture extends PlayerCommandTask {

    public final MediaPlayer player;
    public final long position;

    public MediaPlayerFuture(final MediaPlayer mediaPlayer,
            final Executor executor, boolean handleCallbackOnExecutor,
            final long position) {
        super(executor,handleCallbackOnExecutor);
        this.player = mediaPlayer;
        this.position = position;
    }



    @Override
    public List executeCommands() {
        List<PendingResult> futures = new ArrayList<>();
        PendingResult mediaPlayerFuture = new PendingResult();

        // Enqueueing and registering happen under one lock on mPendingCommands, so other code
        // synchronizing on that list sees both steps together.
        synchronized (player.mPendingCommands) {
            PlayerConnector mediaPlayerConnector = player.mPlayer;
            // This local shadows the player field, which is reached as this.player below.
            PlayerConnector player = mediaPlayerConnector;
            long position = this.position;
            Objects.requireNonNull(player);
            // mPlayer must be a PlayerEngine, or the cast throws ClassCastException; a null
            // mPlayer fails earlier, at requireNonNull.
            PlayerEngine engine = (PlayerEngine)player;
            PlayerOperation runnable = new PlayerOperation(engine,14,true,position,0);
            engine.enqueue(runnable);
            // The same command code 14 goes to the operation and to the pending entry that ties it
            // to mediaPlayerFuture.
            this.player.addPendingCommandLocked(14,mediaPlayerFuture,runnable);
        }
        futures.add(mediaPlayerFuture);
        return futures;
    }
}
