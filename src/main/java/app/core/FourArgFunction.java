/*
 * Kotlin function type that takes four arguments and returns an object.
 */
package app.core;

import kotlin.jvm.internal.FunctionBase;

public interface FourArgFunction extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
