/*
 * Joins several media items into one source by wrapping each in a TaskWrapper holder. Caller-side
 * edits change mediaSourceHolders at once and, once prepared, post the change to handler2 as a
 * message. insertHolders places holders into displayedHolders, where refCount is a holder's index
 * and generation is its first window index, so earlier holders' window counts shift later ones.
 * Periods are routed through the holder named in a Pair uid. A holder's child registration is
 * enabled while it has pending periods, disabled when idle, and released once it is also
 * cancelled. scheduleAction coalesces refreshes, so one message 4 leads to one
 * flushPendingActions.
 */
package app.core;

import android.os.Handler;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * Concatenates multiple {@link MediaItem2}s.
 */
public final class ConcatenatingSource extends CompositeLifecycleHost {

    /**
     * Identity-keyed, so each period object maps to the holder that created it, whatever its
     * equals does.
     */
    public final Map<MediaPeriod2, TaskWrapper> mediaSourceByMediaPeriod;

    public final List<TaskWrapper> mediaSourceHolders;
    /**
     * Keyed by each holder's lock, which is the first element of the Pair uids that adjustEvent
     * builds and createPeriod reads.
     */
    public final Map<Object, TaskWrapper> mediaSourceByUid;
    /**
     * Holders whose child registration is currently enabled; releaseDisabledHolders disables and
     * drops those that have no pending periods.
     */
    public final Set<TaskWrapper> enabledHolders;

    /**
     * The holder list as applied through insertHolders; window offsets and ChangeSet use it. It
     * can differ from mediaSourceHolders, which caller edits change directly.
     */
    public final List<TaskWrapper> displayedHolders;
    /**
     * Tasks that unprepareSource posts to their own handlers.
     */
    public final Set<HandlerTask> deferredActions;

    public Permutation shuffleOrder;
    public Handler handler2;
    /**
     * Tasks collected since the last flush. It is swapped for a fresh set on flush, so the
     * handed-off set gets no later additions.
     */
    public Set<HandlerTask> pendingActions;
    /**
     * True from sending message 4 until flushPendingActions runs, so repeated scheduleAction calls
     * send one message.
     */
    public boolean scheduled;

    /**
     * @param mediaSources The {@link MediaItem2}s to concatenate.
     */
    public ConcatenatingSource(MediaItem2... mediaSources) {
        shuffleOrder = new Permutation(0, new Random());
        for (MediaItem2 mediaSource : mediaSources) {
            Objects.requireNonNull(mediaSource);
        }
        shuffleOrder = shuffleOrder.values.length > 0 ? shuffleOrder.fork() : shuffleOrder;
        mediaSourceByMediaPeriod = new IdentityHashMap<>();
        mediaSourceByUid = new HashMap<>();
        mediaSourceHolders = new ArrayList<>();
        displayedHolders = new ArrayList<>();
        pendingActions = new HashSet<>();
        deferredActions = new HashSet<>();
        enabledHolders = new HashSet<>();
        // handler2 is still null here, so the items only join mediaSourceHolders and no message is
        // sent; prepareSource inserts them later.
        addMediaSources(Arrays.asList(mediaSources));
    }

    /** Releases all holders that are no longer required. */
    public final void releaseDisabledHolders() {
        // Removing through the iterator keeps the loop valid while idle holders are dropped from
        // the set.
        for (Iterator<TaskWrapper> iterator = enabledHolders.iterator(); iterator.hasNext(); ) {
            TaskWrapper holder = iterator.next();
            if (holder.pending.isEmpty()) {
                ParamsHolder pair = registrations.get(holder);
                Objects.requireNonNull(pair);
                pair.session.disable(pair.settings);
                iterator.remove();
            }
        }
    }

    public final synchronized void postDeferredActions(Set<HandlerTask> deferredActions) {
        for (HandlerTask deferredAction : deferredActions) {
            deferredAction.handler.post(deferredAction.task);
        }
        // unprepareSource passes this.deferredActions itself, in which case removeAll empties it
        // after every task is posted.
        this.deferredActions.removeAll(deferredActions);
    }

    public synchronized int getMediaSourceCount() {
        return mediaSourceHolders.size();
    }

    public final void maybeReleaseHolder(TaskWrapper holder) {
        // A holder is fully unregistered only when it is cancelled and has no pending periods; its
        // registration is removed, released and detached from its logger.
        if (holder.cancelled && holder.pending.isEmpty()) {
            enabledHolders.remove(holder);
            ParamsHolder pair = registrations.remove(holder);
            Objects.requireNonNull(pair);
            pair.session.release(pair.settings);
            pair.session.removeListener(pair.logger);
        }
    }

    public synchronized void removeMediaSourceRange(int fromIndex, int toIndex) {
        removeMediaSourcesInternal(fromIndex, toIndex, null, null);
    }

    public final void removeMediaSourcesInternal(
            int fromIndex, int toIndex, Handler actionOnCompletion, Runnable actionOnCompletionThread) {
        Handler handler = handler2;
        // The caller-side list changes at once. When prepared, the range goes to handler2 as
        // message 1, with toIndex boxed into the wrapper.
        Util.removeRange(mediaSourceHolders, fromIndex, toIndex);
        if (handler != null) {
            handler
                    .obtainMessage(1,
                            new MessageWrapper(fromIndex, Integer.valueOf(toIndex), null))
                    .sendToTarget();
        }
    }

    public final void scheduleAction(HandlerTask task) {
        // Only the first call after a flush sends message 4; later calls just add their task, and
        // a null task only triggers the schedule.
        if (!scheduled) {
            Handler handler = handler2;
            Objects.requireNonNull(handler);
            handler.obtainMessage(4).sendToTarget();
            scheduled = true;
        }
        if (task != null) {
            pendingActions.add(task);
        }
    }

    public final void flushPendingActions() {
        // Reset first, so actions scheduled after this flush trigger a new message.
        scheduled = false;
        Set<HandlerTask> actions = pendingActions;
        pendingActions = new HashSet<>();
        // Publishes the current displayed holders and shuffle order, then hands the collected
        // actions on as message 5.
        dispatchAction(new ChangeSet(displayedHolders, shuffleOrder, false));
        Handler handler = handler2;
        Objects.requireNonNull(handler);
        handler.obtainMessage(5, actions).sendToTarget();
    }

    @Override
    public MediaPeriod2 createPeriod(PeriodId id, Allocator allocator, long startPositionUs) {
        // The uid is a Pair of holder lock and child uid, as adjustEvent builds it; the child
        // period sees only the second part.
        Object newUid = ((Pair<?, ?>) id.uid).first;
        PeriodId childId = id.withUid(((Pair<?, ?>) id.uid).second);
        TaskWrapper holder = mediaSourceByUid.get(newUid);
        // An unknown uid gets a placeholder holder around ContentHolder(null), marked cancelled so
        // releasePeriod can release it once its periods are gone.
        if (holder == null) {
            holder = new TaskWrapper(new ContentHolder(null), false);
            holder.cancelled = true;
            register(holder, holder.handler);
        }
        enabledHolders.add(holder);
        ParamsHolder pair = registrations.get(holder);
        Objects.requireNonNull(pair);
        // Enabling the registration and recording the child id as pending keeps this holder out of
        // the idle checks.
        pair.session.enable(pair.settings);
        holder.pending.add(childId);
        MediaPeriod2 mediaPeriod = holder.handler.createPeriod(childId, allocator, startPositionUs);
        mediaSourceByMediaPeriod.put(mediaPeriod, holder);
        // Runs after this holder's id is pending, so only other idle holders are disabled.
        releaseDisabledHolders();
        return mediaPeriod;
    }

    @Override
    public void clearHolders() {
        super.clearHolders();
        enabledHolders.clear();
    }

    @Override
    public synchronized void prepareSource(TransferListener2 mediaTransferListener) {
        scheduler = mediaTransferListener;
        handler = new Handler();
        // handler2 must exist before flushPendingActions or scheduleAction, which both require it
        // non-null.
        handler2 =
                new Handler(new HandlerCallbackImpl(this, 0));
        // With no items, a change set is published at once; otherwise every holder is inserted
        // from index 0 and a refresh is scheduled.
        if (mediaSourceHolders.isEmpty()) {
            flushPendingActions();
        } else {
            shuffleOrder = shuffleOrder.insert(0, mediaSourceHolders.size());
            insertHolders(0, mediaSourceHolders);
            scheduleAction(null);
        }
    }

    @Override
    public void releasePeriod(MediaPeriod2 mediaPeriod) {
        TaskWrapper holder = mediaSourceByMediaPeriod.remove(mediaPeriod);
        Objects.requireNonNull(holder);
        holder.handler.releasePeriod(mediaPeriod);
        holder.pending.remove(((MaskingPeriod) mediaPeriod).periodId);
        // Idle holders are disabled only while other periods remain; after the last period goes,
        // enabled holders stay enabled until this is called again.
        if (!mediaSourceByMediaPeriod.isEmpty()) {
            releaseDisabledHolders();
        }
        maybeReleaseHolder(holder);
    }

    @Override
    public synchronized void unprepareSource() {
        super.unprepareSource();
        displayedHolders.clear();
        enabledHolders.clear();
        mediaSourceByUid.clear();
        shuffleOrder = shuffleOrder.fork();

        Handler handler2 = this.handler2;
        if (handler2 != null) {
            // Drops queued change messages so none run against the cleared state; pending actions
            // are cleared and deferred ones posted.
            handler2.removeCallbacksAndMessages(/* token= */ null);
            this.handler2 = null;
        }
        scheduled = false;
        pendingActions.clear();
        postDeferredActions(deferredActions);
    }

    @Override
    public PeriodId adjustEvent(Object id, PeriodId mediaPeriodId) {
        TaskWrapper holder = (TaskWrapper) id;
        // Matches on window sequence among this holder's pending period ids. A match gets its uid
        // wrapped as Pair(lock, uid) so createPeriod can route it back; no match gives null.
        for (int i = 0; i < holder.pending.size(); i++) {
            if (holder.pending.get(i).windowSequence == mediaPeriodId.windowSequence) {
                return mediaPeriodId.withUid(
                        Pair.create(holder.lock, mediaPeriodId.uid));
            }
        }
        return null;
    }

    @Override
    public int adjustCount(Object id, int windowIndex) {
        TaskWrapper holder = (TaskWrapper) id;
        // generation is the holder's first window index: window 2 of a holder with generation 5
        // becomes 7.
        return windowIndex + holder.generation;
    }

    @Override
    public void onRegistrationEvent(
            Object id,
            MediaItem2 mediaSource,
            Timeline4 timeline) {
        TaskWrapper holder = (TaskWrapper) id;
        if (holder == null) {
            // Unexpected source preparation callback.
            throw new IllegalArgumentException();
        }
        // refCount is the holder's index, so this addresses the next holder. Example: holder
        // generation 0 and next generation 1 with a new 3-window timeline gives diff 3 - (1 - 0) =
        // 2, so holders from the next index gain 2.
        int windowOffset = holder.refCount + 1;
        if (windowOffset < displayedHolders.size()) {
            TaskWrapper nextHolder = displayedHolders.get(windowOffset);
            int offsetDiff = timeline.getWindowCount() - (nextHolder.generation - holder.generation);
            if (offsetDiff != 0) {
                updateHolderOffsets(windowOffset, /* indexOffset= */ 0, offsetDiff);
            }
        }
        scheduleAction(null);
    }

    public synchronized void addMediaSources(Collection<MediaItem2> mediaSources) {
        addMediaSourcesInternal(
                /* index= */ mediaSourceHolders.size(),
                mediaSources,
                /* actionOnCompletion= */ null,
                /* actionOnCompletionThread= */ null);
    }

    public final void insertHolders(
            int index,
            Collection<TaskWrapper> holders) {
        for (TaskWrapper holder : holders) {
            // i keeps the following slot, so a batch lands in order at index, index + 1, and so
            // on.
            int i = index + 1;
            if (index > 0) {
                TaskWrapper previousHolder = displayedHolders.get(index - 1);
                // The new holder starts right after the previous holder's windows: previous
                // generation 0 with 3 windows gives 3.
                int newIndex = previousHolder.generation + previousHolder.handler.timeline.getWindowCount();
                holder.refCount = index;
                holder.generation = newIndex;
                holder.cancelled = false;
                holder.pending.clear();
            } else {
                holder.refCount = index;
                holder.generation = 0;
                holder.cancelled = false;
                holder.pending.clear();
            }
            // Holders now at index and beyond move up one index and by this holder's window count;
            // a 2-window insert adds 2 to their generation.
            updateHolderOffsets(index, /* indexOffset= */ 1,
                    holder.handler.timeline.getWindowCount());
            displayedHolders.add(index, holder);
            mediaSourceByUid.put(holder.lock, holder);
            register(holder, holder.handler);
            // The registration is disabled when no session is active or any period exists;
            // otherwise it stays enabled and is tracked in enabledHolders.
            if (activeSessions.isEmpty() || !mediaSourceByMediaPeriod.isEmpty()) {
                ParamsHolder pair = registrations.get(holder);
                Objects.requireNonNull(pair);
                pair.session.disable(pair.settings);
            } else {
                enabledHolders.add(holder);
            }
            index = i;
        }
    }

    public final void addMediaSourcesInternal(
            int index,
            Collection<MediaItem2> mediaSources,
            Handler actionOnCompletion,
            Runnable actionOnCompletionThread) {
        Handler handler = handler2;
        // Every item is null-checked before any change, so a collection with a null leaves the
        // list untouched.
        for (MediaItem2 mediaSource : mediaSources) {
            Objects.requireNonNull(mediaSource);
        }
        List<TaskWrapper> holders = new ArrayList<>(mediaSources.size());
        for (MediaItem2 mediaSource : mediaSources) {
            holders.add(new TaskWrapper(mediaSource, false));
        }
        mediaSourceHolders.addAll(index, holders);
        // An empty batch or an unprepared source sends no message.
        if (handler != null && !mediaSources.isEmpty()) {
            handler
                    .obtainMessage(0, new MessageWrapper(index, holders, null))
                    .sendToTarget();
        }
    }

    public final void updateHolderOffsets(
            int startIndex, int indexOffset, int positionOffset) {
        for (int i = startIndex; i < displayedHolders.size(); i++) {
            TaskWrapper holder = displayedHolders.get(i);
            holder.refCount += indexOffset;
            holder.generation += positionOffset;
        }
    }

    @Override
    public void checkErrors() {}

    @Override
    public Object getTag() {
        return null;
    }
}
