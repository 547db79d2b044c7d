/*
 * A null list also gives null; for [a, b, c] the result is c.
 */
package app.core;

import java.util.List;

/**
 * The last element of a list, or null when it is empty.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T elementOrNull(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
