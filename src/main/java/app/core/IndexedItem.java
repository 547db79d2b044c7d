package app.core;

import android.os.SystemClock;

import androidx.media2.common.MediaItem;

/**
 * Holds the index given for a {@link MediaItem}.
 */
public class IndexedItem implements Indexed {

    public final int index;

    /**
     * The item is not stored; only the index is kept.
     */
    public IndexedItem(final int index, final MediaItem item) {
        SystemClock.elapsedRealtime();
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
