/*
 * Throws are the only side effect besides visibility.
 */
package app.core;

import android.view.View;

/**
 * Visibility helpers of the setting rows, and a state check.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also frees the row's layout space.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Throws IllegalStateException, with no message, when expression is false.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
