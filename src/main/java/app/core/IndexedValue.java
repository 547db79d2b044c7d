/*
 * Immutable pair of an int index and an object, with value-based equality, hashing and a readable
 * string form.
 */
package app.core;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object obj) {
        this.index = index;
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        // Equal only when the indexes match and Checks2.areEqual accepts the two values.
        if (this.index != indexedValue.index || !Checks2.areEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // With index 2 and a null value, the hash is 2 * 31 + 0 = 62.
        int i = this.index * 31;
        Object obj = this.value;
        return i + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        // Gives text such as IndexedValue(index=3, value=x).
        StringBuilder x = StringBuilderFactory.newBuilder("IndexedValue(index=");
        x.append(this.index);
        x.append(", value=");
        x.append(this.value);
        x.append(')');
        return x.toString();
    }
}
