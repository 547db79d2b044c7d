/*
 * Checks what MyApp.onCreate leaves behind when Robolectric creates the application. The device
 * language is stored in InterReference's preferences unless one is already stored. Crash reporting
 * is initialised, and ActivityTracker holds the application and the device name and follows the
 * current activity through the lifecycle.
 */
package com.welnoren.dynamic.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.shared.core.ActivityTracker;
import app.shared.core.InterReference;

/** MyApp.onCreate as the host runs it: crash reporting, language, activity tracker. */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    @Config(qualifiers = "fr")
    public void storesTheDeviceLanguageAndKeepsAStoredOne() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = InterReference.companion.forContext(null).getPreferences();
        assertEquals("fr", prefs.getString("dynamic.smart_language", null));

        prefs.edit().putString("dynamic.smart_language", "de").apply();
        // Running onCreate again with "de" stored must keep "de": a stored language wins over the
        // device locale.
        app.onCreate();
        assertEquals("de", prefs.getString("dynamic.smart_language", null));
    }

    @Test
    public void initialisesCrashReportingAndTracksActivities() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertTrue(ACRA.INSTANCE.isInitialised());

        ActivityTracker tracker = ActivityTracker.companion.getInstance();
        assertSame(app, tracker.application);
        // The host's maker and model are both "robolectric": only the model is named.
        assertEquals("Robolectric", tracker.deviceName);

        // Only create and resume run, and the resumed activity is what the tracker holds.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().resume();
        assertSame(controller.get(), tracker.currentActivity.get());
        controller.pause().stop().destroy();
        // After destroy, the reference field itself is null, not only its referent.
        assertNull(tracker.currentActivity);
    }
}
