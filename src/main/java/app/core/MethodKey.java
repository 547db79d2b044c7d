/*
 * Keys a reflected method by slot number and method name, so overloads with the same name in one
 * slot compare equal; the method is made accessible on construction.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodKey {
    public final Method method;

    public final int slot;

    public MethodKey(int aSlot, Method aMethod) {
        super();
        slot = aSlot;
        method = aMethod;
        // Lets the stored method be invoked even when it is not public.
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (!(aObject instanceof MethodKey)) {
            return false;
        }
        MethodKey other = (MethodKey) aObject;
        if (this.slot != other.slot) {
            return false;
        }
        if (!method.getName().equals(other.method.getName())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always share a hash code.
        return (slot * 31) + method.getName().hashCode();
    }
}
