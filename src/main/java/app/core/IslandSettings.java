/*
 * Keeps one shared instance tied to the application context. It reads and writes single values in
 * the default SharedPreferences and falls back to fixed defaults when there are no preferences.
 * Writes use apply, so they reach memory at once and the disk later. Several getters are second
 * names for the same stored values.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.shared.core.SharedCompanion;

/**
 * The island's settings in the app's default preferences: size, margins and position (dp and
 * 0 start / 1 centre / 2 end), "show when a notification arrives" and KEY_ENABLE_ISLAND. Callers
 * pass null once a context has been given; until then the preferences are null. The configuration
 * screen reads the same sizes as the pixel sizes of the camera hole, and the position as the
 * cutout type.
 */
public final class IslandSettings {
    public static final SharedCompanion Companion = new SharedCompanion(null, 3);
    public static final String KEY_POSITION = "island.position";
    private static final String KEY_SHOW_WHEN_HAS_NOTIFY = "SHOW_WHEN_HAS_NOTIFY";
    /**
     * Written only inside the synchronized getInstance.
     */
    private static IslandSettings instance;

    private final Context context;
    private final SharedPreferences preferences;

    private IslandSettings(Context context) {
        this.context = context;
        // With a null context there are no preferences: every getter returns its default and every
        // write is skipped.
        this.preferences = context != null ? PreferenceManager.getDefaultSharedPreferences(context) : null;
    }

    public static synchronized IslandSettings getInstance(Context context) {
        Context app = context != null ? context.getApplicationContext() : null;
        // A first call with null makes an instance without preferences. A later call with a
        // context replaces it, and a null call after that returns the replacement.
        if (instance == null || (app != null && app != instance.context)) {
            instance = new IslandSettings(app);
        }
        return instance;
    }

    public static IslandSettings getSettings(Context context) {
        return getInstance(context);
    }

    /**
     * Both getters return the same object, which is null for an instance made without a context.
     */
    public SharedPreferences getPrefs() {
        return this.preferences;
    }

    public SharedPreferences getPreferences() {
        return this.preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences != null ? this.preferences.getBoolean(key, defaultValue) : defaultValue;
    }

    private int getInt(String key, int defaultValue) {
        return this.preferences != null ? this.preferences.getInt(key, defaultValue) : defaultValue;
    }

    public void putInt(String key, int value) {
        if (this.preferences != null) {
            this.preferences.edit().putInt(key, value).apply();
        }
    }

    /**
     * The write goes through getInstance(context), which may replace the shared instance, and so
     * not necessarily through this one.
     */
    public void putInt(Context context, String key, int value) {
        getInstance(context).putInt(key, value);
    }

    public void setShowWhenHasNotify(Context context, boolean show) {
        SharedPreferences preferences = getInstance(context).preferences;
        if (preferences != null) {
            preferences.edit().putBoolean(KEY_SHOW_WHEN_HAS_NOTIFY, show).apply();
        }
    }

    public int getIslandWidth() {
        return getInt(Constant.KEY_CUTOUT_ISLAND_WIDTH, 120);
    }

    public int getIslandHeight() {
        return getInt(Constant.KEY_CUTOUT_ISLAND_HEIGHT, 35);
    }

    public int getToastHeight() {
        return getInt(Constant.KEY_CUTOUT_ISLAND_TOAST_HEIGHT, 80);
    }

    public int getTopMargin() {
        return getInt(Constant.KEY_CUTOUT_ISLAND_TOP, 10);
    }

    public int getHorizontalMargin() {
        return getInt(Constant.KEY_CUTOUT_ISLAND_H_MARGIN, 0);
    }

    public int getPosition() {
        // The default 1 is the centre; ChoicePositionDialog writes 0, 1 or 2.
        return getInt(KEY_POSITION, 1);
    }

    /**
     * The camera type is stored under the position key, so setting one changes the other.
     */
    public int getCameraType() {
        return getPosition();
    }

    /**
     * The hole's size and the margins read the same keys as the island's size and margins.
     */
    public int getHoleWidth() {
        return getIslandWidth();
    }

    public int getHoleHeight() {
        return getIslandHeight();
    }

    public int getMarginHorizontal() {
        return getHorizontalMargin();
    }

    public int getMarginVertical() {
        return getTopMargin();
    }
}
