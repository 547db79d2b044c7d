package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU memory cache.
 */
public class LruCache {

  public final Map map;
  public long size;
  public long maxSize;

  public LruCache(final long size) {
    // Access order makes iteration start at the least recently used entry, and trimToSize removes
    // that one first.
    this.map = new LinkedHashMap(100, 0.75f, true);
    this.maxSize = size;
  }

  /**
   * A hit counts as access and moves the key to the most recent end.
   */
  public synchronized Object get(final Object key) {
    Object result = null;
    final CacheEntry entry = (CacheEntry) this.map.get(key);
    if (entry != null) {
      result = entry.value;
    }
    return result;
  }

  public synchronized Object put(final Object key, final Object value) {
    final int itemSize = sizeOf(value);
    // Values at or above maxSize are never stored and any existing entry stays. With the default
    // size of 1, a maxSize of 1 caches nothing.
    if (itemSize >= this.maxSize) {
      entryRemoved(key, value);
      return null;
    }
    if (value != null) {
      this.size += itemSize;
    }
    final CacheEntry oldEntry = (CacheEntry) this.map.put(key,
        value == null ? null : new CacheEntry(value, itemSize));
    if (oldEntry != null) {
      this.size -= oldEntry.size;
      if (!oldEntry.value.equals(value)) {
        entryRemoved(key, oldEntry.value);
      }
    }
    trimToSize(this.maxSize);
    return oldEntry != null ? oldEntry.value : null;
  }

  public synchronized void trimToSize(final long size) {
    // size uses the units of sizeOf. With the default, maxSize 3 keeps at most 3 entries.
    while (this.size > size) {
      // A fresh iterator each pass always yields the eldest entry.
      final Iterator<Map.Entry> iterator = this.map.entrySet().iterator();
      final Map.Entry toBeRemoved = iterator.next();
      final CacheEntry oldEntry = (CacheEntry) toBeRemoved.getValue();
      this.size -= oldEntry.size;
      final Object key = toBeRemoved.getKey();
      iterator.remove();
      entryRemoved(key, oldEntry.value);
    }

  }

  /**
   * Returns the size of {@code value} in user-defined units.  The default implementation
   * returns 1 so that size is the number of entries and max size is the maximum number of
   * entries.
   */
  public int sizeOf(final Object value) {
    return 1;
  }

  /**
   * Called for entries that have been evicted to make space or replaced by a call to {@link
   * #put}, and for values too large to be cached. The default implementation does nothing.
   */
  public void entryRemoved(final Object key, final Object value) {
  }
}
