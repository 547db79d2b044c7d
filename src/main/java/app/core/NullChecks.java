/*
 * Two names for the same check: each throws when value is null, with name as the parameter
 * reported, and otherwise returns quietly.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameter null checks, handed on to the Kotlin runtime.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
