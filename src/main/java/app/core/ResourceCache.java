/*
 * Holds a fixed width and height, several SparseArray caches that the constructor creates empty,
 * and two mutable resource slots.
 */
package app.core;

import android.util.SparseArray;

public final class ResourceCache {

    public final int width;
    public final int height;
    public final SparseArray layers;

    public final SparseArray cacheA;
    public final SparseArray cacheB;

    public final SparseArray cacheC;
    /**
     * The primary and secondary slots are not set by the constructor, so they start null until
     * assigned.
     */
    public PrimaryResource primary;
    public SecondaryResource secondary;

    public final SparseArray cacheD;

    public ResourceCache(int width, int height) {
        this.width = width;
        this.height = height;

        layers = new SparseArray();

        cacheA = new SparseArray();
        cacheB = new SparseArray();

        cacheC = new SparseArray();

        cacheD = new SparseArray();
    }

}
