package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A {@link LayoutBehavior} that lays out its child {@link View} and then applies a pending
 * vertical offset to it through a {@link ViewOffsetUpdater}.
 */
public abstract class ViewOffsetBehavior extends LayoutBehavior {

  public ViewOffsetUpdater offsetHelper;

  public int pendingOffset = 0;

  public ViewOffsetBehavior() {

  }

  public ViewOffsetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The child's laid-out top and left are re-read after every layout, so the offset is always
   * applied on top of a fresh layout.
   */
  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    // We want to manually layout our children
    layoutChild(parent, child, layoutDirection);
    // Created on the first layout and bound to that child. Later layouts reuse it.
    if (offsetHelper == null) {
      offsetHelper = new ViewOffsetUpdater(child);
    }
    offsetHelper.layoutTop = offsetHelper.view.getTop();
    offsetHelper.layoutLeft = offsetHelper.view.getLeft();
    offsetHelper.updateOffsets();
    // An offset requested before layout waits in pendingOffset, is applied once here, and is then
    // cleared. Zero means none is pending.
    if (pendingOffset != 0) {
      offsetHelper.setTopAndBottomOffset(pendingOffset);
      pendingOffset = 0;
    }
    return true;
  }

  /**
   * Utility method to layout the given {@code child} in the parent.
   * <p>
   * <p>This method should be used to layout views rather than
   * {@link CoordinatorLayout#s(View, int)} from within any overridden
   * {@link #onLayoutChild(CoordinatorLayout, View, int)} methods.</p>
   */
  public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    parent.s(child, layoutDirection);
  }

  /**
   * Returns the vertical offset which has been set
   */
  public int getTopAndBottomOffset() {
    // Returns 0 until the first layout has created the helper.
    return offsetHelper != null ? offsetHelper.offsetTop : 0;
  }

}
