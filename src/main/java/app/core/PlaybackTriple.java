/*
 * Immutable holder that keeps a media source, a WindowRef and a MultiRoleHolder together as one
 * value.
 */
package app.core;

public final class PlaybackTriple {
    public final MediaSourceBase key;
    public final WindowRef timeline;
    public final MultiRoleHolder window;

    public PlaybackTriple(MediaSourceBase mediaSourceBase, WindowRef timeline, MultiRoleHolder window) {
        this.key = mediaSourceBase;
        this.timeline = timeline;
        this.window = window;
    }
}
