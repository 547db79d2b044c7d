/*
 * Connects menu item clicks to a public method, found by name on the target's class, that takes a
 * single MenuItem. The method is resolved once at construction and invoked reflectively on the
 * target for each click.
 */
package app.core;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

public class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = {MenuItem.class};

    public Method method;

    public Object target;

    public MenuItemClickHandler(Object o, String methodName) {
        this.target = o;
        Class<?> clazz = o.getClass();
        try {
            // getMethod finds only public methods, inherited ones included. A missing or
            // mismatched method surfaces as an InflateException whose cause is the lookup failure.
            this.method = clazz.getMethod(methodName, PARAM_TYPES);
        } catch (Exception e) {
            InflateException inflateException = new InflateException("Couldn't resolve menu item onClick handler " + methodName + " in class " + clazz.getName());
            inflateException.initCause(e);
            throw inflateException;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            // A handler returning primitive boolean decides whether the click is consumed. Any
            // other return type, void included, counts as handled and yields true.
            if (this.method.getReturnType() == Boolean.TYPE) {
                return (Boolean) this.method.invoke(this.target, item);
            }
            this.method.invoke(this.target, item);
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
