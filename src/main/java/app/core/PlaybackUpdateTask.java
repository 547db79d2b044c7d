/*
 * Attaches a text track channel to the player's track table, then publishes the track list if it
 * changed. It fills the first entry whose type equals trackIndex and that has no channel yet. If
 * there is none, it appends a new entry with a fresh id, and only that path sets the changed flag
 * itself.
 */
package app.core;

import java.util.List;

public class PlaybackUpdateTask implements Runnable {
    public final PlayerContext holder;
    public final int trackIndex;
    public final int flags;

    public PlaybackUpdateTask(PlayerContext streamInfo, int trackIndex, int flags) {
        holder = streamInfo;
        this.trackIndex = trackIndex;
        this.flags = flags;
    }

    @Override
    public void run() {
        androidx.media2.player.b mediaPlayer = holder.mediaPlayer;
        int trackIndex = this.trackIndex;
        int flags = this.flags;
        PlayerBridge bridge = mediaPlayer.a;
        TrackTable table = bridge.trackTable;
        int i = 0;
        int found;
        // Attach the channel to an existing entry of this type that has none yet.
        while (true) {
            if (i >= table.tracks.size()) {
                found = 0;
                break;
            }
            TextTrackEntry entry = (TextTrackEntry) table.tracks.valueAt(i);
            if (entry.type != trackIndex || entry.channel != -1) {
                i++;
                continue;
            }
            int id = entry.info.id;
            TextTrackEntry updated = new TextTrackEntry(((TrackEntry) entry).playerTrackIndex, trackIndex, entry.format, flags, id);
            table.tracks.put(id, updated);
            TrackEntry selected = table.selectedTextTrack;
            // Compares the selected entry's player track index with the loop position i; when they
            // match, the renderer switches to the new channel at once.
            if (selected != null && selected.playerTrackIndex == i) {
                table.textRenderer.select(trackIndex, flags);
            }
            found = 1;
            break;
        }
        if (found == 0) {
            // No free entry was found, so a new one takes nextTrackId, which is then incremented
            // to keep ids unique.
            TrackEntry entry = new TextTrackEntry(table.textTrackIndex, trackIndex, null, flags, table.nextTrackId++);
            table.tracks.put(entry.info.id, entry);
            table.changed = true;
        }
        TrackTable current = bridge.trackTable;
        // Reads and clears the flag in one step, so each change is announced once, including
        // changes flagged before this task ran.
        boolean changed = current.changed;
        current.changed = false;
        if (changed) {
            TrackNotifier notifier = bridge.notifier;
            List tracks = bridge.getTrackInfos();
            notifier.post(new NotifyTracksTask(notifier, tracks, 0));
        }
    }
}
