/*
 * Tracks display timing in nanoseconds. The constructor resolves the window manager, an optional
 * display listener and a clock. isFrameDelayed compares two timestamps after removing their
 * offsets, and updateRefreshPeriod derives the frame period and an 80% threshold from the
 * display's refresh rate.
 */
package app.core;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

public final class FrameTimer {
    private static final long MIN_MEASURABLE_DELAY_NS = 20_000_000L;  // 20 ms

    public long startTime;
    public long baseTime;
    public long frameOffset;
    public long lastVsyncTime;
    public long refreshPeriod;
    public long vsyncThreshold;
    public boolean vsyncEnabled;

    public final FrameClock timeSource;
    public long lastFrameTime;
    public long maxFrameDelay;
    public final DisplayListener2 displayListener;
    public final WindowManager windowManager;

    public FrameTimer(Context context) {
        DisplayListener2 listener = null;
        if (context != null) {
            // The application context is used for both system service lookups that follow.
            context = context.getApplicationContext();
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } else {
            windowManager = null;
        }

        if (windowManager != null) {
            // DisplayManager is requested only on SDK 17 or later. On older versions, or when it
            // is unavailable, displayListener stays null while timeSource is still set.
            if (ByteUtils.sdkInt >= 17) {
                DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                if (displayManager != null) {
                    listener = new DisplayListener2(this, displayManager);
                }
            }
            displayListener = listener;
            timeSource = FrameClock.instance;
        } else {
            displayListener = null;
            timeSource = null;
        }

        // both start out unset
        refreshPeriod = -9223372036854775807L;
        vsyncThreshold = -9223372036854775807L;
    }


    /**
     * a is measured from baseTime and b from frameOffset. Example: a=100,000,000, baseTime=0,
     * b=130,000,000 and frameOffset=5,000,000 give a 25 ms gap, which is above 20 ms, so the
     * result is true.
     */
    public final boolean isFrameDelayed(long a, long b) {
        long absoluteA = a - baseTime;
        long absoluteB = b - frameOffset;

        return Math.abs(absoluteB - absoluteA) > MIN_MEASURABLE_DELAY_NS;
    }

    /**
     * Needs a non-null windowManager; with no context it is null and this call throws
     * NullPointerException.
     */
    public final void updateRefreshPeriod() {
        Display display = this.windowManager.getDefaultDisplay();
        if (display != null) {
            // Example: a 60 Hz display gives refreshPeriod 16,666,666 ns and vsyncThreshold
            // 13,333,332 ns.
            this.refreshPeriod = (long) (1e9 / display.getRefreshRate());
            this.vsyncThreshold = this.refreshPeriod * 80 / 100;
        }
    }
}
