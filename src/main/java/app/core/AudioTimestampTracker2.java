/*
 * Keeps the timestamp-polling state for an AudioTrack: setState stores a state code and picks the
 * wait between polls, and state 0 also resets the frame and position counters.
 */
package app.core;

import android.media.AudioTrack;
import com.google.android.exoplayer2.util.Util;

public final class AudioTimestampTracker2 {
    public long lastSampleTimeUs;
    public long lastPositionUs;
    public long framePosition;
    public final AudioTimestampTracker timestampPoller;
    public long sleepDurationUs;
    public int state;

    public AudioTimestampTracker2(AudioTrack audioTrack) {
        // From API 19 a poller exists and polling begins in state 0; older devices get no poller
        // and stay in state 3.
        if (Util.SDK_INT >= 19) {
            this.timestampPoller = new AudioTimestampTracker(audioTrack, 1);
            start();
            return;
        }
        this.timestampPoller = null;
        setState(3);
    }

    public void start() {
        // Without a poller the state cannot return to 0.
        if (this.timestampPoller != null) {
            setState(0);
        }
    }

    public final void setState(int i) {
        this.state = i;
        // Wait in microseconds: 10 ms for states 0 and 1, 10 s for 2 and 3, and 0.5 s for 4; any
        // other code throws IllegalStateException.
        int sleepUs = 10000;
        if (i != 0) {
            if (i != 1) {
                if (i == 2 || i == 3) {
                    sleepUs = 10000000;
                } else if (i != 4) {
                    throw new IllegalStateException();
                } else {
                    sleepUs = 500000;
                }
            }
        } else {
            this.framePosition = 0;
            // -1 marks that no position has been recorded since the reset.
            this.lastPositionUs = -1;
            this.lastSampleTimeUs = System.nanoTime() / 1000;
        }
        this.sleepDurationUs = (long) sleepUs;
    }
}
