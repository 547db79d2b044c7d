/*
 * A serializable singleton whose deserialized copies resolve to SingletonHolder.INSTANCE rather
 * than to this class's INSTANCE.
 */
package app.core;

import java.io.Serializable;

public final class SerialSingleton implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final SerialSingleton INSTANCE = new SerialSingleton();

    /**
     * Replaces a deserialized instance with {@link SingletonHolder#INSTANCE}.
     */
    private final Object readResolve() {
        return SingletonHolder.INSTANCE;
    }
}
