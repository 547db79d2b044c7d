/*
 * Subclass of LinearLayout.LayoutParams that adds nothing of its own; each of its three
 * constructors forwards straight to the matching superclass constructor.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearParams
    extends LinearLayout.LayoutParams
{
  public LinearParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public LinearParams(int width, int height) {
    super(width, height);
  }
  
  public LinearParams(ViewGroup.LayoutParams source) {
    super(source);
  }
}
