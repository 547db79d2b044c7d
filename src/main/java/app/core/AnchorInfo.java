/*
 * Holds either a growable byte buffer or a layout anchor, chosen by the type fixed at
 * construction. For types 0 and 1, assignFromPosition turns recording on when its argument equals
 * position. writeBytes then appends from index 3 onward, and consumeOffset turns recording off and
 * marks the buffer valid. Type 2 comes from the no-argument constructor and keeps position and
 * coordinate measured through the AxisHelper held in helper. Callers must set helper before any
 * type 2 assign call, since that constructor leaves it null.
 */
package app.core;

import android.view.View;

import java.util.Arrays;

public class AnchorInfo {
  public int position;

  public int coordinate;

  public boolean layoutFromEnd;

  public boolean valid;

  /**
   * Takes the coordinate from the end or the start padding, depending on the layout direction.
   */
  public void assignCoordinate() {
    coordinate = layoutFromEnd ? ((AxisHelper) helper).endAfterPadding()
        : ((AxisHelper) helper).startAfterPadding();
  }

  // Types 0 and 1 collect bytes in helper (a byte array); type 2 uses helper as its AxisHelper.
  public final int type;

  public Object helper;

  /**
   * The buffer gets three extra bytes ahead of the data because recording starts writing at
   * coordinate 3; byte 2 starts as 1.
   */
  public AnchorInfo(int position, int bufferSize, int type) {
    super();
    this.type = type;
    this.position = position;
    this.helper = new byte[bufferSize + 3];
    ((byte[]) this.helper)[2] = 1;
  }

  /**
   * Copies data from offset up to limit (exclusive) to the coordinate and advances it, but only
   * while layoutFromEnd is set; types 0 and 1 run the same steps.
   */
  public void writeBytes(byte[] data, int offset, int limit) {
    int start;
    byte[] buffer;
    int capacity;
    int length;
    switch (type) {
      case 0:
        if (!this.layoutFromEnd) {
          return;
        }
        length = limit - offset;
        buffer = (byte[]) this.helper;
        capacity = buffer.length;
        start = this.coordinate;
        // The buffer grows to twice the needed size, so a 10-byte buffer with coordinate 8 and 5
        // new bytes becomes 26 bytes.
        if (capacity < start + length) {
          this.helper = Arrays.copyOf(buffer, (start + length) * 2);
        }
        System.arraycopy(data, offset, (byte[]) this.helper, this.coordinate, length);
        this.coordinate += length;
        return;
      case 1:
        break;
    }
    if (!this.layoutFromEnd) {
      return;
    }
    length = limit - offset;
    buffer = (byte[]) this.helper;
    capacity = buffer.length;
    start = this.coordinate;
    if (capacity < start + length) {
      this.helper = Arrays.copyOf(buffer, (start + length) * 2);
    }
    System.arraycopy(data, offset, (byte[]) this.helper, this.coordinate, length);
    this.coordinate += length;
  }

  public AnchorInfo() {
    super();
    this.type = 2;
    this.reset();
  }

  /**
   * A non-negative spaceChange falls back to assignFromView. Otherwise the anchor is pinned to the
   * view's edge and pulled back so the view's other edge stays inside the padding.
   */
  public void assignFromViewWithMargin(View view, int newPosition) {
    int spaceChange = ((AxisHelper) this.helper).spaceChange();
    if (spaceChange >= 0) {
      this.assignFromView(view, newPosition);
      return;
    }
    this.position = newPosition;
    if (this.layoutFromEnd) {
      int endMargin = ((AxisHelper) this.helper).endAfterPadding() - spaceChange
          - ((AxisHelper) this.helper).viewEnd(view);
      // This gives spaceChange plus viewEnd: with endAfterPadding 100, spaceChange -10 and viewEnd
      // 80, endMargin is 30 and the coordinate is 70.
      this.coordinate = ((AxisHelper) this.helper).endAfterPadding() - endMargin;
      if (endMargin > 0) {
        int size = ((AxisHelper) this.helper).viewSize(view);
        int estimatedStart = this.coordinate - size;
        int startPadding = ((AxisHelper) this.helper).startAfterPadding();
        // The start limit is the start padding, or the view's start if that lies before the
        // padding. A 60-wide view in the example above starts at 10, 10 short of a padding of 20,
        // so the coordinate moves to 80.
        int startLimit = Math.min(((AxisHelper) this.helper).viewStart(view) - startPadding, 0) + startPadding;
        int startMargin = estimatedStart - startLimit;
        if (startMargin < 0) {
          this.coordinate += Math.min(endMargin, -startMargin);
        }
      }
    } else {
      int viewStart = ((AxisHelper) this.helper).viewStart(view);
      int startMargin = viewStart - ((AxisHelper) this.helper).startAfterPadding();
      this.coordinate = viewStart;
      if (startMargin > 0) {
        int estimatedEnd = ((AxisHelper) this.helper).viewSize(view)
            + viewStart;
        int endLimit = ((AxisHelper) this.helper).endAfterPadding()
            - spaceChange
            - ((AxisHelper) this.helper).viewEnd(view);
        // A negative endMargin means the view would spill past the end limit, so the coordinate
        // moves back by that overflow, capped at startMargin.
        int endMargin = ((AxisHelper) this.helper).endAfterPadding() - Math.min(0, endLimit) - estimatedEnd;
        if (endMargin < 0) {
          this.coordinate -= Math.min(startMargin, -endMargin);
        }
      }
    }
  }

  /**
   * Requires recording to be off, which checkState enforces; a match restarts writing at index 3
   * and clears valid. Type 0 checks through StateChecks, the other types through Checks.
   */
  public void assignFromPosition(int candidate) {
    switch (type) {
      case 0:
        StateChecks.checkState(!this.layoutFromEnd);
        boolean bl = false;
        if (candidate == this.position) {
          bl = true;
        }
        this.layoutFromEnd = bl;
        if (this.layoutFromEnd) {
          this.coordinate = 3;
          this.valid = false;
        }
        return;
      case 1:
        break;
    }
    Checks.checkState(!this.layoutFromEnd);
    boolean bl = false;
    if (candidate == this.position) {
      bl = true;
    }
    this.layoutFromEnd = bl;
    if (this.layoutFromEnd) {
      this.coordinate = 3;
      this.valid = false;
    }
  }

  /**
   * Measured from the end, the coordinate is the view's end plus spaceChange; otherwise it is the
   * view's start.
   */
  public void assignFromView(View view, int newPosition) {
    if (this.layoutFromEnd) {
      int end = ((AxisHelper) this.helper).viewEnd(view);
      this.coordinate = ((AxisHelper) this.helper)
          .spaceChange() + end;
    } else {
      this.coordinate = ((AxisHelper) this.helper).viewStart(view);
    }
    this.position = newPosition;
  }

  /**
   * Returns false when not recording. Otherwise it moves the coordinate back by offset, so 7 bytes
   * written give 10 and consumeOffset(2) leaves 8.
   */
  public boolean consumeOffset(int offset) {
    boolean bl = true;
    switch (type) {
      case 0:
        if (!this.layoutFromEnd) {
          return false;
        }
        this.coordinate -= offset;
        this.layoutFromEnd = false;
        this.valid = true;
        return true;
      case 1:
        break;
    }
    if (!this.layoutFromEnd) {
      return false;
    }
    this.coordinate -= offset;
    this.layoutFromEnd = false;
    this.valid = true;
    return bl;
  }

  public boolean isValid() {
    switch (type) {
      case 0:
        return this.valid;
      case 1:
        return this.valid;
    }
    return this.valid;
  }

  /**
   * Types 0 and 1 keep position and coordinate; type 2 resets them to -1 and Integer.MIN_VALUE.
   */
  public void reset() {
    switch (this.type) {
      case 0:
        this.layoutFromEnd = false;
        this.valid = false;
        return;
      case 1:
        this.layoutFromEnd = false;
        this.valid = false;
        return;
    }
    this.position = -1;
    this.coordinate = Integer.MIN_VALUE;
    this.layoutFromEnd = false;
    this.valid = false;
  }

  /**
   * Only type 2 prints its fields; the other types use Object's default text.
   */
  @Override
  public String toString() {
    switch (this.type) {
      default:
        break;
      case 2: {
        StringBuilder sb = new StringBuilder();
        sb.append("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append('}');
        return sb.toString();
      }
    }
    return super.toString();
  }
}
