/*
 * Gives an Iterable's size when it is a Collection, otherwise the caller's default, without
 * iterating.
 */
package app.core;

import java.util.Collection;

public abstract class CollectionSizes extends ErrorHandler {
    public static final int sizeOrDefault(Iterable iterable, int defaultSize) {
        Checks2.checkParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection)iterable).size() : defaultSize;
    }
}
