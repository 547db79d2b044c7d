/*
 * Exposes a HashMapBuilder table as a set. add, contains and remove map to the table's key index
 * methods and return true for a non-negative index. Bulk add, remove and retain check the
 * collection for null and run the table's mutability check before delegating to the inherited
 * implementations. Size, emptiness, clearing and iteration come straight from the table.
 * Serialization works only once the table is read-only.
 */
package app.core;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class SerialSet extends SizedSet implements Serializable
{

    public final HashMapBuilder table;

    public SerialSet(int i)
    {
        HashMapBuilder hashmapbuilder = new HashMapBuilder(i);
        table = hashmapbuilder;
    }

    /**
     * Java serialization calls writeReplace. Writing an instance whose table is still mutable
     * throws NotSerializableException; otherwise a SetSerialForm built from this set is written
     * instead.
     */
    private final Object writeReplace()
        throws NotSerializableException
    {
        if (!table.readOnly)
        {
            throw new NotSerializableException("The set cannot be serialized while it is being built.");
        } else
        {
            return new SetSerialForm(this, 1);
        }
    }

    @Override
    public boolean add(Object obj)
    {
        boolean flag;
        // A negative index from addKey makes add return false, and any non-negative index returns
        // true.
        if (table.addKey(obj) >= 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public boolean addAll(Collection collection)
    {
        Checks2.checkNotNull(collection, "elements");
        // Running the mutability check here means it applies before delegation, even when the
        // collection is empty.
        table.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear()
    {
        table.clear();
    }

    @Override
    public boolean contains(Object obj)
    {
        boolean flag;
        if (table.findKeyIndex(obj) >= 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public int getSize()
    {
        return table.size;
    }

    @Override
    public boolean isEmpty()
    {
        return table.isEmpty();
    }

    @Override
    public Iterator iterator()
    {
        return new HashMapBuilderIterator(table, 1);
    }

    @Override
    public boolean remove(Object obj)
    {
        boolean flag;
        // A non-negative index from removeKeyIndex means true, and a negative one means false.
        if (table.removeKeyIndex(obj) >= 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public boolean removeAll(Collection collection)
    {
        Checks2.checkNotNull(collection, "elements");
        table.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection)
    {
        Checks2.checkNotNull(collection, "elements");
        table.checkMutable();
        return super.retainAll(collection);
    }
}
