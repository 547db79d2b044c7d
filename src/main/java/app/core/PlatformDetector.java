/*
 * Checks the classpath once, when the class loads, for libcore.io.Memory and for Robolectric.
 */
package app.core;

public abstract class PlatformDetector {
    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class cls;
        Class cls2;
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
            cls = null;
        }
        memoryClass = cls;
        try {
            cls2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
            cls2 = null;
        }
        robolectricPresent = cls2 != null;
    }

    public static boolean isAndroidRuntime() {
        // True only when the memory class loaded and Robolectric is absent, so a Robolectric run
        // reports false.
        return (memoryClass == null || robolectricPresent) ? false : true;
    }
}
