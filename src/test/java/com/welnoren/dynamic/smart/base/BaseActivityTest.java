/*
 * Tests BaseActivity's locale wrapping and MyActivityObserver on the shared LifecycleHub. A
 * language stored in InterReference's preferences must be the first locale in the activity's
 * configuration. The observer, once registered, runs each time the process comes to the
 * foreground, which needs ProcessLifecycleOwner started by its initializer.
 */
package com.welnoren.dynamic.smart.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.shared.core.InterReference;
import app.shared.core.LifecycleHub;
import com.welnoren.dynamic.smart.utils.MyActivityObserver;

/** The activities' base: the stored language, and the app-foreground observer MainActivity registers. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void wrapsItsContextInTheStoredLanguage() {
        InterReference.companion.forContext(null).getPreferences().edit()
                .putString("dynamic.smart_language", "fr").commit();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void foregroundObserverRunsEachTimeTheAppStarts() {
        // The host starts the lifecycle-process initializer that the manifest declares.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        int[] runs = {0};
        // The counter rises once per run of the observer's callback.
        LifecycleHub.instance.observers.register(new MyActivityObserver(() -> ++runs[0]));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // The first activity start brings the process to the foreground once.
        assertEquals(1, runs[0]);
        controller.pause().stop();
        // ProcessLifecycleOwner posts its stop with a delay; a second of looper time lets it land,
        // so the next start counts as a new foreground.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.start().resume();
        assertEquals(2, runs[0]);
    }
}
