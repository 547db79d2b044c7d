/*
 * Holds a min and max pair; the constructor keeps only its third and fourth arguments.
 */
package app.core;

public final class Range {
    public final int min;
    public final int max;

    public Range(int ignoredFirst, int ignoredSecond, int min, int max, int ignoredFifth, int ignoredSixth) {
        this.min = min;
        this.max = max;
    }
}
