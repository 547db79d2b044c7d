/*
 * Static slots for one cached reflective Method, a done flag and a lock.
 */
package app.core;

import java.lang.reflect.Method;

public abstract class MethodCache {
    public static final Object lock = new Object();
    public static Method cachedMethod = null;
    public static boolean lookupDone = false;
}
