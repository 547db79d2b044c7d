/*
 * Abstract base for views over a map-like store. Subclasses supply indexed get, size, lookup and
 * removal, and the array copies and static helpers are built on those. The second argument of get
 * is passed through unchanged for every index, so toArray(i) returns get(0, i) through get(size-1,
 * i). The three view fields hold the key, entry and value views.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class BaseMapCollection {
    public abstract Object get(int index, int offset);
    public abstract Map toMap();
    public abstract int indexOf(Object obj);
    public abstract int lastIndexOf(Object obj);
    public abstract void clear();
    public abstract void removeAt(int index);
    public abstract int size();
    /**
     * Returns false at the first element that is not a key; an empty collection gives true.
     */
    public static boolean containsAllKeys(Map map, Collection collection) {
        for (Object obj : collection) {
            if (!map.containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Identity gives true at once; otherwise the sets are equal when the sizes match and this set
     * contains all of the other. This set must be a SetView, and a ClassCastException or
     * NullPointerException from the cast or from containsAll yields false rather than propagating.
     */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        try {
            SetView setView = (SetView) set;
            Set set2 = (Set) other;
            return setView.size() == set2.size() && setView.containsAll(set2);
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    /**
     * Removes every key not found in the collection through the key-set iterator, so the map
     * shrinks in place. Returns true only if the size changed: keys {a, b, c} with collection {a}
     * leave {a} and return true.
     */
    public static boolean retainKeys(Map map, Collection collection) {
        int initialSize = map.size();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            if (!collection.contains(key)) {
                it.remove();
            }
        }
        return initialSize != map.size();
    }

    public Object[] toArray(int i) {
        int isEmpty = size();
        Object[] objArr = new Object[isEmpty];
        for (int i2 = 0; i2 < isEmpty; i2++) {
            objArr[i2] = get(i2, i);
        }
        return objArr;
    }

    /**
     * Follows the Collection.toArray(T[]) contract. A too-small array is replaced by a new one
     * with the same component type. When the array is longer than the size, the slot just after
     * the last element is set to null: size 2 into a length-4 array nulls index 2.
     */
    public Object[] toArrayWith(Object[] array, int i) {
        int isEmpty = size();
        if (array.length < isEmpty) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), isEmpty);
        }
        for (int i2 = 0; i2 < isEmpty; i2++) {
            array[i2] = get(i2, i);
        }
        if (array.length > isEmpty) {
            array[isEmpty] = null;
        }
        return array;
    }

    public SetView keySet;
    public CollectionView entrySet;
    public SetView values;
}
