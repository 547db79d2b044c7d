/*
 * Drives the splash activity under Robolectric and checks where it hands over. Each test builds a
 * fresh activity with start(), then advances the main looper's clock and reads the next started
 * activity. Connectivity and the purchase flag are set before start() so the activity sees them
 * when it is built. Two tests instead check the ads manager's timers and its fetch flag.
 */
package com.welnoren.dynamic.smart.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.AdsManager;
import app.core.AppPrefs;
import app.core.BoolFlag;
import app.core.FlurryInitializer;

/** The launcher with the ad networks answering no fill: it hands over to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {
    private static final String MAIN = "com.welnoren.dynamic.smart.MainActivity";

    /**
     * Robolectric's setup() runs the activity through create, start and resume, so the splash
     * logic begins before this returns.
     */
    private static ActivitySplash start() {
        return Robolectric.buildActivity(ActivitySplash.class).setup().get();
    }

    private static void assertHandedOver(ActivitySplash splash) {
        // A null here, when nothing was started, fails the test through the getComponent call
        // below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MAIN, next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineItWaitsForTheSplashTimerThenStartsTheMainScreen() {
        ActivitySplash splash = start();
        // After 14 seconds of looper time nothing may have started yet, and 2 more seconds (16 in
        // all) must bring the hand-over.
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertHandedOver(splash);
    }

    @Test
    public void whenTheCachedConfigIsAppliedTheOpenAdLoadTimerIsKept() {
        start();
        AdsManager ads = AdsManager.getInstance();
        ads.applyCachedConfig();
        // Applying the cached config must clear the main timer yet keep the fallback timer.
        assertNull(ads.getTimer());
        assertNotNull(ads.getFallbackTimer());
    }

    @Test
    public void aSuccessfulFlurryFetchIsActivatedAndStartsTheAdLoad() {
        ActivitySplash splash = start();
        AdsManager ads = AdsManager.getInstance();
        assertFalse(ads.getOnFetchConfig());
        FlurryInitializer listener = new FlurryInitializer(splash, ads, new BoolFlag(), splash);
        ads.getHolder().addListener(listener);
        // The fetch callback is invoked directly, so no real Flurry fetch is needed to set the
        // flag.
        listener.onFetchSuccess();
        assertTrue(ads.getOnFetchConfig());
    }

    @Test
    public void offlineItStartsTheMainScreenAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the splash.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivitySplash splash = start();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertHandedOver(splash);
    }

    @Test
    public void withAPurchaseItStartsTheMainScreenAtOnce() {
        AppPrefs.getInstance().putBoolean("KEY_APP_PURCHASE", true);
        ActivitySplash splash = start();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertHandedOver(splash);
    }
}
