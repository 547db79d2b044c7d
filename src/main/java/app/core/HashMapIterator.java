/*
 * Walks the slots of a HashMapBuilder up to keysUsed, skipping slots with a negative hash, and can
 * remove the entry last returned.
 */
package app.core;

public abstract class HashMapIterator {
  public final HashMapBuilder map;
  public int index;
  /**
   * -1 means no current entry; remove resets it, so a second remove in a row throws.
   */
  public int lastReturned;

  public HashMapIterator(HashMapBuilder map) {
    this.map = map;
    this.lastReturned = -1;
    advanceIndex();
  }

  public final void advanceIndex() {
    while (this.index < this.map.keysUsed && this.map.hashes[this.index] < 0) {
      this.index++;
    }
  }

  public final boolean hasNext() {
    return this.index < this.map.keysUsed;
  }

  public final void remove() {
    boolean z;
    if (this.lastReturned != -1) {
      z = true;
    } else {
      z = false;
    }
    if (!z) {
      throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
    }
    this.map.checkMutable();
    this.map.removeAt(this.lastReturned);
    this.lastReturned = -1;
  }
}
