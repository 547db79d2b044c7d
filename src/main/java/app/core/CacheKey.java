/*
 * Map key made of a name and a KeyType; two keys match only when both the type and the name are
 * equal.
 */
package app.core;

public class CacheKey {
    public String name;
    public KeyType type;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CacheKey)) return false;
        CacheKey that = (CacheKey) obj;
        if (this.type != that.type) return false;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // name and type must be non-null here and in equals.
        return name.hashCode() * 31 + type.hashCode();
    }
}
