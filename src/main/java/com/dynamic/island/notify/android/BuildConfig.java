package com.dynamic.island.notify.android;

/**
 * The build's constants, as the Android build would generate them (the crash reports name them).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.welnoren.dynamic.smart";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
