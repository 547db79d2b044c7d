package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the view-binding classes: a required view among the root's children.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
