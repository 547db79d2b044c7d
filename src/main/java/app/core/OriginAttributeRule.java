/*
 * Drop rule that caps the distinct origin attribute values at 10 across all instances. Events of
 * any other type pass through untouched.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

public final class OriginAttributeRule implements DropReasons {
    /**
     * The set is static, so the cap counts values seen by every instance. flush leaves the set as
     * it is.
     */
    public static final Set originAttributes = new HashSet();

    public void flush() {
    }

    public final CacheHolder resolve(EventData event) {
        if (!event.getType().equals(EventNames.ORIGIN_ATTRIBUTE)) {
            return DropReasons.doNotDrop;
        }
        String str = ((OriginPayload) event.payload).value;
        Set set = originAttributes;
        // A value already in the set always passes, and a new value passes while fewer than 10 are
        // stored. Example: with 10 stored, an unseen value is logged at level 5 and dropped.
        if (set.size() < 10 || set.contains(str)) {
            set.add(str);
            return DropReasons.doNotDrop;
        }
        Base.log(5, "OriginAttributeDropRule", "MaxOrigins exceeded: " + set.size());
        return DropReasons.dropOriginsCountExceeded;
    }
}
