/*
 * Chooses one shared access checker when the class loads. A MethodAccessChecker wraps
 * AccessibleObject.canAccess when JavaVersionInfo reports Java 9 or later and the method is found.
 * In every other case a DefaultAccessChecker is used.
 */
package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibilityBridge {
    public static final AccessibilityBridge accessChecker;
    static {
        AccessibilityBridge tempAccessChecker;
        // AccessibleObject.canAccess only exists from Java 9 on
        if (JavaVersionInfo.isJava9OrLater()) {
            try {
                Method method = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                tempAccessChecker = new MethodAccessChecker(method);
            } catch (NoSuchMethodException ignored) {
                // A missing method leaves the temporary value null, so the default checker is used
                // instead of class initialization failing.
                tempAccessChecker = null;
            }
        } else {
            tempAccessChecker = null;
        }
        accessChecker = tempAccessChecker != null ? tempAccessChecker : new DefaultAccessChecker();
    }

    public AccessibilityBridge(AccessMarker marker) {}

    public abstract boolean canAccess(AccessibleObject accessibleObject, Object obj);
}
