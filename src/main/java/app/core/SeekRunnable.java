/*
 * Runnable holding an int and a long; when run, it passes both to onDroppedFrames of the
 * VideoRendererListener stored in the holder's first field.
 */
package app.core;

public final class SeekRunnable implements Runnable {
    public final TaggedHolder holder;
    public final int position;
    public final long timeUs;

    @Override
    public void run() {
        // Forwards both values to the holder's listener.
        TaggedHolder holder = this.holder;
        ((VideoRendererListener) holder.first).onDroppedFrames(this.position, this.timeUs);
    }

    public SeekRunnable(TaggedHolder holder, int position, long timeUs) {
        this.holder = holder;
        this.position = position;
        this.timeUs = timeUs;
    }
}
