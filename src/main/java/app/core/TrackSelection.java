/*
 * Holds a track kind, its TrackSource and an optional SessionPlayer.TrackInfo; the two-argument
 * constructor leaves trackInfo null.
 */
package app.core;

import androidx.media2.common.SessionPlayer;

public final class TrackSelection {
    public final int kind;
    public final TrackSource source;
    public final SessionPlayer.TrackInfo trackInfo;

    public TrackSelection(int kind, TrackSource source) {
        this.kind = kind;
        this.source = source;
        this.trackInfo = null;
    }

    public TrackSelection(int type, TrackSource source, SessionPlayer.TrackInfo info) {
        this.kind = type;
        this.source = source;
        this.trackInfo = info;
    }
}
