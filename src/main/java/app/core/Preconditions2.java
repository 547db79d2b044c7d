package app.core;

import android.view.View;

/**
 * Visibility helpers of the setting rows.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
