/*
 * Smooth scroller tuned so that scrolling one inch takes 50 ms at any screen density.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {

        public SlowSmoothScroller(Context context) {
            super(context);
        }

        // Scroll speed per pixel, scaled by the screen density.
        @Override public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Example: at 160 dpi each pixel takes 50/160 = 0.3125 ms, so 160 pixels (one inch)
            // take 50 ms.
            return 50f / displayMetrics.densityDpi;
        }

    }
