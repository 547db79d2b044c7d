package app.core;

import android.view.View;

/**
 * Click wiring of the setting rows.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
