/*
 * Holds only the kind given at construction.
 */
package app.core;

/**
 * The companion object of a decompiled Kotlin class (ExitAppDialog, AppPrefs); kind tells the
 * owners apart. getStore() hands out the app's preferences.
 */
public final class Companion3 {
    public final int kind;

    public Companion3(Object marker, int kind) {
        this.kind = kind;
    }

    /**
     * Each call returns AppPrefs.getInstance(), so every owner shares the same preferences.
     */
    public AppPrefs getStore() {
        return AppPrefs.getInstance();
    }
}
