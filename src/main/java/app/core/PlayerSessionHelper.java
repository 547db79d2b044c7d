/*
 * Wraps a media player so a session can read its state and be told about changes. connect
 * registers an event forwarder with the player, refreshes the cached state, commands and metadata,
 * and pushes them to the callback; disconnect unregisters it, and the registered flag turns
 * repeated calls of either into no-ops. Getters read the player directly but return zero, null or
 * an empty value when there is no player, and position, duration and buffering report zero while
 * the cached state is 0.
 */
package app.core;

import android.view.Surface;

import androidx.media2.common.MediaItem;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.SessionPlayer$TrackInfo;
import androidx.media2.common.VideoSize;
import androidx.media2.session.SessionCommand;
import androidx.media2.session.SessionCommandGroup;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public class PlayerSessionHelper {

    /**
     * Cached from the current item each time connect runs; getTitle reads this copy rather than
     * asking the player.
     */
    public MediaMetadata metadata;
    public SessionCommandGroup commands;
    public boolean registered;
    /**
     * Last state seen by connect; 0 makes the position, duration and buffering getters return 0,
     * and 2 makes isPlaying true.
     */
    public int playerState = 0;
    public final MediaPlayerControl player;
    public final Executor executor;
    public final SignatureRenderer callback;
    public final PlayerEventForwarder playerCallback;
    public final SessionCommandGroup allowedCommands;

    public PlayerSessionHelper(MediaPlayerControl player, Executor executor, SignatureRenderer callback) {
        Objects.requireNonNull(player, "player must not be null");
        Objects.requireNonNull(executor, "executor must not be null");
        this.player = player;
        this.executor = executor;
        this.callback = callback;
        playerCallback = new PlayerEventForwarder(this);
        // The command set is fixed at construction and handed to the session only while a player
        // is present.
        CommandSetBuilder builder = new CommandSetBuilder(10);
        builder.addCommands(1, SessionCommand.a);
        builder.addCommands(1, SessionCommand.b);
        builder.addCommands(1, SessionCommand.c);
        builder.addCommands(1, SessionCommand.d);
        builder.addCommands(1, SessionCommand.e);
        allowedCommands = new SessionCommandGroup((Set) builder.commands);
    }

    public void connect() {
        if (registered) {
            return;
        }
        if ((player != null ? 1 : 0) != 0) {
            player.registerPlayerCallback(executor, playerCallback);
        }
        boolean commandsChanged = true;
        int state = getPlayerState();
        // Only a changed state or changed command set is pushed to the callback, so a later
        // connect does not resend unchanged values, while the media item and playback speed are
        // sent on every connect.
        boolean changed = playerState != state;
        if (changed) {
            playerState = state;
        }
        // With no player the command group becomes null, and a null group is never sent to the
        // callback.
        SessionCommandGroup commands = player != null ? allowedCommands : null;
        if (!ObjectEquality.equal(this.commands, commands)) {
            this.commands = commands;
        } else {
            commandsChanged = false;
        }
        MediaItem item = getCurrentMediaItem();
        this.metadata = item != null ? item.f() : null;
        if (changed) {
            callback.setPlayerState(this, state);
        }
        if (commands != null && commandsChanged) {
            callback.setAllowedCommands(this, commands);
        }
        callback.setMediaItem(this, item);
        float playbackSpeed;
        if (player != null) {
            playbackSpeed = player.getPlaybackSpeed();
        } else {
            playbackSpeed = 1.0f;
        }
        // Falls back to normal speed 1.0 when no player is attached.
        callback.setPlaybackSpeed(this, playbackSpeed);
        List<?> list = getTracks();
        if (list != null) {
            callback.setPlaylist(this, list);
        }
        if (getCurrentMediaItem() != null) {
            callback.setVideoSize(this, getVideoSize());
        }
        // Set last, so if a callback throws, the next connect runs the whole sequence again.
        registered = true;
    }

    public boolean hasCommand() {
        SessionCommandGroup commands = this.commands;
        return commands != null && commands.b(40000);
    }

    public void disconnect() {
        if (!registered) {
            return;
        }
        if ((player != null ? 1 : 0) != 0) {
            player.unregisterPlayerCallback(playerCallback);
        }
        registered = false;
    }

    public long getBufferedPercentage() {
        long bufferedPosition;
        if (playerState == 0) {
            return 0;
        }
        long duration = getDuration();
        if (duration == 0) {
            return 0;
        }
        if (player != null) {
            bufferedPosition = player.getBufferedPosition();
        } else {
            bufferedPosition = 0;
        }
        // Buffered position as a whole percent of duration: 30000 ms buffered of 120000 ms gives
        // 3000000 / 120000 = 25; a negative buffered position gives 0, and the zero-duration check
        // above prevents dividing by zero.
        return bufferedPosition >= 0 ? (bufferedPosition * 100) / duration : 0;
    }

    public MediaItem getCurrentMediaItem() {
        MediaItem result = null;
        if (player != null) {
            result = player.getCurrentMediaItem();
        }
        return result;
    }

    public long getCurrentPosition() {
        long positionMs;
        if (playerState == 0) {
            return 0;
        }
        if (player != null) {
            positionMs = player.getCurrentPosition();
        } else {
            positionMs = 0;
        }
        // Negative positions from the player are clamped to 0.
        return positionMs >= 0 ? positionMs : 0;
    }

    public long getDuration() {
        long durationMs;
        if (playerState == 0) {
            return 0;
        }
        if (player != null) {
            durationMs = player.getDuration();
        } else {
            durationMs = 0;
        }
        return durationMs >= 0 ? durationMs : 0;
    }

    public int getPlayerState() {
        if (player != null) {
            return player.getPlayerState();
        }
        return 0;
    }

    public SessionPlayer$TrackInfo getSelectedTrack(int trackType) {
        SessionPlayer$TrackInfo result = null;
        if (player != null) {
            result = player.getSelectedTrack(trackType);
        }
        return result;
    }

    public CharSequence getTitle() {
        MediaMetadata metadata = this.metadata;
        if ((metadata != null) && (metadata.f("android.media.metadata.TITLE"))) {
            MediaMetadata metadata2 = this.metadata;
            Objects.requireNonNull(metadata2);
            return metadata2.a.getCharSequence("android.media.metadata.TITLE");
        } else {
            return null;
        }
    }

    public List getTracks() {
        List result;
        if (player != null) {
            result = player.getTracks();
        } else {
            result = Collections.emptyList();
        }
        return result;
    }

    public VideoSize getVideoSize() {
        VideoSize result;
        if (player != null) {
            result = player.getVideoSize();
        } else {
            result = new VideoSize(0, 0);
        }
        return result;
    }

    public boolean isPlaying() {
        return playerState == 2;
    }

    public void seekTo(long pos) {
        if (player != null) {
            player.seekTo(pos);
        }
    }

    public ListenableFuture setSurface(Surface surface) {
        ListenableFuture result;
        if (player != null) {
            result = player.setSurface(surface);
        } else {
            result = null;
        }
        return result;
    }
}
