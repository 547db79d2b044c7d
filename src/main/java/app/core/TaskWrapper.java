/*
 * Bundles a MaskingSource, built from a media source and a lazy-preparation flag, with an empty
 * pending list, a lock object and counters that start at zero and false.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class TaskWrapper {
    public final MaskingSource handler;
    public final List pending;
    public final Object lock;
    public int generation;
    public boolean cancelled;
    public int refCount;

    public TaskWrapper(MediaSourceItem mediaSource, boolean useLazyPreparation) {
        handler = new MaskingSource(mediaSource, useLazyPreparation);
        pending = new ArrayList<>();
        lock = new Object();
    }

}
