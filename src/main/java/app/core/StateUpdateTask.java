/*
 * A task that, when executed, maps a stored integer mode to a SeekMode and pushes it to the
 * playback core only if it changed. It then seeks the current item to the stored timestamp.
 */
package app.core;

public class StateUpdateTask extends BaseStateTask {
    public final PlayerController owner;
    public final long timestamp;
    public final int mode;

    public StateUpdateTask(PlayerController owner, int code, boolean condition, long timestamp, int mode) {
        super(owner, code, condition);
        this.owner = owner;
        this.timestamp = timestamp;
        this.mode = mode;
    }

    @Override
    public void execute() {
        VideoPlayer player = owner.player;
        long timestamp = this.timestamp;
        int mode = this.mode;
        PlaybackEngine engine = player.engine;
        PlayerCommand defaultCommand = PlayerCommands.DEFAULT;
        SeekMode seekMode;
        // 0 maps to PREVIOUS_SYNC, 1 to NEXT_SYNC, 2 to CLOSEST_SYNC and 3 to EXACT. Any other
        // value throws IllegalArgumentException before any player state changes.
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        throw new IllegalArgumentException();
                    }
                    seekMode = SeekMode.EXACT;
                } else {
                    seekMode = SeekMode.CLOSEST_SYNC;
                }
            } else {
                seekMode = SeekMode.NEXT_SYNC;
            }
        } else {
            seekMode = SeekMode.PREVIOUS_SYNC;
        }
        // The thread check comes before the core's seek mode is read or written.
        engine.verifyThread();
        PlaybackCore core = engine.core;
        if (seekMode == null) {
            seekMode = SeekMode.DEFAULT;
        }
        // The message is sent only on a real change, so repeating the same mode queues nothing.
        if (!core.seekMode.equals(seekMode)) {
            core.seekMode = seekMode;
            // hand the new seek mode to the internal player (message 5)
            core.internalPlayer.handler.obtainMessage(5, seekMode).sendToTarget();
        }
        PlaybackEngine seekEngine = player.engine;
        // The seek is issued after any mode message is queued, and it targets whatever item is
        // current at this moment.
        seekEngine.seekTo(seekEngine.getCurrentIndex(), timestamp);
    }
}
