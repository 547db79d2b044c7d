/*
 * Describes one of two primitive array pools by its kind: the element size in bytes, the length of
 * a given array and the pool's name.
 */
package app.core;

// Kind 0 describes byte arrays; any other kind describes int arrays.
public final class ArrayPoolType implements PoolAdapter {
  public final int kind;

  public ArrayPoolType(int kind) {
    this.kind = kind;
  }

  /**
   * Bytes per element: 1 for byte arrays, 4 for int arrays.
   */
  public int getElementSize() {
    switch (kind) {
      case 0:
        return 1;
      default:
        return 4;
    }
  }

  /**
   * The array must match the kind, or the cast throws ClassCastException.
   */
  public int sizeOf(Object array) {
    switch (kind) {
      case 0:
        return ((byte[]) array).length;
      default:
        return ((int[]) array).length;
    }
  }

  public String getPoolName() {
    switch (kind) {
      case 0:
        return "ByteArrayPool";
      default:
        return "IntegerArrayPool";
    }
  }
}
