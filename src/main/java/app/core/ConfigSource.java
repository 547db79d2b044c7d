package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the view-binding classes of the configuration and thank-you screens.
 */
public final class ConfigSource {
    private ConfigSource() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
