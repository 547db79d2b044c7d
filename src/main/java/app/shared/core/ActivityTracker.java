package app.shared.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The app's state: the application, the activity in front (kept by the activity lifecycle
 * callbacks MyApp registers), and the device's SDK version and name.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final Companion companion = new Companion();
    private static ActivityTracker instance;

    public Application application;
    public WeakReference<Activity> currentActivity;
    public String sdkVersion;
    public String deviceName;

    public static final class Companion {
        public synchronized ActivityTracker getInstance() {
            if (instance == null) {
                instance = new ActivityTracker();
            }
            return instance;
        }
    }

    /** The name with its first letter in upper case ("samsung" gives "Samsung"). */
    public String formatName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private void keep(Activity activity) {
        this.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        keep(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        keep(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.currentActivity != null && this.currentActivity.get() == activity) {
            this.currentActivity = null;
        }
    }
}
