/*
 * Tests reflected methods against a ClassSpec and accepts the n-th method that passes, where n is
 * the spec's getModifiers value read when the spec is set. A method passes only if it carries all
 * required modifier bits and none of the excluded ones, does not return one of the spec's nested
 * classes, has the parameter count given by getSlot unless that is -1, matches the interface list
 * type by type in order, and meets the return-type rule.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodFilter {
    public ClassSpec criteria;

    public int remaining;

    /**
     * The lookup argument is not stored; criteria stay null until setCriteria, and matches returns
     * false for every method before then.
     */
    public MethodFilter(MethodLookup lookup) {
    }

    // Skips the first 'remaining' matching methods and accepts the next one.
    public final boolean matches(Method method) {
        if (this.criteria != null && (method.getModifiers() & this.criteria.getRequiredModifiers()) == this.criteria.getRequiredModifiers() && (method.getModifiers() & this.criteria.getExcludedModifiers()) == 0) {
            if (this.criteria.getNestedClasses().contains(method.getReturnType())) {
                return false;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (this.criteria.getSlot() != -1 && this.criteria.getSlot() != parameterTypes.length) {
                return false;
            }
            List<Class> interfaces = this.criteria.getInterfaces();
            if (interfaces != null) {
                if (!(interfaces.size() == parameterTypes.length)) {
                    return false;
                }
                int i2 = 0;
                while (true) {
                    if (!(i2 < interfaces.size())) {
                        break;
                    } else if (!(!interfaces.get(i2).equals(parameterTypes[i2]))) {
                        i2++;
                    } else {
                        return false;
                    }
                }
            }
            // With no class set, any return type passes; if isEnabled is true the return type must
            // equal that class exactly, otherwise it only needs to be assignable to it.
            if (!(this.criteria.getClazz() != null ? this.criteria.isEnabled() ? method.getReturnType().equals(this.criteria.getClazz()) : this.criteria.getClazz().isAssignableFrom(method.getReturnType()) : true)) {
                return false;
            }
            // With remaining 2, the first two passing methods are counted off and rejected and the
            // third returns true; the count then stays 0, so later passing methods also return
            // true.
            if (this.remaining == 0) {
                return true;
            }
            this.remaining--;
        }
        return false;
    }

    public final ClassSpec getCriteria() {
        return this.criteria;
    }

    public final void setCriteria(ClassSpec criteria) {
        this.criteria = criteria;
        // Calling setCriteria again restarts the skip count from the new spec; a null spec throws
        // NullPointerException here.
        this.remaining = criteria.getModifiers();
    }
}
