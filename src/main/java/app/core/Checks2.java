/*
 * Static null checks and an equality test that forward straight to Kotlin's Intrinsics, so Java
 * code fails on null the same way Kotlin code would.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null checks under the name the decompiled files use.
 */
public final class Checks2 {
    private Checks2() {
    }

    /**
     * Throws when value is null; otherwise it returns with no effect.
     */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * checkValue and checkNotNullValue make the same expression check as
     * checkNotNullExpressionValue.
     */
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Two nulls are equal; otherwise the first argument's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * checkNotNullArgument, checkParameter and checkNotNullParameter all make the same parameter
     * check.
     */
    public static void checkNotNullArgument(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
