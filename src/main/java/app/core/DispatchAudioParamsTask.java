/*
 * Captures three ints and a float at construction. When run, it hands them unchanged and in the
 * same order to onVideoSizeChanged on holder.impl, which must be a VideoSizeListener or the cast
 * throws.
 */
package app.core;

public final class DispatchAudioParamsTask implements Runnable {
    public final TaggedHolder holder;

    public final int args1;

    public final int args2;

    public final int args3;

    /**
     * Sent as the fourth argument of onVideoSizeChanged.
     */
    public final float volume;

    @Override
    public void run() {
        ((VideoSizeListener) this.holder.impl).onVideoSizeChanged(this.args1, this.args2, this.args3,
            this.volume);
    }

    public DispatchAudioParamsTask(final TaggedHolder holder, final int args1, final int args2,
                                   final int args3, final float volume) {
        super();
        this.holder = holder;
        this.args1 = args1;
        this.args2 = args2;
        this.args3 = args3;
        this.volume = volume;
    }
}
