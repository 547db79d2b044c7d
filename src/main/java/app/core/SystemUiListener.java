/*
 * Watches system UI visibility changes for a ControllerActivity and reschedules the activity's
 * a_10 callback through its a_9 object.
 */
package app.core;

import android.view.View;

import com.ironsource.sdk.controller.ControllerActivity;

public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public ControllerActivity activity;

    public SystemUiListener(ControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Re-schedule the hide callback only when neither hide-navigation nor immersive-sticky flags are set
        if ((visibility & 0x1002) == 0) {
            ControllerActivity target = this.activity;
            // Removing before posting means repeated qualifying changes restart the 500 ms delay
            // instead of queueing extra runs.
            target.a_9.removeCallbacks(target.a_10);
            ControllerActivity target1 = this.activity;
            target1.a_9.postDelayed(target1.a_10, 500L);
        }
    }
}
