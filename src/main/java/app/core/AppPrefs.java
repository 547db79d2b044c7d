/*
 * A process-wide singleton over one SharedPreferences file. companion.init must run before
 * getInstance or getPrefs; both return the same field and give null until then. Writes use apply,
 * so later reads see the new value at once while the disk write happens in the background.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences (file "KEY_APP"): ad settings, caches, and the purchase flags
 * KEY_APP_PURCHASE and KEY_APP_REMOVE_ADS, which only billing writes.
 */
public final class AppPrefs {
    public static final Companion companion = new Companion();
    public static final Companion3 postRewarded = new Companion3(null, 0);
    /**
     * Public and mutable; stays null until companion.init runs.
     */
    public static AppPrefs instance;

    private final SharedPreferences preferences;

    private AppPrefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences("KEY_APP", Context.MODE_PRIVATE);
    }

    public static final class Companion {
        /** Opens the preferences on the application context (MyApp does it at start). */
        public void init(Context context) {
            // The application context keeps the singleton from holding an activity. A second init
            // replaces the instance with a new wrapper over the same file.
            instance = new AppPrefs(context.getApplicationContext());
        }
    }

    public static AppPrefs getInstance() {
        return instance;
    }

    public static AppPrefs getPrefs() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        return this.preferences;
    }

    public String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }
}
