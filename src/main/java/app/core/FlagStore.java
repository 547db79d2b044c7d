/*
 * Keeps one record per key in an androidx array map: a bit set plus an optional pre listener and
 * post listener, with records taken from and returned to the FlagEntry pool. Setters create a
 * record on demand. consumeListener takes a listener out once by clearing its bit, and recycles
 * the record when neither listener bit remains. remove also marks the key as deleted in the
 * pending LongCache.
 */
package app.core;

/**
 * Tracks per-key flags and pre/post listener states.
 */
public class FlagStore {
    public static final int FLAG_ACTIVE = 1;
    public static final int FLAG_PRE = 4;
    public static final int FLAG_POST = 8;

    public final androidx.collection.b entries = new androidx.collection.b();
    /**
     * Pending values; only remove touches them here, marking a value equal to the key as deleted.
     */
    public final LongCache pending = new LongCache(10);

    public void markActive(Key2 key) {
        FlagEntry entry = (FlagEntry) entries.get(key);
        if (entry == null) {
            entry = FlagEntry.obtain();
            entries.put(key, entry);
        }
        entry.flags |= FLAG_ACTIVE;
    }

    public void setPostListener(Key2 key, Listener listener) {
        FlagEntry entry = (FlagEntry) entries.get(key);
        if (entry == null) {
            entry = FlagEntry.obtain();
            entries.put(key, entry);
        }
        entry.postListener = listener;
        entry.flags |= FLAG_POST;
    }

    public void setPreListener(Key2 key, Listener listener) {
        FlagEntry entry = (FlagEntry) entries.get(key);
        if (entry == null) {
            entry = FlagEntry.obtain();
            entries.put(key, entry);
        }
        entry.preListener = listener;
        entry.flags |= FLAG_PRE;
    }

    public boolean isActive(Key2 key) {
        FlagEntry entry = (FlagEntry) entries.get(key);
        // A missing key reads as inactive.
        return entry != null && (entry.flags & FLAG_ACTIVE) != 0;
    }

    /**
     * Returns null when the key is absent or the requested bit is clear, so each set call yields
     * its listener at most once. Example: flags 13 (active, pre, post) with flag 4 leave 9; the
     * post bit is still set, so the record stays.
     */
    public final Listener consumeListener(Key2 key, int flag) {
        int index = entries.indexOfKey(key);
        if (index < 0) {
            return null;
        }

        FlagEntry entry = (FlagEntry) entries.valueAt(index);
        if (entry == null || (entry.flags & flag) == 0) {
            return null;
        }

        int newFlags = entry.flags & ~flag;
        entry.flags = newFlags;
        Listener listener;
        if (flag == FLAG_PRE) {
            listener = entry.preListener;
        } else {
            // A flag other than PRE or POST reaches this throw only if it is set in the record,
            // and its bit has already been cleared by then.
            if (flag != FLAG_POST) {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            listener = entry.postListener;
        }

        // Drop the entry once neither a pre nor a post listener is left.
        if ((newFlags & 12) == 0) {
            // The mask 12 is FLAG_PRE | FLAG_POST, so an active bit alone does not keep the
            // record. The listener was read before the record goes back to the pool.
            entries.removeAt(index);
            FlagEntry.recycle(entry);
        }
        return listener;
    }

    public void clearActive(Key2 key) {
        FlagEntry entry = (FlagEntry) entries.get(key);
        if (entry == null) {
            return;
        }
        // Clearing the active bit keeps the record even when no bits remain.
        entry.flags &= ~FLAG_ACTIVE;
    }

    public void remove(Key2 key) {
        // Scans from the end and stops at the first value identical (==) to the key. It replaces
        // that value with the DELETED marker and sets garbage.
        for (int i = pending.size() - 1; i >= 0; i--) {
            if (key == pending.valueAt(i)) {
                int w = i;
                Object[] values = pending.values;
                Object old = values[w];
                Object deleted = LongCache.DELETED;
                if (old != deleted) {
                    values[w] = deleted;
                    pending.garbage = true;
                }
                break;
            }
        }

        FlagEntry entry = (FlagEntry) entries.remove(key);
        if (entry != null) {
            FlagEntry.recycle(entry);
        }
    }
}
