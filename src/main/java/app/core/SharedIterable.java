package app.core;

import java.util.Iterator;

/**
 * Iterable that always hands out the same shared iterator.
 */
public final class SharedIterable implements Iterable {

  @Override
  public Iterator iterator() {
    // Every call returns the same iterator object, so iteration position is shared by all callers.
    return ConfigSource.sharedIterator;
  }

}
