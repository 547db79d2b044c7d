/*
 * Calls a stored reflective method on a stored target, passing the requested class as the only
 * argument, after checkInstantiable has run on that class.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvoker extends CurveBase {
    public final Method method;
    public final Object target;

    public MethodInvoker(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public Object call(Class cls) throws IllegalAccessException, InvocationTargetException {
        checkInstantiable(cls);
        // Reflection failures surface as the declared IllegalAccessException or
        // InvocationTargetException.
        return this.method.invoke(this.target, cls);
    }
}
