package app.core;

import android.view.View;

public interface WindowInsetsListener2 {
    /**
     * Each call receives the initPadding alongside the current insets, and returns the insets to
     * pass on.
     */
    WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets, RelativePadding initPadding);
}
