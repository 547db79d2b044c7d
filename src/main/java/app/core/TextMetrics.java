/*
 * Immutable record of a string with float width and height.
 */
package app.core;

public class TextMetrics {
  public final float height;
  public final float width;
  public final String text;

  public TextMetrics(String text, float width, float height) {
    this.text = text;
    this.height = height;
    this.width = width;
  }
}
