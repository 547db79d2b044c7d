/*
 * A fixed-capacity stack of objects. matches pushes an object onto the top while there is room,
 * and getValue pops the most recently added entry, or returns null when the stack is empty. Both
 * methods share the pool array and size, keeping slots 0 to size-1 filled and the rest null. The
 * second constructor argument decides whether matches rejects an object that is already present.
 */
package app.core;

public class BoundedObjectPool implements ValueHolder2 {
    public final Object[] pool;
    public int size;
    /**
     * Mode flag. With 0, matches accepts the same object any number of times; with any other
     * value, matches throws IllegalStateException on a duplicate.
     */
    public final int checkDuplicates;

    /**
     * The capacity i must be positive or IllegalArgumentException is thrown. Both switch branches
     * build the same array.
     */
    public BoundedObjectPool(int i, int i2) {
        this.checkDuplicates = i2;
        switch (i2) {
            case 1:
                if (i <= 0) {
                    throw new IllegalArgumentException("The max pool size must be > 0");
                }
                this.pool = new Object[i];
                return;
            default:
                if (i <= 0) {
                    throw new IllegalArgumentException("The max pool size must be > 0");
                }
                this.pool = new Object[i];
                return;
        }
    }

    /**
     * Compares by reference (==) and checks only the filled slots, so an equal but distinct object
     * counts as absent. The cost is linear in size.
     */
    public boolean contains(Object obj) {
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == obj) {
                return true;
            }
        }
        return false;
    }

    @Override // app.core.ValueHolder2
    public Object getValue() {
        switch (this.checkDuplicates) {
            case 1:
                int i = this.size;
                if (i <= 0) {
                    return null;
                }
                int i2 = i - 1;
                Object obj = this.pool[i2];
                // Nulls the vacated slot so the pool keeps no reference to the object it hands
                // out.
                this.pool[i2] = null;
                this.size = i - 1;
                return obj;
            default:
                int i3 = this.size;
                if (i3 <= 0) {
                    return null;
                }
                int i4 = i3 - 1;
                Object obj2 = this.pool[i4];
                this.pool[i4] = null;
                this.size = i3 - 1;
                return obj2;
        }
    }

    /**
     * Returns false instead of growing when the pool is full; for example, with capacity 2 and
     * size 2 the object is dropped and size stays 2.
     */
    @Override // app.core.ValueHolder2
    public boolean matches(Object obj) {
        boolean added = true;
        switch (this.checkDuplicates) {
            case 0:
                int i3 = this.size;
                Object[] objArr2 = this.pool;
                if (i3 < objArr2.length) {
                    objArr2[i3] = obj;
                    this.size = i3 + 1;
                } else {
                    added = false;
                }
                return added;
            default:
                if (contains(obj)) {
                    throw new IllegalStateException("Already in the pool!");
                }
                int i2 = this.size;
                Object[] objArr = this.pool;
                if (i2 < objArr.length) {
                    objArr[i2] = obj;
                    this.size = i2 + 1;
                } else {
                    added = false;
                }
                return added;
        }
    }
}
