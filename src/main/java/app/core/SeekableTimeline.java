/*
 * Delegates period and window lookups to the wrapped timeline, which fills the caller's object,
 * then sets isPlaceholder on that same object before returning it. Everything else comes from the
 * forwarding base class.
 */
package app.core;

/** Timeline that marks every period and window it returns as a placeholder. */
public class SeekableTimeline extends ForwardingTimeline {

    public SeekableTimeline(Timeline3 timeline) {
        super(timeline);
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public Timeline2 getWindow(int windowIndex, Timeline2 window, long defaultPositionMs) {
        timeline.getWindow(windowIndex, window, defaultPositionMs);
        window.isPlaceholder = true;
        return window;
    }

}
