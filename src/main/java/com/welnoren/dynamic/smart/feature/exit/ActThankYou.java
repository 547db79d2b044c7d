/*
 * Shows a thank-you screen and then closes the app about two seconds later. The constructor and
 * onResume both pass false to setMEnableShowResumeOpenAds, onCreate schedules finishApp on the
 * main looper before it sets the layout, and the back key is ignored.
 */
package com.welnoren.dynamic.smart.feature.exit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.core.Checks2;

import com.welnoren.dynamic.smart.base.BaseActivity;
import com.dynamic.island.notify.android.R;

public final class ActThankYou extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    public ActThankYou() {
        this.setMEnableShowResumeOpenAds(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delay starts before the layout is inflated, so the two seconds include inflation
        // time.
        new Handler(Looper.getMainLooper()).postDelayed(this::finishApp, 2000L);
        this.setContentView(R.layout.activity_thank_you);
        View findViewById = this.findViewById(R.id.thankYou_imgSplash);
        Checks2.checkValue(findViewById, "findViewById(R.id.thankYou_imgSplash)");
        ImageView imageView = (ImageView)findViewById;

    }

    /**
     * Closes the app: every activity of the task (DispatchTask8's branch 8).
     */
    public void finishApp() {
        try {
            finishAffinity();
        } catch (Exception e) {
            // If finishAffinity throws, only this activity is finished.
            finish();
        }
    }

    @Override
    public void onResume() {
        // Set again before super.onResume, so the flag is already false when the base class
        // resumes.
        this.setMEnableShowResumeOpenAds(false);
        super.onResume();
    }

    /**
     * Left empty so the back key does nothing and the screen stays until the timed finishApp call.
     */
    @Override
    public void onBackPressed() {
    }
}
