/*
 * Keeps a HashMap from keys to CacheEntry2 objects alongside the entries held by MapBase, giving
 * hashed lookup for getEntry and contains.
 */
package app.core;

import java.util.HashMap;

public class ValueCache extends MapBase {
    public HashMap entries = new HashMap();

    @Override
    public CacheEntry2 getEntry(Object key) {
        return (CacheEntry2) this.entries.get(key);
    }

    public boolean contains(Object key) {
        return this.entries.containsKey(key);
    }

    @Override
    public Object getOrCreate(Object key, Object value) {
        // Returns the existing value when the key is present. Otherwise it stores a new entry and
        // returns null, so a null result means the value was just added.
        CacheEntry2 entry = (CacheEntry2) this.entries.get(key);
        if (entry != null) {
            return entry.value;
        }
        this.entries.put(key, createEntry(key, value));
        return null;
    }

    @Override
    public Object removeEntry(Object key) {
        // Removes the key from the base structure first, then from the map, so the two stay in
        // step.
        Object value = super.removeEntry(key);
        this.entries.remove(key);
        return value;
    }
}
