/*
 * Maps int keys to objects using two parallel arrays kept sorted by key, and looks keys up by
 * binary search. A slot holding the DELETED sentinel counts as absent: get returns the default for
 * it, and put reuses it when it sits at the insertion point. append is a fast path for a key
 * larger than all existing keys and falls back to put otherwise. Both arrays grow to
 * IntArrays.idealSize when full.
 */
package app.core;

public class SparseObjectArray implements Cloneable {
    /**
     * A fresh object used only as an identity marker, so no stored value can be mistaken for it.
     */
    public static final Object DELETED;
    public int[] keys;
    public Object[] values;
    /**
     * Number of used slots at the front of both arrays, including any slot that holds DELETED.
     */
    public int size;

    static {
        DELETED = new Object();
    }

    public SparseObjectArray() {
        final int idealIntArraySize = IntArrays.idealSize(10);
        this.keys = new int[idealIntArraySize];
        this.values = new Object[idealIntArraySize];
    }

    public void append(final int n, final Object o) {
        int i = this.size;
        if (i != 0) {
            // Example: with keys [2, 5], appending 5 goes to put and overwrites the value, while
            // appending 7 is placed at the end.
            if (n <= this.keys[i - 1]) {
                this.put(n, o);
                return;
            }
        }
        // Grows both arrays together so keys and values stay aligned by index.
        if (i >= this.keys.length) {
            final int idealIntArraySize = IntArrays.idealSize(i + 1);
            final int[] keys = new int[idealIntArraySize];
            final Object[] values = new Object[idealIntArraySize];
            System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
            System.arraycopy(this.values, 0, values, 0, this.values.length);
            this.keys = keys;
            this.values = values;
        }
        this.keys[i] = n;
        this.values[i] = o;
        this.size = i + 1;
    }

    @Override
    public SparseObjectArray clone() {
        try {
            final SparseObjectArray sparseObjectArray = (SparseObjectArray) super.clone();
            // The copied arrays let the two maps change independently, although they still share
            // the value objects themselves.
            sparseObjectArray.keys = this.keys.clone();
            sparseObjectArray.values = this.values.clone();
            return sparseObjectArray;
        }
        catch (CloneNotSupportedException ex) {
            // Unreachable in practice, because the class implements Cloneable.
            throw new AssertionError(ex);
        }
    }

    public Object get(final int n) {
        return this.getOrDefault(n, null);
    }

    public Object getOrDefault(final int n, final Object o) {
        // Searches only the first size keys; a negative result is the bitwise complement of the
        // insertion point.
        final int binarySearch = IntArrays.binarySearch(this.keys, this.size, n);
        if (binarySearch >= 0) {
            if (this.values[binarySearch] != app.core.SparseObjectArray.DELETED) {
                return this.values[binarySearch];
            }
        }
        return o;
    }

    /**
     * n is a slot index from 0 to size - 1 in ascending key order, not a key.
     */
    public int keyAt(final int n) {
        return this.keys[n];
    }

    public void put(final int n, final Object o) {
        final int binarySearch = IntArrays.binarySearch(this.keys, this.size, n);
        if (binarySearch >= 0) {
            this.values[binarySearch] = o;
        }
        else {
            // Example: keys [2, 5, 9] and put 6 give a search result of -3, so bitwise is 2, 9
            // shifts right, and 6 goes into slot 2.
            final int bitwise = ~binarySearch;
            // Reuse a deleted slot at the insertion point
            if (bitwise < this.size && this.values[bitwise] == app.core.SparseObjectArray.DELETED) {
                this.keys[bitwise] = n;
                this.values[bitwise] = o;
                return;
            }
            // Growth happens before the shift so the arrays have room for one more entry.
            if (this.size >= this.keys.length) {
                final int idealIntArraySize = IntArrays.idealSize(this.size + 1);
                final int[] keys = new int[idealIntArraySize];
                final Object[] values = new Object[idealIntArraySize];
                System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
                System.arraycopy(this.values, 0, values, 0, this.values.length);
                this.keys = keys;
                this.values = values;
            }
            if (this.size - bitwise != 0) {
                System.arraycopy(this.keys, bitwise, this.keys, bitwise + 1, this.size - bitwise);
                System.arraycopy(this.values, bitwise, this.values, bitwise + 1, this.size - bitwise);
            }
            this.keys[bitwise] = n;
            this.values[bitwise] = o;
            ++this.size;
        }
    }

    public int getSize() {
        return this.size;
    }

    public Object valueAt(final int n) {
        return this.values[n];
    }

    @Override
    public String toString() {
        if (this.getSize() <= 0) {
            return "{}";
        }
        // Sizes the builder at 28 characters per entry to avoid repeated resizing.
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            final Object value = this.valueAt(i);
            // Prints a placeholder when a value is the map itself, which prevents endless
            // recursion.
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
