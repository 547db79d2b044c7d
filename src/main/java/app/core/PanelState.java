/*
 * Mutable layout record tied to one anchor and line index, with further anchors, indices,
 * visibility flags, an entry list and a weight sum that other code fills in. The constructor sets
 * only anchor, lineIndex and isWrapped, and starts weightSum at 0.
 */
package app.core;

import java.util.ArrayList;

public class PanelState {
    public boolean centerVisible;
    public boolean isWrapped;
    public boolean spanVisible;
    public ArrayList entries;
    public int endIndex;
    public int startIndex;
    public int centerIndex;
    public int spanIndex;
    public int lineIndex;
    public int endCount;
    public float weightSum;
    public AnchorPoint anchor;
    public AnchorPoint topAnchor;
    public AnchorPoint bottomAnchor;
    public AnchorPoint startAnchor;
    public AnchorPoint spanAnchor;
    public AnchorPoint centerAnchor;
    public AnchorPoint endAnchor;
    public boolean startVisible;
    public boolean endVisible;

    public PanelState(AnchorPoint anchor, int i, boolean b) {
        this.weightSum = 0.F;
        this.isWrapped = false;
        this.anchor = anchor;
        this.lineIndex = i;
        this.isWrapped = b;
    }
}
