/*
 * A serializable snapshot of key, enabled, optedOut and value. When it is deserialized,
 * readResolve replaces it with a ConsentState built from the same four values and a null fifth
 * argument.
 */
package app.core;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.json.JSONException;

/**
 * Serialized form that is replaced by a {@link ConsentState} when read back.
 */
public final class SerializedState implements Serializable {
    /**
     * The fixed id keeps older streams readable. If it is changed, reading them fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 20160803001L;
    public final String key;
    public final boolean enabled;
    public final boolean optedOut;
    public final String value;

    public SerializedState(String key, boolean enabled, boolean optedOut, String value) {
        this.key = key;
        this.enabled = enabled;
        this.optedOut = optedOut;
        this.value = value;
    }

    /**
     * Java serialization calls this after reading the fields, and a JSONException from building
     * ConsentState ends the read.
     */
    private Object readResolve() throws JSONException, ObjectStreamException {
        return new ConsentState(key, enabled, optedOut, value, null);
    }
}
