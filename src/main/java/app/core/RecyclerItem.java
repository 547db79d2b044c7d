/*
 * Interface combining Kotlin's KProperty with UnaryFunction, declaring no members of its own.
 */
package app.core;

import kotlin.reflect.KProperty;

public interface RecyclerItem extends KProperty, UnaryFunction {
}
