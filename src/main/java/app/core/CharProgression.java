/*
 * Base for iterable char ranges with a fixed step. The constructor moves the last element down to
 * the final value actually reached from first by step, so iteration ends on it exactly.
 */
package app.core;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.CharProgressionIterator;

public abstract class CharProgression implements Iterable, KMappedMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char endInclusive, int step) {
        // A step of 0 would never advance, and Integer.MIN_VALUE cannot be negated, so both are
        // rejected.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (step != Integer.MIN_VALUE) {
            this.first = start;
            // From 'a' to 'e', step 2 keeps 'e' as the last element, while step 3 gives 'd'.
            this.last = (char) ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
            this.step = step;
        } else {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
    }

    @Override
    public Iterator iterator() {
        // Each call returns a new iterator over the same first, last and step.
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
