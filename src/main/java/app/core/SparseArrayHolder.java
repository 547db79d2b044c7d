/*
 * Wraps a single SparseArray that callers fill and read directly.
 */
package app.core;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final SparseArray entries = new SparseArray<>();
}
