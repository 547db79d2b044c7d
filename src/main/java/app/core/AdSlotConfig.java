/*
 * Immutable bundle of a label, five float values and four int values, each assigned once in the
 * constructor and read directly through public final fields, with no validation or derived values.
 */
package app.core;

public final class AdSlotConfig {
  public final String label;

  public final float spacing;

  public final float padding;

  public final int columns;

  public final int rows;

  public final float scale;

  public final float offset;

  public final int gridSize;

  public final float weight;

  public final int order;

  /**
   * Copies each argument into the field of the same name and accepts any value, including a null
   * label or zero or negative counts.
   */
  public AdSlotConfig(
      final String label,
      final float spacing,
      final float padding,
      final int columns,
      final int rows,
      final float scale,
      final float offset,
      final int gridSize,
      final float weight,
      final int order) {
    this.label = label;
    this.spacing = spacing;
    this.padding = padding;
    this.columns = columns;
    this.rows = rows;
    this.scale = scale;
    this.offset = offset;
    this.gridSize = gridSize;
    this.weight = weight;
    this.order = order;
  }
}
