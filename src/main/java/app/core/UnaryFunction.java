/*
 * Function1 over Object that redeclares invoke with an Object argument and result.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
    Object invoke(Object obj);
}
