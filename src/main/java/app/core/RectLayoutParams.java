/*
 * Layout parameters that always request MATCH_PARENT (-1) for width and height and carry four
 * float edges, left, top, right and bottom, which default to 0.
 */
package app.core;

import android.view.ViewGroup;

public class RectLayoutParams
    extends ViewGroup.LayoutParams
{
    public float left;
  
  public float top;
  
  public float right;
  
  public float bottom;
  
  public RectLayoutParams(RectOrderSpec spec) {
    super(-1, -1);
  }
  
  public RectLayoutParams(RectOrderSpec spec, float left, float top, float right, float bottom) {
    super(-1, -1);
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
}
