/*
 * Base iterator over a BackingMap's slots: advance skips slots whose presence value is negative,
 * hasNext checks bounds, and remove deletes the last returned slot.
 */
package app.core;

public abstract class HashSetIterator {
	public final BackingMap map;
	public int nextIndex;
	public int lastIndex;

	public HashSetIterator(BackingMap map) {
		this.map = map;
		this.lastIndex = -1;
		advance();
	}

	/**
	 * Stops at the first index at or after nextIndex with a non-negative presence entry, or at
	 * map.length when none remains.
	 */
	public final void advance() {
		while (true) {
			if (nextIndex >= map.length) break;
			if (map.presence[nextIndex] >= 0) break;
			nextIndex++;
		}
	}

	public final boolean hasNext() {
		return nextIndex < map.length;
	}

	public final void remove() {
		boolean hasLast = lastIndex != -1;
		if (!hasLast) {
			throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
		}
		map.checkIsMutable();
		map.removeEntryAt(lastIndex);
		// Reset so a second remove without another next() throws.
		lastIndex = -1;
	}
}
