/*
 * Map of named counters with a synchronized reset that stores 0.0 for a name, adding the name if
 * absent.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class CounterStore {
    public final Map counters = new HashMap();

    public final synchronized void reset(String n) {
        this.counters.put(n, 0.0);
    }

}
