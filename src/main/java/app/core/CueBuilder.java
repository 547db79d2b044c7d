/*
 * Collects subtitle cue settings in public fields and turns them into a CueParams through build().
 * Unset line and position are marked by -Float.MAX_VALUE, and unset anchors by Integer.MIN_VALUE.
 * build() resolves the unset position and position anchor from textAlignment, maps textAlignment
 * to a Layout.Alignment, corrects the line for lineType 0 and caps size so the cue stays inside
 * the 0..1 range. build() never changes the builder's fields, so the same builder can be built
 * again.
 */
package app.core;

import android.text.Layout;

public final class CueBuilder {
    public long endTime;
    public float line;
    public int lineAnchor;
    public int lineType;
    public float position;
    public int positionAnchor;
    public float size;
    public long startTime;
    public int textAlignment;
    public int textAnchor;

    public CharSequence text;

    public CueBuilder() {
        this.startTime = 0;
        this.endTime = 0;
        // Alignment 2 maps to ALIGN_CENTER in build().
        this.textAlignment = 2;
        this.line = -Float.MAX_VALUE;
        this.lineType = 1;
        this.lineAnchor = 0;
        this.position = -Float.MAX_VALUE;
        // Integer.MIN_VALUE means the position anchor is unset; textAnchor keeps this marker and
        // is copied into the cue unchanged.
        this.positionAnchor = Integer.MIN_VALUE;
        this.size = 1.0f;
        this.textAnchor = Integer.MIN_VALUE;
    }

    public CueParams build() {
        int resolvedAnchor;
        float pos = this.position;
        // The default position follows alignment: 4 gives 0.0, 5 gives 1.0 and every other value
        // gives 0.5.
        if (pos == -Float.MAX_VALUE) {
            int alignment = this.textAlignment;
            if (alignment != 4) {
                pos = alignment != 5 ? 0.5f : 1.0f;
            } else {
                pos = 0.0f;
            }
        }
        float positionValue = pos;
        // An unset anchor follows alignment: 1 and 4 give 0, 3 and 5 give 2, and any other value
        // gives 1.
        if (this.positionAnchor == Integer.MIN_VALUE) {
            switch (this.textAlignment) {
                case 1:
                case 4:
                    resolvedAnchor = 0;
                    break;
                case 3:
                case 5:
                    resolvedAnchor = 2;
                    break;
                default:
                    resolvedAnchor = 1;
                    break;
            }
        } else {
            resolvedAnchor = this.positionAnchor;
        }
        CueParams cue = new CueParams();
        switch (this.textAlignment) {
            case 1:
            case 4:
                cue.textAlignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 2:
                cue.textAlignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 3:
            case 5:
                cue.textAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            default:
                // For an unknown alignment a warning is logged and the alignment is left null, but
                // the rest of the cue is still built.
                LogHelper.warn(34, "Unknown textAlignment: ", this.textAlignment, "");
                cue.textAlignment = null;
                break;
        }
        float lineValue = this.line;
        // With lineType 0, an unset line or one outside [0, 1] becomes 1.0. For other line types
        // the value passes through unchanged, even when it is the unset marker.
        if (lineValue == -Float.MAX_VALUE || this.lineType != 0 || (!(lineValue < 0.0f) && !(lineValue > 1.0f))) {
            cue.line = lineValue == -Float.MAX_VALUE ? (this.lineType == 0 ? 1.0f : lineValue) : lineValue;
        } else {
            cue.line = 1.0f;
        }
        cue.lineType = this.lineType;
        cue.lineAnchor = this.lineAnchor;
        cue.position = positionValue;
        cue.positionAnchor = resolvedAnchor;
        float sizeValue = this.size;
        float maxSize = 0.0f;
        // maxSize is the room the anchor leaves inside [0, 1]. Anchor 0 at position 0.3 gives 0.7,
        // anchor 1 at 0.3 gives 0.6 and at 0.8 gives 0.4, and anchor 2 at 0.3 gives 0.3.
        switch (resolvedAnchor) {
            case 0:
                maxSize = 1.0f - positionValue;
                break;
            case 1:
                if (positionValue <= 0.5f) {
                    maxSize = positionValue * 2.0f;
                    break;
                } else {
                    maxSize = (1.0f - positionValue) * 2.0f;
                    break;
                }
            case 2:
                maxSize = positionValue;
                break;
            default:
                // Only an explicitly set positionAnchor outside 0..2 can reach this case.
                throw new IllegalStateException(String.valueOf(resolvedAnchor));
        }
        cue.size = Math.min(sizeValue, maxSize);
        cue.textAnchor = this.textAnchor;
        // With null text, the cue keeps whatever text CueParams starts with.
        if (this.text != null) {
            cue.text = this.text;
        }
        return cue;
    }
}
