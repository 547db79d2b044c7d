package app.shared.core;

import android.util.SparseArray;

/**
 * Names of the binding variable ids, by id. The layouts declare no variables, so only the id 0,
 * "_all", is known.
 */
public final class BrIdMapper {
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
        brIdNames.put(0, "_all");
    }
}
