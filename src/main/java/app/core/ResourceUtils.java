/*
 * Static forwarders for Java callers: one turns a throwable into its stack trace text, the other
 * reads the store from a ViewModelStoreProvider.
 */
package app.core;

import kotlin.ExceptionsKt;

/**
 * Text helpers of the Kotlin runtime under the name the decompiled files use.
 */
public final class ResourceUtils {
    /**
     * Private constructor, because only the static members are used.
     */
    private ResourceUtils() {
    }

    /** The throwable's stack trace as text. */
    public static String describe(Throwable error) {
        return ExceptionsKt.stackTraceToString(error);
    }

    /** The view-model store the provider hands out. */
    public static Object resolve(ViewModelStoreProvider provider) {
        return provider.getViewModelStore();
    }
}
