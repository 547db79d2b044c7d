/*
 * Serializable singleton: readResolve replaces any deserialized copy with INSTANCE, so identity
 * checks still hold.
 */
package app.core;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class EmptyHolder implements Serializable {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private Object readResolve() throws ObjectStreamException {
        return INSTANCE;
    }
}
