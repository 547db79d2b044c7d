/*
 * A single shared instance formats durations in the US locale.
 */
package app.core;

import java.util.Locale;

/**
 * Media times as m:ss (or h:mm:ss from one hour).
 */
public final class TimeFormatter {
    public static final TimeFormatter instance = new TimeFormatter();

    private TimeFormatter() {
    }

    public String formatTime(long millis) {
        // Negative input clamps to 0. Example: 3725000 ms is 3725 s, giving 1:02:05, while 65000
        // ms gives 1:05.
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
    }
}
