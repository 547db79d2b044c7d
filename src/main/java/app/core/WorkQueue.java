/*
 * Wraps a MediaSourceBase in a MaskedSource built with the lazy-preparation flag. It exposes that
 * source's timeline and a lock object created per instance, and getTimeline reads the pipeline's
 * field on each call rather than caching it.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class WorkQueue implements ValueSource {
    public boolean finished;
    public final Object lock;
    public final MaskedSource pipeline;
    public final List pending;
    public int count;

    public WorkQueue(MediaSourceBase mediaSource, boolean useLazyPreparation) {
        this.pipeline = new MaskedSource(mediaSource, useLazyPreparation);
        this.pending = new ArrayList();
        this.lock = new Object();
    }

    @Override // app.core.ValueSource
    public Timeline3 getTimeline() {
        return this.pipeline.timeline;
    }

    @Override // app.core.ValueSource
    public Object getLock() {
        return this.lock;
    }
}
