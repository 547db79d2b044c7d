/*
 * Drives the app from its launcher activity as far as it goes by itself and prints what each
 * screen shows. Each started activity is built and set up, and then the main looper advances in
 * 100 ms steps until the app asks for another activity or the time budget runs out. A requested
 * activity becomes the next one to launch. launch turns a missing class or a startup exception
 * into a printed stop, print lists the activity's fragments and visible texts, and collectTexts
 * walks the view tree for print.
 */
package com.welnoren.dynamic.smart;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the app in its host (README): Robolectric creates the application named in the
 * manifest, this starts the launcher activity, lets the main looper run and starts each activity
 * the app asks for, and prints every screen that showed. Run it with {@code -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The budget comes from the start.seconds system property, 30 by default, and caps the looper
     * time of the whole run, not of each screen.
     */
    private static final Duration LIMIT = Duration.ofSeconds(Long.getLong("start.seconds", 30));

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // With start.offline set, the connectivity shadow reports no active network.
        if (Boolean.getBoolean("start.offline")) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            System.out.println("network: offline");
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // The first launcher match is used; an app with no launcher activity throws here.
        Intent next = new Intent(launcher).setClassName(app, found.get(0).activityInfo.name);
        List<Activity> shown = new ArrayList<>();
        Duration elapsed = Duration.ZERO;
        // elapsed is shared across screens. If the splash asks for the next activity at 2300 ms,
        // the next screen can get at most 27700 ms more; once the budget is spent, the inner loop
        // does not run, next stays null and the run ends.
        while (next != null) {
            Activity activity = launch(next);
            if (activity == null) {
                // A screen that could not start ends the run here, without the final summary line.
                return;
            }
            shown.add(activity);
            next = null;
            while (next == null && elapsed.compareTo(LIMIT) < 0) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                elapsed = elapsed.plusMillis(100);
                // Starts are read from the application's shadow, so activities started through any
                // context are seen; reading one also removes it from the queue.
                next = shadowOf(app).getNextStartedActivity();
            }
            System.out.println("after " + elapsed.toMillis() + " ms of main looper time:");
            print(activity);
        }
        System.out.println("stopped after " + elapsed.toMillis() + " ms of main looper time on "
                + shown.get(shown.size() - 1).getClass().getName());
    }

    /**
     * Returns null after printing the reason when the class is not on the classpath or when setup
     * throws a RuntimeException. A class that is not an Activity fails in asSubclass, outside both
     * catches.
     */
    private static Activity launch(Intent intent) {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("stopped: " + name + " is not in the build (" + e + ")");
            return null;
        }
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // setup runs create, start, post-create, resume and visible in turn, so a failure in
            // any of those stages is reported.
            return controller.setup().get();
        } catch (RuntimeException e) {
            System.out.println("stopped: " + name + " failed to start: " + e);
            e.printStackTrace(System.out);
            return null;
        }
    }

    private static void print(Activity activity) {
        // Pending posts run first, so layout and late view changes show up in the printout.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("  fragment: " + fragment.getClass().getName());
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  text: " + text);
        }
    }

    /**
     * A subtree that is not VISIBLE is skipped entirely, so the text of a hidden parent's children
     * is never printed; empty texts are left out, and order is depth-first.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
