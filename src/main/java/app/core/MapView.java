/*
 * Exposes a MapAdapter's contents as a Set: kind 0 views the entries and any other kind views the
 * keys. Every operation reads or writes the backing adapter directly, so a change made through the
 * view changes the map and the reverse. The entry view rejects add, remove, removeAll, retainAll
 * and toArray but supports addAll, while the key view supports removal and toArray but rejects add
 * and addAll.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapView implements Set {
    public final int kind;
    public final MapAdapter backing;

    public MapView(MapAdapter map, int kind) {
        this.kind = kind;
        this.backing = map;
    }

    @Override
    public boolean add(Object o) {
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) o;
                throw new UnsupportedOperationException();
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (kind) {
            case 0: {
                // Returns true only when the size changed, so putting an existing key with a new
                // value still returns false.
                int size = this.backing.getSize();
                for (Map.Entry entry : (Collection<Map.Entry>) collection) {
                    MapAdapter adapter = this.backing;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    androidx.collection.a map = (androidx.collection.a) adapter;
                    switch (map.a) {
                        case 0:
                            ((ArrayMapBase) map.a_5).put(key, value);
                            continue;
                        default:
                            ((ArraySetBase) map.a_5).add(key);
                            continue;
                    }
                }
                return size != this.backing.getSize();
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void clear() {
        switch (kind) {
            case 0:
                backing.clearAll();
                return;
            default:
                backing.clearAll();
                return;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 0: {
                int i;
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) o;
                i = backing.indexOfKey(entry.getKey());
                if (i < 0) {
                    return false;
                }
                // An entry matches only if its key is present and the value stored at that index
                // in column 1 equals the entry's value by ObjectUtil.areEqual.
                return ObjectUtil.areEqual(backing.getEntry(i, 1), entry.getValue());
            }
            default:
                if (backing.indexOfKey(o) >= 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0: {
                // Stops at the first element that is not contained; an empty collection returns
                // true.
                final Iterator iterator = collection.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                } while (this.contains(iterator.next()));

                return false;
            }
            default:
                return MapAdapter.containsAllOf(backing.getMap(), collection);
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 0:
                return MapAdapter.setEquals(this, obj);
            default:
                return MapAdapter.setEquals(this, obj);
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0: {
                int i2 = 0;
                // Follows the Map.Entry hash rule, key hash XOR value hash summed over entries:
                // keys hashing 3 and 5 with values hashing 5 and 5 give (3^5)+(5^5) = 6+0 = 6.
                for (int i = backing.getSize() - 1; i >= 0; i--) {
                    Object key = backing.getEntry(i, 0);
                    Object value = backing.getEntry(i, 1);
                    i2 += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
                }
                return i2;
            }
            default: {
                int i2 = 0;
                // Sum of the key hashes with null counting as 0, matching the hash that the Set
                // contract requires.
                for (int i = backing.getSize() - 1; i >= 0; i = i - 1) {
                    Object key = backing.getEntry(i, 0);
                    i2 += key == null ? 0 : key.hashCode();
                }
                return i2;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                if (backing.getSize() != 0) {
                    return false;
                }
                return true;
            default:
                if (backing.getSize() != 0) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new MapEntryIterator(backing);
            default:
                // Column 0 holds keys and column 1 holds values, so this iterator walks the keys.
                return new MapColumnIterator(backing, 0);
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // Removes by the index found for the key and returns false when the key is absent.
                int i = backing.indexOfKey(o);
                if (i >= 0) {
                    backing.removeAt(i);
                    return true;
                }
                return false;
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                final Map c = backing.getMap();
                // Returns true when anything was removed, judged only by comparing the map size
                // before and after.
                final int size = c.size();
                final Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    c.remove(iterator.next());
                }
                if (size == c.size()) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return MapAdapter.retainAllOf(backing.getMap(), collection);
        }
    }

    @Override
    public int size() {
        switch (kind) {
            case 0:
                return backing.getSize();
            default:
                return backing.getSize();
        }
    }

    @Override
    public Object[] toArray() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // Copies the key column into a new array.
                return backing.copyColumn(0);
        }
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return backing.copyColumnInto(objArr, 0);
        }
    }
}
