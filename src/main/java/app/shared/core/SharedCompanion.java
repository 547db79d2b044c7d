package app.shared.core;

import android.content.Context;

/**
 * Companion object of the app's stores (one class for several companions). As the language
 * store's companion (InterReference.companion) it creates the store once and hands it out.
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
}
