/*
 * Loads the app's resources and manifest in the host and checks the app name, that AppTheme can
 * inflate a Material progress indicator, and that the launcher activity is the splash.
 */
package com.welnoren.dynamic.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import com.dynamic.island.notify.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's resources and manifest, as the host loads them. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void appThemeHoldsMaterialViewsAndLauncherIsTheSplash() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Dynamic Island", context.getString(R.string.app_name));
        // activity_main and base_fragment hold material progress indicators: the theme must carry them.
        assertNotNull(new LinearProgressIndicator(new ContextThemeWrapper(context, R.style.AppTheme)));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Only the first launcher match is checked.
        assertEquals("com.welnoren.dynamic.smart.feature.splash.ActivitySplash", found.get(0).activityInfo.name);
    }
}
