/*
 * Collects reflected methods of a class that pass a MethodFilter built from a ClassSpec.
 * findMethod returns the first match or null, and findMethods returns every match in a new list;
 * both go through collectMethods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {

    public final void collectMethods(Class cls, ClassSpec classSpec, List list) {
        MethodFilter methodFilter = new MethodFilter(this);
        methodFilter.setCriteria(classSpec);
        ScriptFunction criteria = methodFilter.getCriteria();
        List<Method> list2;
        // Superclasses are searched only when the filter criteria ask for recursion. Otherwise
        // only the class's own declared methods are scanned, and cls must then be non-null because
        // getDeclaredMethods is called on it directly.
        if (criteria != null && criteria.isRecurse()) {
            boolean isRecurse = criteria.isRecurse();
            int depth = criteria.getDepth();
            Method[] methodArr = new Method[0];
            if (cls != null) {
                Method[] methods = MethodArrays.merge(cls.getDeclaredMethods(), cls.getMethods());
                if (!isRecurse) {
                    list2 = Arrays.asList(methods);
                } else {
                    // Walk up the superclasses, at most `depth` levels
                    Class superclass = cls.getSuperclass();
                    int i = 0;
                    // A depth of 0 stops before any superclass, and a negative depth never equals
                    // i, so the walk goes up to the root. For example, depth 2 on a class
                    // extending A, which extends Object, adds the methods of A and of Object.
                    while (superclass != null && i != depth) {
                        methods = MethodArrays.merge(MethodArrays.merge(methods, superclass.getDeclaredMethods()), superclass.getMethods());
                        superclass = superclass.getSuperclass();
                        i++;
                    }
                    list2 = Arrays.asList(methods);
                }
            } else {
                list2 = Arrays.asList(methodArr);
            }
        } else {
            list2 = Arrays.asList(cls.getDeclaredMethods());
        }
        // Matches keep the order of list2, so the method findMethod picks depends on reflection
        // order, which Java does not specify.
        for (Method method : list2) {
            if (methodFilter.matches(method)) {
                list.add(method);
            }
        }
    }

    public final Method findMethod(Class cls, ClassSpec classSpec) {
        ArrayList arrayList = new ArrayList();
        collectMethods(cls, classSpec, arrayList);
        if (arrayList.isEmpty()) {
            return null;
        }
        return (Method) arrayList.get(0);
    }

    public final List<Method> findMethods(Class cls, ClassSpec classSpec) {
        ArrayList<Method> arrayList = new ArrayList<>();
        collectMethods(cls, classSpec, arrayList);
        return arrayList;
    }
}
