/*
 * Serializable form of a name and app id pair.
 */
package app.core;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SerializedCredentials implements Serializable {
    private static final long serialVersionUID = -2488473066578201069L;
    public final String name;
    public final String appId;

    public SerializedCredentials(String name, String appId) {
        this.name = name;
        this.appId = appId;
    }

    /**
     * On deserialization, the stream object is replaced by a new AppTokenPair built from the two
     * fields, so readers get that type instead of this one.
     */
    private final Object readResolve() throws ObjectStreamException {
        return new AppTokenPair(this.name, this.appId);
    }
}
