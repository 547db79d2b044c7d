/*
 * Presents one slot of a HashMapBuilder as a Map.Entry. The key and value are read from the
 * builder's keys and values arrays at a fixed index on every call, so the entry reflects later
 * changes to that slot. setValue writes back into the builder after checkMutable and returns the
 * value it replaced.
 */
package app.core;

import java.util.Map;

public final class MutableMapEntry implements Map.Entry, Sized {
    public final HashMapBuilder map;
    public final int index;

    public MutableMapEntry(HashMapBuilder map, int index) {
        Checks2.checkParameter(map, "map");
        this.map = map;
        this.index = index;
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Equal to any Map.Entry with an equal key and value, whatever its class.
            if (Checks2.areEqual(entry.getKey(), getKey()) && Checks2.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        return this.map.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        Object[] objArr = this.map.values;
        Checks2.checkNotNull(objArr);
        return objArr[this.index];
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // XOR of the key and value hashes, with null counted as 0; for example, a key hash of 5
        // and a null value give 5.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object newValue) {
        this.map.checkMutable();
        Object[] valuesArray = this.map.valuesArray();
        int i = this.index;
        Object obj = valuesArray[i];
        valuesArray[i] = newValue;
        return obj;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
