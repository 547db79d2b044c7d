/*
 * Wraps one child source and reports a placeholder timeline until the child delivers its own, so
 * periods can be requested before the child is prepared. In lazy mode the child is registered when
 * the first period is created; otherwise it is registered at prepare time. A period requested
 * before any timeline is kept as the pending mediaPeriod, and its child period is created in
 * onRegistrationEvent at the resolved position. createPeriod replaces PLACEHOLDER_UID with the
 * resolved period uid, and adjustEvent maps that uid back to PLACEHOLDER_UID.
 */
package app.core;

import android.os.Handler;
import android.util.Pair;

import java.util.Objects;

public final class MaskingSource extends CompositeLifecycleHost {
    public final MediaItem2 mediaSource;
    public MaskingPeriod mediaPeriod;
    public final boolean useLazyPreparation;
    public boolean sourcePrepared;
    public MediaSourceEventDispatcher activeHolder;
    public boolean timelineSet;
    public final PlaybackState window;
    public final Period2 period;
    public TimelineHolder timelineHolder;

    public MaskingSource(MediaItem2 mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
        this.useLazyPreparation = useLazyPreparation;
        this.window = new PlaybackState();
        this.period = new Period2();
        Object tag = mediaSource.getTag();
        this.timelineHolder = new TimelineHolder(new PlaceholderTimeline(tag), TimelineHolder.PLACEHOLDER_UID);
    }

    @Override
    public Object getTag() {
        return this.mediaSource.getTag();
    }

    @Override
    public void prepareSourceInternal(TransferListener2 transferListener) {
        this.mediaTransferListener = transferListener;
        // new Handler() binds to the calling thread's looper, so prepare needs a thread with a
        // looper.
        super.eventHandler = new Handler();
        if (!this.useLazyPreparation) {
            this.sourcePrepared = true;
            register(null, this.mediaSource);
        }
    }

    @Override
    public void releasePeriod(MediaPeriod2 mediaPeriod) {
        MaskingPeriod maskingPeriod = (MaskingPeriod) mediaPeriod;
        if (maskingPeriod.childPeriod != null) {
            maskingPeriod.host.releasePeriod(maskingPeriod.childPeriod);
        }
        // Only the pending period has an event dispatcher; periods created after the timeline are
        // never stored here.
        if (mediaPeriod == this.mediaPeriod) {
            Objects.requireNonNull(this.activeHolder);
            this.activeHolder.mediaPeriodReleased();
            this.activeHolder = null;
            this.mediaPeriod = null;
        }
    }

    @Override
    public void releaseSourceInternal() {
        // Resetting both flags makes the next prepare or period register the child again and treat
        // its next timeline as the first.
        this.timelineSet = false;
        this.sourcePrepared = false;
        super.releaseSourceInternal();
    }

    @Override
    public void maybeThrowSourceError() {
    }

    @Override
    public PeriodId adjustEvent(Object childId, PeriodId mediaPeriodId) {
        Object uid = mediaPeriodId.uid;
        return mediaPeriodId.withUid(this.timelineHolder.uid.equals(uid) ? TimelineHolder.PLACEHOLDER_UID : uid);
    }

    @Override
    public void onRegistrationEvent(Object childId, MediaItem2 mediaItem, Timeline4 timeline) {
        // Later timelines keep the uid fixed by the first one, placeholder included.
        if (this.timelineSet) {
            this.timelineHolder = new TimelineHolder(timeline, this.timelineHolder.uid);
        } else {
            if (timeline.isEmpty()) {
                Object timelineUid = TimelineHolder.PLACEHOLDER_UID;
                this.timelineHolder = new TimelineHolder(timeline, timelineUid);
            } else {
                timeline.getWindow(0, this.window);
                long defaultPositionUs = this.window.bufferedUs;
                // Example: a pending request of 0 with bufferedUs 2_000_000 resolves from
                // 2_000_000, while a request of 7_000_000 resolves from 7_000_000.
                if (this.mediaPeriod != null) {
                    defaultPositionUs = this.mediaPeriod.requestedPositionUs;
                    if (defaultPositionUs == 0) {
                        defaultPositionUs = this.window.bufferedUs;
                    }
                }
                Pair<Object, Long> defaultPeriodPositionUs = timeline.getPeriodPosition(this.window, this.period, 0, defaultPositionUs);
                Object periodUid = defaultPeriodPositionUs.first;
                long windowPositionUs = ((Long) defaultPeriodPositionUs.second).longValue();
                this.timelineHolder = new TimelineHolder(timeline, periodUid);
                if (this.mediaPeriod != null) {
                    // Only now does the pending period get its position and child period, with a
                    // placeholder uid replaced by the resolved one.
                    this.mediaPeriod.position = windowPositionUs;
                    PeriodId id = this.mediaPeriod.id;
                    Object uid = id.uid.equals(TimelineHolder.PLACEHOLDER_UID) ? this.timelineHolder.uid : id.uid;
                    this.mediaPeriod.createPeriod(id.withUid(uid));
                }
            }
        }
        this.timelineSet = true;
        refreshSourceInfo(this.timelineHolder);
    }

    @Override
    public boolean acceptsEvent(PeriodId id) {
        // Events with the pending period's id are rejected; any other id is accepted.
        if (this.mediaPeriod != null && id.equals(this.mediaPeriod.id)) {
            return false;
        }
        return true;
    }

    @Override
    public MaskingPeriod createPeriod(PeriodId id, Allocator allocator, long startPositionUs) {
        MaskingPeriod mediaPeriod = new MaskingPeriod(this.mediaSource, id, allocator, startPositionUs);
        // Before any timeline, a new period becomes the pending one and replaces any earlier
        // pending one, and its creation is announced through its own dispatcher.
        if (this.timelineSet) {
            Object uid = id.uid.equals(TimelineHolder.PLACEHOLDER_UID) ? this.timelineHolder.uid : id.uid;
            mediaPeriod.createPeriod(id.withUid(uid));
        } else {
            this.mediaPeriod = mediaPeriod;
            this.activeHolder = new MediaSourceEventDispatcher(this.eventDispatcher.listeners, 0, id, 0L);
            this.activeHolder.mediaPeriodCreated();
            if (!this.sourcePrepared) {
                this.sourcePrepared = true;
                register(null, this.mediaSource);
            }
        }
        return mediaPeriod;
    }
}
