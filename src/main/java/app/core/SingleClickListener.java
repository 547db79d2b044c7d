/*
 * Subclasses implement onSingleClick. onClick is final, so every click passes through the interval
 * check.
 */
package app.core;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through and drops the clicks that follow it within
 * MIN_INTERVAL_MS, so a double tap runs its action once.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL_MS = 600;
    /**
     * Zero until the first click, which therefore always passes.
     */
    private long lastClickTime;

    public abstract void onSingleClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // Uses elapsedRealtime, so wall-clock changes have no effect. Example: after a click at
        // 1000 ms, a click at 1400 is dropped and one at 1700 passes.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick(view);
    }
}
