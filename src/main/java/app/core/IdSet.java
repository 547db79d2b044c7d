/*
 * Wraps a HashSet, so two IdSets are equal exactly when they hold equal elements, and the hash
 * code matches that rule; size reports the element count.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

public final class IdSet {

  public final Set items;

  public IdSet() {
    items = new HashSet<>();
  }

  public int size() {
    return items.size();
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    IdSet idSet = (IdSet) object;

    return items.equals(idSet.items);
  }

  @Override
  public int hashCode() {
    return items.hashCode();
  }

}
