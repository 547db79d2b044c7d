/*
 * Holds a label with start and end values and an index; the three-argument constructor leaves
 * index at -1.
 */
package app.core;

public class LabeledRange {
    public final int end;
    public final int index;
    public final String label;
    public final int start;

    public LabeledRange(String str, int i, int i2) {
        this.label = str;
        this.start = i;
        this.end = i2;
        this.index = -1;
    }

    public LabeledRange(String str, int i, int i2, int i3) {
        this.label = str;
        this.start = i;
        this.end = i2;
        this.index = i3;
    }
}
