package app.shared.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The language store: the app's default preferences, which hold the chosen language under
 * "dynamic.smart_language".
 */
public final class InterReference {
    public static final SharedCompanion companion = new SharedCompanion(null, 0);
    static InterReference instance;

    private final SharedPreferences preferences;

    InterReference(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences getPreferences() {
        return this.preferences;
    }

    /** The stored language, or the given default when none is stored. */
    public String findLanguage(String defaultLanguage) {
        return this.preferences.getString("dynamic.smart_language", defaultLanguage);
    }
}
