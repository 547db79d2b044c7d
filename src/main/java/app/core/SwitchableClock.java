/*
 * Media clock that reads time from its own StandaloneMediaClock until useStandalone is cleared,
 * and then from slaveClock, which must be set by that point. Playback parameters follow slaveClock
 * whenever one is set, and the standalone clock is kept in step with them.
 */
package app.core;

import java.util.Objects;

public final class SwitchableClock implements TimedSource {
    public final PlaybackParametersListener owner;
    public final StandaloneMediaClock standaloneClock;

    public TimedSource slaveClock;

    public Renderer renderer;
    public boolean useStandalone;
    public boolean rebasing;

    public SwitchableClock(PlaybackParametersListener owner, Clock clockSource) {
        this.owner = owner;
        standaloneClock = new StandaloneMediaClock(clockSource);
        useStandalone = true;
    }

    // TimedSource implementation.

    @Override
    public long getTimeUs() {
        if (useStandalone) {
            return standaloneClock.getTimeUs();
        } else {
            Objects.requireNonNull(slaveClock);
            return slaveClock.getTimeUs();
        }
    }

    @Override
    public PlaybackParameters getHolder() {
        return slaveClock != null ? slaveClock.getHolder() : standaloneClock.playbackParameters;
    }

    @Override
    public void setHolder(PlaybackParameters playbackParameters) {
        if (slaveClock != null) {
            slaveClock.setHolder(playbackParameters);
            // The standalone clock copies the parameters the slave reports back, which may differ
            // from the ones requested.
            playbackParameters = slaveClock.getHolder();
        }
        standaloneClock.setHolder(playbackParameters);
    }
}
