/*
 * Gives Java code Kotlin's single Unit object, the value a function with no result returns.
 */
package app.core;

import kotlin.Unit;

/**
 * The Kotlin runtime's Unit under the name the decompiled files use.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
