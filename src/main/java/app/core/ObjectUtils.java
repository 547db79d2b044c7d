/*
 * Equality and hashing that accept nulls, both delegating to java.util.Objects.
 */
package app.core;

import java.util.Objects;

public abstract class ObjectUtils {
    public static boolean equal(Object obj, Object obj2) {
        return Objects.equals(obj, obj2);
    }

    public static int hashOf(Object... objArr) {
        return Objects.hash(objArr);
    }
}
