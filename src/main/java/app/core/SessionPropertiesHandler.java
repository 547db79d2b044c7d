/*
 * A drop check: resolve returns doNotDrop for any frame whose type is not
 * SESSION_PROPERTIES_PARAMS, and flush empties the static registry set shared across instances.
 */
package app.core;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class SessionPropertiesHandler implements DropReasons {
    public static final Set registry;

    @Override
    public final CacheHolder resolve(EventData data) {
        if(data.getType().equals(FrameType.SESSION_PROPERTIES_PARAMS)) {
            NullSafety.checkValue(data.body);
            Objects.requireNonNull(null);
            throw null;
        } else {
            return doNotDrop;
        }
    }

    @Override
    public final void flush() {
        registry.clear();
    }

    static {
        registry = new HashSet();
    }
}
