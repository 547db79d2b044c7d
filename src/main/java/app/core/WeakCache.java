/*
 * Shared static map that holds its keys weakly, so an entry goes away once its key is no longer
 * strongly reachable.
 */
package app.core;

import java.util.WeakHashMap;

public abstract class WeakCache {

    public static final WeakHashMap entries = new WeakHashMap();

}
