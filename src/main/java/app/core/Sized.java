package app.core;

/**
 * Something with a {@code size} method.
 */
public interface Sized {

  /**
   * Returns the element count; this interface sets no range on it.
   */
  int size();

}
