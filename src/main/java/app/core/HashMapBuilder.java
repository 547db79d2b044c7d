/*
 * Implements a Map by open addressing. Keys and values sit in parallel arrays in insertion order,
 * and table maps hash slots to 1-based positions in those arrays. Lookups and inserts start at the
 * slot from hashIndex and step downward, wrapping from 0 to the last slot, for a bounded number of
 * steps tied to maxProbe. Removal nulls the key, marks its hashes entry and repairs the probe
 * chain, leaving a hole in the arrays that rehash later compacts. Every mutator goes through
 * checkMutable, so once readOnly is set the map only reads, and only then does it serialize, as a
 * SerializedMap.
 */
package app.core;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class HashMapBuilder implements Map, Serializable, Sized {
  /**
   * Key storage: indexes 0 to keysUsed - 1 in insertion order, with removed keys left as null
   * until rehash compacts them.
   */
  public Object[] keys;
  /**
   * Parallel to keys and null until valuesArray first allocates it, so reads guard it with
   * checkNotNull.
   */
  public Object[] values;
  // Slot in table for each key, -1 once the key is removed.
  public int[] hashes;
  // 1-based key indexes; 0 marks an empty slot, -1 a removed one.
  public int[] table;
  /**
   * Largest probe distance any insert has needed; lookups and rehash give up after this many steps
   * past the home slot.
   */
  public int maxProbe;
  /**
   * Next free index in keys; it still counts removed holes, so it is never below size until rehash
   * compacts.
   */
  public int keysUsed;
  public int size;
  public boolean readOnly;
  public EntrySet keysView;
  public ValuesCollection valuesView;
  public EntrySet entriesView;
  /**
   * Right shift that turns the hash product into a slot index; it is recomputed whenever table is
   * replaced by one of a different length.
   */
  public int hashShift;

  /**
   * Sizes keys and hashes to initialCapacity and the table by computeHashSize; values stays null
   * until the first put.
   */
  public HashMapBuilder(int initialCapacity) {
    Object[] keysArr = ChangeSource.newArray(initialCapacity);
    int[] hashesArr = new int[initialCapacity];
    int presize = EMPTY_HASHER.computeHashSize(initialCapacity);
    int[] tableArr = new int[presize];
    keys = keysArr;
    values = null;
    hashes = hashesArr;
    table = tableArr;
    maxProbe = 2;
    keysUsed = 0;
    hashShift = EMPTY_HASHER.computeShift(presize);
  }

  /**
   * Called by Java serialization to substitute a SerializedMap; a map still being built refuses to
   * serialize.
   */
  private final Object writeReplace() throws NotSerializableException {
    if (readOnly) return new SerializedMap(this);
    throw new NotSerializableException("The map cannot be serialized while it is being built.");
  }

  public static final BitmapUtils EMPTY_HASHER = new BitmapUtils();

  /**
   * Allocates values lazily at keys.length so that key and value indexes line up.
   */
  public final Object[] valuesArray() {
    Object[] vs = values;
    if (vs != null) return vs;
    return values = ChangeSource.newArray(keys.length);
  }

  public final void checkMutable() {
    if (readOnly) throw new UnsupportedOperationException();
  }

  /**
   * Grows to the larger of the needed size and 1.5 times the current length; for example, length 8
   * with 8 used and 1 more needed gives 12. A negative sum means int overflow and is reported as
   * OutOfMemoryError.
   */
  public final void ensureCapacity(int additionalCapacity) {
    int newCapacity = keysUsed + additionalCapacity;
    if (newCapacity < 0) throw new OutOfMemoryError();
    if (newCapacity > keys.length) {
      int newSize = keys.length * 3 / 2;
      if (newCapacity <= newSize) newCapacity = newSize;
      keys = ChangeSource.copyOfArray((Object[]) keys, newCapacity);
      Object[] vs = values;
      values = (vs != null) ? ChangeSource.copyOfArray((Object[]) vs, newCapacity) : null;
      int[] copyOf = Arrays.copyOf(hashes, newCapacity);
      Checks2.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
      hashes = copyOf;
      int newTableSize = EMPTY_HASHER.computeHashSize(newCapacity);
      // The table only ever grows here; it is not replaced when the computed size is not larger.
      if (newTableSize > table.length) rehash(newTableSize); 
    } else if (keysUsed + newCapacity - size > keys.length) {
      rehash(table.length);
    } 
  }

  public final int hashIndex(Object key) {
    int hash = (key != null) ? key.hashCode() : 0;
    // Multiplicative hashing: the unsigned shift keeps the product's high bits as the slot; a null
    // key hashes as 0.
    return hash * -1640531527 >>> hashShift;
  }

  /**
   * Returns the 0-based key index or -1. It checks the home slot and then maxProbe more slots
   * downward, stops early at an empty slot (0) and skips removed ones (negative); for example,
   * with maxProbe 2 and home 5 it checks slots 5, 4 and 3.
   */
  public final int findKeyIndex(Object key) {
    int hash = hashIndex(key);
    int probesLeft = maxProbe;
    do {
      int index = table[hash];
      if (index == 0) return -1; 
      if (index > 0 && 
        Checks2.areEqual(keys[index - 1], key)) return index - 1; 
      probesLeft--;
      if (probesLeft < 0) return -1; 
      hash = (hash == 0) ? (table.length - 1) : (hash - 1);
    } while (true);
  }

  /**
   * Linear scan from the newest entry backward that skips removed keys; cost grows with keysUsed,
   * not size.
   */
  public final int findValueIndex(Object value) {
    for (int i = keysUsed; --i >= 0;) {
      if (hashes[i] >= 0) {
        Object[] vs = values;
        Checks2.checkNotNull(vs);
        if (Checks2.areEqual(vs[i], value)) return i; 
      } 
    } 
    return -1;
  }

  /**
   * Returns the new key index, or -(index + 1) when the key already exists; for example, an
   * existing key at index 3 is stored in table as 4 and returned as -4.
   */
  public final int addKey(Object key) {
    checkMutable();
    while (true) {
      int hash = hashIndex(key);
      int tableLength = table.length / 2;
      int maxProbeLimit = maxProbe * 2;
      // Probing may go at most twice maxProbe or half the table, whichever is smaller, before the
      // table is doubled.
      int probeLimit = (maxProbeLimit <= tableLength) ? maxProbeLimit : tableLength;
      int i = 0;
      while (true) {
        int index = table[hash];
        if (index <= 0) {
          if (keysUsed >= keys.length) {
            ensureCapacity(1);
            // The outer loop then retries with a fresh hashIndex, since growth may have replaced
            // table and hashShift.
            break;
          } 
          int keyIndex = keysUsed;
          keysUsed = keyIndex + 1;
          keys[keyIndex] = key;
          hashes[keyIndex] = hash;
          table[hash] = keyIndex + 1;
          size++;
          // Raises maxProbe so later lookups search far enough to find this key.
          if (i > maxProbe) maxProbe = i; 
          return keyIndex;
        } 
        if (Checks2.areEqual(keys[index - 1], key)) return -index; 
        if (++i > probeLimit) {
          // Doubles the table and retries the insert from the start.
          rehash(table.length * 2);
          break;
        } 
        hash = (hash == 0) ? (table.length - 1) : (hash - 1);
      } 
    } 
  }

  /**
   * Removes by shifting later chain members back into the gap so that lookups never stop early at
   * a hole. The walk ends by clearing the last gap to 0 at an empty slot or past maxProbe, or by
   * marking it -1 when the probe limit runs out.
   */
  public final void removeAt(int index) {
    ChangeSource.resetAt(keys, index);
    int gapHash = hashes[index];
    int probeDistance = 0;
    int m = maxProbe * 2;
    int tableLength = table.length / 2;
    int probeLimit = (m <= tableLength) ? m : tableLength;
    int hash = gapHash;
    do {
      gapHash = (gapHash == 0) ? (table.length - 1) : (gapHash - 1);
      probeDistance++;
      if (probeDistance > maxProbe) {
        table[hash] = 0;
        break;
      } 
      int tableIndex = table[gapHash];
      if (tableIndex == 0) {
        table[hash] = 0;
        break;
      } 
      if (tableIndex < 0) {
        table[hash] = -1;
        hash = gapHash;
        probeDistance = 0;
      } else {
        // shift is the distance from the entry's home slot down to its current slot; the mask
        // treats table.length as a power of two.
        int shift = hashIndex(keys[tableIndex - 1]) - gapHash;
        int mask = table.length - 1;
        // The entry may fill the gap only if the gap lies between its home and its slot; for
        // example, with length 8, a gap at 5, and an entry at 4 whose home is 6, 2 >= 1, so it
        // moves to 5.
        if (((shift & mask) >= probeDistance)) {
          table[hash] = tableIndex;
          hashes[tableIndex - 1] = hash;
          hash = gapHash;
          probeDistance = 0;
        } 
      } 
      if (--probeLimit < 0) {
        table[hash] = -1;
        break;
      }
    } while (true);
    hashes[index] = -1;
    size--;
  }

  /**
   * First compacts live entries to the front when holes exist, then rebuilds table from scratch,
   * placing each key within maxProbe steps and rewriting its hashes entry.
   */
  public final void rehash(int newHashTableSize) {
    if (keysUsed > size) {
      Object[] vs = values;
      int i, j;
      // hashes[i] is read before index i is overwritten, because j never passes i.
      for (i = 0, j = 0; i < keysUsed; i++) {
        if (hashes[i] >= 0) {
          keys[j] = keys[i];
          if (vs != null) vs[j] = vs[i]; 
          j++;
        } 
      } 
      ChangeSource.resetRange((Object[]) keys, j, keysUsed);
      if (vs != null) ChangeSource.resetRange((Object[]) vs, j, keysUsed); 
      keysUsed = j;
    } 
    if (newHashTableSize != table.length) {
      table = new int[newHashTableSize];
      hashShift = EMPTY_HASHER.computeShift(newHashTableSize);
    } else {
      Arrays.fill(table, 0, table.length, 0);
    } 
    for (int keyIndex = 0; keyIndex < keysUsed; ) {
      int hash = hashIndex(keys[keyIndex]);
      int probesLeft = maxProbe;
      while (true) {
        int index = table[hash];
        if (index == 0) {
          table[hash] = keyIndex + 1;
          hashes[keyIndex] = hash;
          break; 
        } 
        probesLeft--;
        if (probesLeft < 0) throw new IllegalStateException("This cannot happen with fixed magic multiplier and grow-only hash array. Have object hashCodes changed?"); 
        hash = (hash == 0) ? (table.length - 1) : (hash - 1);
      } 
      keyIndex++;
    } 
  }

  @Override
  public void clear() {
    checkMutable();
    // Clears only the table slots of live keys and marks them removed, then nulls both arrays up
    // to keysUsed.
    IndexIterator intIterator = (new IndexRange(0, keysUsed - 1)).iterator();
    while (intIterator.hasNext) {
      int i = intIterator.next();
      int j = hashes[i];
      if (j >= 0) {
        table[j] = 0;
        hashes[i] = -1;
      } 
    } 
    ChangeSource.resetRange(keys, 0, keysUsed);
    Object[] vs = values;
    if (vs != null) ChangeSource.resetRange(vs, 0, keysUsed); 
    size = 0;
    keysUsed = 0;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public boolean isEmpty() {
    return (size == 0);
  }

  @Override
  public boolean containsKey(Object key) {
    return (findKeyIndex(key) >= 0);
  }

  @Override
  public boolean containsValue(Object value) {
    return (findValueIndex(value) >= 0);
  }

  @Override
  public Object get(Object key) {
    int i = findKeyIndex(key);
    if (i < 0) return null; 
    Object[] vs = values;
    Checks2.checkNotNull(vs);
    return vs[i];
  }

  @Override
  public Object put(Object key, Object value) {
    checkMutable();
    // addKey returns a negative code for an existing key, which is decoded back to its index to
    // replace the value and return the old one.
    int index = addKey(key);
    Object[] vs = valuesArray();
    if (index < 0) {
      index = -index - 1;
      Object oldValue = vs[index];
      vs[index] = value;
      return oldValue;
    } 
    vs[index] = value;
    return null;
  }

  @Override
  public void putAll(Map from) {
    Checks2.checkNotNullParameter(from, "from");
    checkMutable();
    Collection entries = from.entrySet();
    if (entries.isEmpty()) return;
    // Reserves room for every incoming entry once, instead of growing one entry at a time.
    ensureCapacity(entries.size());
    for (Iterator<Map.Entry> i = entries.iterator(); i.hasNext(); ) {
      Map.Entry entry = i.next();
      int index = addKey(entry.getKey());
      Object[] vs = valuesArray();
      if (index >= 0) {
        vs[index] = entry.getValue();
        continue;
      } 
      int j = -index - 1;
      Object oldValue = vs[-index - 1];
      // An existing key is rewritten only when the value differs.
      if (!Checks2.areEqual(entry.getValue(), oldValue)) vs[j] = entry.getValue(); 
    } 
  }

  @Override
  public Object remove(Object key) {
    int removeKeyIndex = removeKeyIndex(key);
    // A missing key and a stored null value both give null.
    if (removeKeyIndex < 0) return null; 
    Object[] vs = values;
    Checks2.checkNotNull(vs);
    Object oldValue = vs[removeKeyIndex];
    // Clears the value slot so the removed value is no longer referenced.
    ChangeSource.resetAt((Object[]) vs, removeKeyIndex);
    return oldValue;
  }

  public final int removeKeyIndex(Object key) {
    checkMutable();
    int index = findKeyIndex(key);
    if (index < 0) return -1; 
    removeAt(index);
    return index;
  }

  public final boolean containsAllEntries(Collection m) {
    Checks2.checkNotNullParameter(m, "");
    // Any null or non-entry element makes the result false; the ClassCastException is caught for
    // that reason.
    for (Object e : m) {
      if (e != null) {
        try {
          if (containsEntry((Map.Entry) e)) continue;
        } catch (ClassCastException ignored) {
        }
      }
      return false;
    } 
    return true;
  }

  @Override
  public final Set entrySet() {
    EntrySet entrySetView = entriesView;
    // Each view is created on the first call and then reused; the second argument picks entries
    // (0) or keys (1).
    return (entrySetView != null) ? entrySetView : (entriesView = new EntrySet((HashMapBuilder)this, 0));
  }

  @Override
  public final Set keySet() {
    EntrySet mapKeysView = keysView;
    return (mapKeysView != null) ? mapKeysView : (keysView = new EntrySet((HashMapBuilder)this, 1));
  }

  @Override
  public final Collection values() {
    ValuesCollection valuesView = this.valuesView;
    return (valuesView != null) ? valuesView : (this.valuesView = new ValuesCollection((HashMapBuilder)this));
  }

  public final boolean containsEntry(Map.Entry entry) {
        int index = this.findKeyIndex(entry.getKey());
        if (index < 0) {
            return false;
        }
        Object[] vs = this.values;
        Checks2.checkNotNull((Object) vs);
        return Checks2.areEqual(vs[index], entry.getValue());
    }

  @Override
  public boolean equals(Object obj) {
        // Equal when the other map has the same size and contains every one of its entries here.
        return obj == this || ((obj instanceof Map) && this.size == ((Map) obj).size() && containsAllEntries(((Map) obj).entrySet()));
    }

  @Override
  public int hashCode() {
        // Sums key hash XOR value hash over the entries, counting null as 0, so the order of the
        // entries does not change the result.
        int result = 0;
        HashMapIterator it = this.entryIterator();
        while (it.hasNext()) {
            int index = it.index;
            HashMapBuilder map = it.map;
            // Steps the iterator by hand: reads the entry at index, records it as lastReturned,
            // and advanceIndex moves it on.
            if (index < map.keysUsed) {
                it.index = it.index + 1;
                it.lastReturned = index;
                Object key = map.keys[it.lastReturned];
                Object[] vs = it.map.values;
                Checks2.checkNotNull(vs);
                Object value = vs[it.lastReturned];
                int currentHash = (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
                it.advanceIndex();
                result += currentHash;
            } else {
                throw new NoSuchElementException();
            }
        }
        return result;
    }

  @Override
  public String toString() {
        StringBuilder sb = new StringBuilder(this.size * 3 + 2);
        sb.append("{");
        int i = 0;
        HashMapIterator it = this.entryIterator();
        while (it.hasNext()) {
            if (i > 0) {
                sb.append(", ");
            }
            int index = it.index;
            HashMapBuilder map = it.map;
            if (index < map.keysUsed) {
                it.index = it.index + 1;
                it.lastReturned = index;
                Object key = map.keys[it.lastReturned];
                // A key or value that is this map itself prints as "(this Map)" instead of
                // recursing without end.
                if (Checks2.areEqual(key, map)) {
                    sb.append("(this Map)");
                } else {
                    sb.append(key);
                }
                sb.append('=');
                Object[] vs = it.map.values;
                Checks2.checkNotNull(vs);
                Object obj = vs[it.lastReturned];
                if (Checks2.areEqual(obj, it.map)) {
                    sb.append("(this Map)");
                } else {
                    sb.append(obj);
                }
                it.advanceIndex();
                i++;
            } else {
                throw new NoSuchElementException();
            }
        }
        sb.append("}");
        String text = sb.toString();
        Checks2.checkNotNullExpressionValue(text, "sb.toString()");
        return text;
    }

  public final KeyValueIterator entryIterator() {
        // Starts at key index 0 and walks the arrays in insertion order.
        return new KeyValueIterator(this, 0);
    }
}
