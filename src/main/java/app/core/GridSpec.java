/*
 * Immutable holder for two ints and a boolean.
 */
package app.core;

public final class GridSpec {

  /**
   * The parameters map to differently named fields: span sets index, firstRow sets fullSpan, y
   * sets size.
   */
  public GridSpec(int span, int firstRow, boolean y) {
    this.index = span;
    this.fullSpan =  firstRow;
    this.size = y;
  }

  public final int fullSpan;
  public final boolean size;
  public final int index;
}
