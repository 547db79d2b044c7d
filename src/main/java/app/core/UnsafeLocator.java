package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Locates and returns the {@code Unsafe} class instance.
 */
public final class UnsafeLocator implements PrivilegedExceptionAction<Unsafe> {

    /**
     * Scans every declared field rather than one by name. Returns the first static value that is
     * an Unsafe, or null if none is.
     */
    @Override
    public Unsafe run() throws IllegalAccessException {
        for (final Field f : Unsafe.class.getDeclaredFields()) {
            // We do not care if the field is final or non-accessible,
            // the field instance is a static singleton itself
            f.setAccessible(true);
            final Object maybeUnsafe = f.get(null);
            if (Unsafe.class.isInstance(maybeUnsafe)) {
                return Unsafe.class.cast(maybeUnsafe);
            }
        }
        // The unsafe instance could not be found, return null
        return null;
    }

}
