/*
 * Holds a window of weighted float samples whose total weight never stays above maxWeight after an
 * add, and answers weighted percentile queries over it. add re-sorts with indexComparator and
 * treats index 0 as the oldest entry to drop or shrink. percentile re-sorts with weightComparator
 * and walks the cumulative weight. sortMode records the current order, so sorting happens only
 * when the call type switches. Entries that are removed are kept in a pool of up to five and
 * reused by later adds.
 */
package app.core;

public class BoundedWeightedWindow {
    public static final java.util.Comparator indexComparator;
    public static final java.util.Comparator weightComparator;
    public final java.util.ArrayList samples;
    public final app.core.JsonDataItem[] pool;
    public final int maxWeight;
    /**
     * Increasing counter stamped on each new entry to record insertion order.
     */
    public int sequence;
    public int totalWeight;
    /**
     * -1 means not yet sorted, 1 means sorted by indexComparator, and 0 means sorted by
     * weightComparator.
     */
    public int sortMode;
    /**
     * Number of reusable entries stored at the front of pool.
     */
    public int poolSize;

    static {
        indexComparator = app.core.MultiComparator2.DI_BY_INT;
        weightComparator = app.core.MultiComparator2.DI_BY_FLOAT;
    }

    public BoundedWeightedWindow(int maxWeight) {
        this.maxWeight = maxWeight;
        pool = new app.core.JsonDataItem[5];
        samples = new java.util.ArrayList();
        sortMode = -1;
    }

    public void add(int weight, float value) {
        if (this.sortMode != 1) {
            java.util.Collections.sort(this.samples, indexComparator);
            this.sortMode = 1;
        }
        app.core.JsonDataItem entry;
        if (this.poolSize > 0) {
            entry = this.pool[--this.poolSize];
        } else {
            entry = new JsonDataItem(null);
        }
        entry.sequence = this.sequence++;
        entry.weight = weight;
        entry.value = value;
        this.samples.add(entry);
        this.totalWeight += weight;
        // Drop or shrink the oldest samples until the total weight fits again
        while (this.totalWeight > this.maxWeight) {
            final int excess = this.totalWeight - this.maxWeight;
            final app.core.JsonDataItem oldest = (app.core.JsonDataItem) this.samples.get(0);
            // Example: maxWeight 10 and total 12 give an excess of 2. An oldest weight of 2
            // removes the entry; a weight of 3 is cut to 1 and the total becomes 10.
            if (oldest.weight <= excess) {
                this.totalWeight -= oldest.weight;
                this.samples.remove(0);
                // Only five entries are kept for reuse; any further ones are simply dropped.
                if (this.poolSize < 5) {
                    final app.core.JsonDataItem[] pool = this.pool;
                    final int poolSize = this.poolSize++;
                    pool[poolSize] = oldest;
                }
            } else {
                final JsonDataItem jsonDataItem = oldest;
                jsonDataItem.weight -= excess;
                this.totalWeight -= excess;
            }
        }
    }

    public float percentile(final float n) {
        if (this.sortMode != 0) {
            java.util.Collections.sort(this.samples, weightComparator);
            this.sortMode = 0;
        }
        // Example: n 0.5 and a total weight of 10 give a target of 5, and the result is the value
        // of the first entry whose running weight reaches 5.
        final float n2 = n * this.totalWeight;
        int n3 = 0;
        for (int i = 0; i < this.samples.size(); ++i) {
            final app.core.JsonDataItem entry = (app.core.JsonDataItem) this.samples.get(i);
            n3 += entry.weight;
            if (n3 >= n2) {
                return entry.value;
            }
        }
        float value;
        // An empty window gives NaN; if the loop ends without reaching the target, for instance
        // when n is above 1, the last entry's value is returned.
        if (this.samples.isEmpty()) {
            value = Float.NaN;
        } else {
            value = ((app.core.JsonDataItem) this.samples.get(this.samples.size() - 1)).value;
        }
        return value;
    }
}
