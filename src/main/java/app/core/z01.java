package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null checks (Intrinsics) under their shrunk name: i checks an expression's
 * value.
 */
public final class z01 {
    private z01() {
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
