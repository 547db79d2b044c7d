/*
 * Static helpers for ValueSequence. Two build lazy wrapper sequences without reading any element,
 * and two walk a sequence into a list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class IterablesKt extends SequencesBase {
    /**
     * Maps each element through selector, then wraps that in a FilteredSequence with the flag
     * false and InitializerFunction.INSTANCE as its test.
     */
    public static final ValueSequence sortedBy(ValueSequence source, UnaryFunction selector) {
        TransformedSequence cd = new TransformedSequence(source, selector);
        InitializerFunction predicate = InitializerFunction.INSTANCE;
        return new FilteredSequence(cd, false, predicate);
    }

    public static final ValueSequence sortedWithComparator(ValueSequence source, Comparator comparator) {
        return new TransformedSequence(source, comparator);
    }

    public static final List toList(ValueSequence toList) {
        // The mutable list is built first, then passed to ListUtils.optimizeReadOnlyList.
        return ListUtils.optimizeReadOnlyList(toMutableList(toList));
    }

    public static final List toMutableList(ValueSequence source) {
        Checks2.checkNotNullParameter(source, "<this>");
        ArrayList arrayList = new ArrayList<>();
        // Elements are copied in iteration order, and an empty sequence gives an empty ArrayList.
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            arrayList.add(next);
        }
        return arrayList;
    }
}
