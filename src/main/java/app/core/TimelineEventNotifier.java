/*
 * Deferred listener call: dispatch casts its argument to PlayerListener2 and, depending on kind,
 * reports a timeline change (0), a play-when-ready change (1) or, for any other kind, a media item
 * transition, passing the stored index.
 */
package app.core;

public final class TimelineEventNotifier implements Consumer {
    public final int index;
    public final int kind;
    public final Object target;

    public TimelineEventNotifier(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void dispatch(Object arg) {
        int index;
        switch (this.kind) {
            case 0:
                // The target must fit the kind: a Timeline for 0 and 1 and a MediaItem3 otherwise,
                // or the cast fails.
                Timeline item = (Timeline) this.target;
                index = this.index;
                ((PlayerListener2) arg).onTimelineChanged(item.timeline, index);
                break;
            case 1:
                Timeline item1 = (Timeline) this.target;
                index = this.index;
                ((PlayerListener2) arg).onPlayWhenReadyChanged(item1.playWhenReady, index);
                break;
            default:
                MediaItem3 item2 = (MediaItem3) this.target;
                index = this.index;
                ((PlayerListener2) arg).onMediaItemTransition(item2, index);
        }
    }
}
