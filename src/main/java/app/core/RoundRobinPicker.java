/*
 * Hands out subchannels from a fixed, non-empty list in rotating order, with one atomic counter
 * shared by concurrent callers. The constructor sets the counter one below the start index so the
 * first pick lands on it. Each pick increments the counter and folds it back into range once it
 * passes the list end.
 */
package app.core;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Picks Subchannels in a round-robin fashion.
 */
public final class RoundRobinPicker extends SubchannelPicker {
    /**
     * Updates field b atomically without wrapping it in an AtomicInteger.
     */
    public static final AtomicIntegerFieldUpdater indexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(RoundRobinPicker.class, "b");
    public final List subchannels;
    // Looked up by name through indexUpdater.
    public volatile int b;

    public RoundRobinPicker(List subchannels, int startIndex) {
        super(null);
        Preconditions.checkArgument(!subchannels.isEmpty(), "empty list");
        this.subchannels = subchannels;
        this.b = startIndex - 1;
    }

    @Override
    public PickResult pickSubchannel(PickArgs args) {
        int size = subchannels.size();
        int current = indexUpdater.incrementAndGet(this);
        if (current >= size) {
            int next = current % size;
            // If another thread moved the counter first, the CAS fails and is ignored, but this
            // caller still uses its own folded index. Example: size 3, counter 2, increment gives
            // 3, 3 % 3 = 0, so subchannel 0 is picked.
            indexUpdater.compareAndSet(this, current, next);
            current = next;
        }
        return PickResult.withSubchannel((MediaSink) subchannels.get(current));
    }

    @Override
    public boolean isEquivalentTo(SubchannelPicker picker) {
        if (!(picker instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker other = (RoundRobinPicker) picker;
        // Ignores order and start index and compares only size and membership.
        return other == this
                || (subchannels.size() == other.subchannels.size()
                && new HashSet<>(subchannels).containsAll(other.subchannels));
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(RoundRobinPicker.class).add("list", subchannels).toString();
    }
}
