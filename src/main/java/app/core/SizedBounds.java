/*
 * Adds final width and height fields to the cx and cy values passed to Bounds.
 */
package app.core;

public class SizedBounds extends Bounds {
  public final int width, height;

  public SizedBounds(int width, int height, int cx, int cy) {
    super(cx, cy);
    this.width = width;
    this.height = height;
  }

  @Override
  public String toString() {
    return String.format("{%d, %d}, %s", width, height, super.toString());
  }
}
