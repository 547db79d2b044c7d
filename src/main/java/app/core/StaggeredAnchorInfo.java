package app.core;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public class StaggeredAnchorInfo {

  public final StaggeredGridLayoutManager layoutManager;
  public boolean startFromEnd;

  public int[] spanIndices;
  public int anchorPosition;

  public boolean invalidated;
  public boolean valid;
  public int offset;

  /**
   * sets the layout manager
   * @param layoutManager layout
   */
  public StaggeredAnchorInfo(final StaggeredGridLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    // spanIndices is still null here, so reset only sets the scalar defaults.
    this.reset();
  }

  /** Takes the offset from the layout manager's helper, end side when startFromEnd is set. */
  public void updateEndOffset() {
    this.offset = this.startFromEnd ? this.layoutManager.a_13.g() : this.layoutManager.a_13.j();

  }

  /**
   * Clears the anchor state.
   */
  public void reset() {
    this.anchorPosition = -1;
    // Integer.MIN_VALUE marks the offset as unset, as -1 does for anchorPosition.
    this.offset = Integer.MIN_VALUE;
    this.startFromEnd = false;
    this.invalidated = false;
    this.valid = false;
    // spanIndices keeps its length across resets, and every entry becomes -1.
    if (this.spanIndices != null) {
      Arrays.fill(this.spanIndices, -1);
    }

  }

}
