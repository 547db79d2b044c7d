/*
 * A pair of two nullable, final references with value semantics. equals compares both slots
 * through ObjectUtils.equal, hashCode XORs the two hashes with null counting as 0, and toString
 * prints "Pair{first second}".
 */
package app.core;

public class Pair3 {
    public final Object first;
    public final Object second;

    public Pair3(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // A null argument fails this instanceof test and returns false, while subclass instances
        // can still compare equal.
        if (!(obj instanceof Pair3)) {
            return false;
        }
        Pair3 pair3 = (Pair3) obj;
        return ObjectUtils.equal(pair3.first, this.first) && ObjectUtils.equal(pair3.second, this.second);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Object obj = this.first;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // XOR makes swapped pairs collide, so ("a","b") and ("b","a") share a hash, though equal
        // pairs still always match.
        return hashCode ^ i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Pair{");
        builder.append(this.first);
        builder.append(" ");
        builder.append(this.second);
        builder.append("}");
        return builder.toString();
    }
}
