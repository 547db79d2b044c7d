/*
 * Wraps one of a fixed set of numbered reads or actions on the owner's player core as a Callable,
 * so the work can be handed to an executor and its result collected later. The kind chosen at
 * construction selects a branch in call(), which either reads a player-core field directly or
 * delegates to a helper grouped by result type. Kinds 0 to 2 yield Long values, 5 and 6 yield
 * Integer video sizes, 9 and 10 reset the core, and any kind outside 0 to 10 returns the player
 * info.
 */
package app.core;

import androidx.media.AudioAttributesCompat;

import java.util.concurrent.Callable;

public class ActionCallable implements Callable {
    public final int kind;
    public final PlayerHolder2 owner;

    public ActionCallable(PlayerHolder2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Only kind 5 maps to the width; every other kind, including 6, falls through to the height.
     */
    public Integer getIntValue() {
        switch (this.kind) {
            case 5:
                return this.owner.playerCore.videoWidth;
            default:
                return this.owner.playerCore.videoHeight;
        }
    }

    /**
     * Kind 0 gives the current position, kind 1 the duration, and every other kind the buffered
     * position; kinds 1 and 2 first check that the core's state is not 1001 and make sure the
     * runner is initialized before reading from its ExoPlayer.
     */
    public Long getLongValue() {
        switch (this.kind) {
            case 0:
                return this.owner.playerCore.getCurrentPosition();
            case 1:
                PlayerCore playerCore = this.owner.playerCore;
                Preconditions2.checkState(playerCore.getState() != 1001, null);
                ServiceRunner serviceRunner = playerCore.player;
                serviceRunner.ensureInitialized();
                long duration = serviceRunner.exoPlayer.getDuration();
                // The ExoPlayer unset-time sentinel (Long.MIN_VALUE + 1) is reported as -1, so
                // callers see a plain negative value for an unknown duration.
                return duration == -9223372036854775807L ? -1L : duration;
            default:
                PlayerCore core = this.owner.playerCore;
                Preconditions2.checkState(core.getState() != 1001, null);
                ServiceRunner runner = core.player;
                runner.ensureInitialized();
                return runner.exoPlayer.getBufferedPosition();
        }
    }

    /**
     * Both branches reset the core, so kinds 9 and 10 behave the same.
     */
    public Void runVoidAction() {
        switch (this.kind) {
            case 9:
                this.owner.playerCore.reset();
                return null;
            default:
                this.owner.playerCore.reset();
                return null;
        }
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                return getLongValue();
            case 1:
                return getLongValue();
            case 2:
                return getLongValue();
            case 3:
                PlayerCore playerCore = this.owner.playerCore;
                AudioAttributesCompat audioAttributesCompat = null;
                // Attributes are rebuilt only when the core has recorded that some were set;
                // otherwise the result is null.
                if (playerCore.hasAudioAttributes) {
                    Item item = playerCore.player.audioAttributes;
                    ModeConstants modeConstants = ModeHolder.DEFAULT;
                    // The stored item's content type, flags and usage are copied onto a fresh
                    // builder held in the CommandSetBuilder's value field, then wrapped as an
                    // AudioAttributesCompat.
                    CommandSetBuilder commandSetBuilder = new CommandSetBuilder(8);
                    ((AudioAttributesBuilder) commandSetBuilder.value).setContentType(item.contentType);
                    ((AudioAttributesBuilder) commandSetBuilder.value).setFlags(item.flags);
                    ((AudioAttributesBuilder) commandSetBuilder.value).setUsage(item.usage);
                    audioAttributesCompat = new AudioAttributesCompat(((AudioAttributesBuilder) commandSetBuilder.value).build());
                }
                return audioAttributesCompat;
            case 4:
                return this.owner.playerCore.currentMediaItem;
            case 5:
                return getIntValue();
            case 6:
                return getIntValue();
            case 7:
                return this.owner.playerCore.player.playbackParams;
            case 8:
                return this.owner.playerCore.getTrackInfo();
            case 9:
                runVoidAction();
                return null;
            case 10:
                runVoidAction();
                return null;
            default:
                return this.owner.playerCore.getPlayerInfo();
        }
    }
}
