/*
 * The type code is set by the constructor: the int value as given, 0 for no argument or
 * ResultUtils, 3 for MultiComparator and 5 for ErrorHandler. sizeOf and toString branch on that
 * code.
 */
package app.core;

import java.util.Objects;

public class ServiceConfigNode implements Mapper2 {

  public int type;
  public ServiceConfigNode(int type) {
    this.type = type;
  }
  public ServiceConfigNode() {
    this.type = 0;
  }
  public ServiceConfigNode(MultiComparator comparator) {
    this.type = 3;
  }
  public ServiceConfigNode(ErrorHandler handler) {
    this.type = 5;
  }
  public ServiceConfigNode(ResultUtils utils) {
    this();
    this.type = 0;
  }

  /**
   * Type 2 reads size() and type 3 reads getRank(). Any other type casts m to ConfigItem and
   * returns 5: null passes the cast but then fails requireNonNull, and a non-ConfigItem throws
   * ClassCastException.
   */
  public int sizeOf(Object m) {
    switch (this.type) {
      case 2: return ((SizedItem) m).size();
      case 3: return ((Rankable) m).getRank();
      default:
        Objects.requireNonNull((ConfigItem) m);
        return 5;
    }
  }

  @Override
  public String toString() {
    switch (this.type) {
      // Only type 1 has its own text; every other type uses Object's toString.
      case 1: return "service config is unused";
    }
    return super.toString();
  }
}
