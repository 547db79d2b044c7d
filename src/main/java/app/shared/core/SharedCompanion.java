package app.shared.core;

import android.content.Context;

import app.core.IslandSettings;

/**
 * Companion object of the app's stores (one class for several companions). As the language
 * store's companion (InterReference.companion) it creates the store once and hands it out; as
 * IslandSettings.Companion it hands out the island's settings.
 */
public final class SharedCompanion {

    public SharedCompanion(Object marker, int kind) {
    }

    /** Opens the language store on the application context (MyApp does it at start). */
    public void init(Context context) {
        InterReference.instance = new InterReference(context.getApplicationContext());
    }

    /** The language store; after init a null context is enough. */
    public InterReference forContext(Context context) {
        if (InterReference.instance == null && context != null) {
            init(context);
        }
        return InterReference.instance;
    }

    /** The island's settings (IslandSettings.getInstance). */
    public IslandSettings getInstance(Context context) {
        return IslandSettings.getInstance(context);
    }

    /** The island's settings, under the name the toggle uses. */
    public IslandSettings getStore(Context context) {
        return IslandSettings.getInstance(context);
    }
}
