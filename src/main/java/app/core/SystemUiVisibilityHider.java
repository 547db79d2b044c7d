package app.core;

import android.view.View;

import com.mopub.common.Preconditions;
import com.mopub.common.util.Utils;

import java.util.concurrent.atomic.AtomicLong;

// Re-applies the immersive system UI flags whenever the navigation bar shows again
public final class SystemUiVisibilityHider implements View.OnSystemUiVisibilityChangeListener {
    /**
     * Must be non-null when a visibility change arrives.
     */
    public final View view;


    public SystemUiVisibilityHider(View view) {
        this.view = view;

    }

    // This method is called when the system UI visibility changes
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Acts only when the hide-navigation flag is cleared, that is when the navigation bar is
        // showing again.
        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            View view = this.view;
            AtomicLong counter = Utils.a;
            Preconditions.checkNotNull(view);
            // Hide navigation, fullscreen, layout stable, layout hide navigation, immersive sticky
            view.setSystemUiVisibility(4870);
        }
    }
}
