/*
 * Routes a view click to one of three ConfigurationActivity handlers chosen by the kind fixed at
 * construction: 0 goes back, 1 opens options, and any other value shows the demo.
 */
package app.core;

import android.view.View;

import com.welnoren.dynamic.smart.ttt.activities.ConfigurationActivity;

public class ConfigClickListener implements View.OnClickListener {
    public final ConfigurationActivity activity;
    public final int kind;

    public ConfigClickListener(ConfigurationActivity configurationActivity, int i) {
        this.kind = i;
        this.activity = configurationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onBackClick(view);
                return;
            case 1:
                this.activity.onOptionsClick(view);
                return;
            // Every kind other than 0 or 1, negatives included, reaches this branch.
            default:
                this.activity.showDemo(view);
                return;
        }
    }
}
