/*
 * Immutable holder of a RangeKey with an offset and a length; the marker argument is accepted but
 * not stored.
 */
package app.core;

public final class KeyRange {
   public final RangeKey key;
   public final long offset;
   public final long length;

   public KeyRange(RangeKey key, long offset, long length, ConstructorMarker marker) {
      this.key = key;
      this.offset = offset;
      this.length = length;
   }
}
