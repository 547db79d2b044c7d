/*
 * Mutable description of one playback window: its uid, media item, tags, manifest, seek and
 * dynamic flags, start and default positions, duration and first period index. An instance is
 * reused. A fresh one starts with the shared placeholder uid and the empty media item, and set
 * later overwrites all fields in one call and clears isPlaceholder. equals and hashCode cover the
 * same fields, so filled windows compare by value. hasManifestData checks that hasManifest and
 * manifest still agree.
 */
package app.core;

import android.net.Uri;

public final class Timeline2 {
    /**
     * Shared uid that every new instance starts with, until set supplies a real one.
     */
    public static final Object placeholderTag = new Object();
    public static final MediaItem3 emptyTimeline;
    public int windowIndex;
    public boolean isPlaceholder;
    public int firstPeriodIndex;
    public boolean hasManifest;
    public boolean isDynamic;
    public long durationUs;
    public Object windowUid = placeholderTag;
    public MediaItem3 mediaItem = emptyTimeline;
    public long ptsOffsetUs;
    public long defaultPositionUs;
    public long positionInFirstPeriodUs;
    public boolean isSeekable;
    public long positionInWindowUs;
    public long windowStartTimeMs;
    public Object tag;
    public Object mediaTag;
    public ViewMetrics2 manifest;

    static {
        // The default media item is built once here: its id is the Timeline class name and its Uri
        // is empty. It is used for new instances and whenever set receives a null media item.
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.mediaId = "com.google.android.exoplayer2.Timeline";
        builder.uri = Uri.EMPTY;
        emptyTimeline = builder.build();
        WindowCreator creator = WindowCreator.INSTANCE;
    }

    public Timeline2() {
    }

    public final Timeline2 set(Object windowUid, MediaItem3 mediaItem, Object manifest, long windowStartTimeMs, long defaultPositionUs, long positionInFirstPeriodUs, boolean isSeekable, boolean isDynamic, ViewMetrics2 viewMetrics2, long durationUs, long positionInWindowUs, int windowIndex, int firstPeriodIndex, long ptsOffsetUs) {
        this.windowUid = windowUid;
        // Storing emptyTimeline instead of null keeps mediaItem non-null for hashCode, which calls
        // mediaItem.hashCode() without a check.
        this.mediaItem = mediaItem != null ? mediaItem : emptyTimeline;
        ManifestPeriod manifestPeriod;
        Object mediaTag;
        // mediaTag is the tag of the argument's manifestPeriod, or null when the item or its
        // manifestPeriod is null; a null item thus yields a null mediaTag even though mediaItem
        // becomes emptyTimeline.
        if (mediaItem != null && (manifestPeriod = mediaItem.manifestPeriod) != null) {
            mediaTag = manifestPeriod.tag;
        } else {
            mediaTag = null;
        }
        this.mediaTag = mediaTag;
        // The Object parameter named manifest ends up in tag, while the ViewMetrics2 argument is
        // what fills the manifest field.
        this.tag = manifest;
        this.windowStartTimeMs = windowStartTimeMs;
        this.defaultPositionUs = defaultPositionUs;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        // hasManifest records whether the ViewMetrics2 argument was non-null; hasManifestData
        // later checks that this still matches.
        this.hasManifest = viewMetrics2 != null;
        this.manifest = viewMetrics2;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.windowIndex = windowIndex;
        this.firstPeriodIndex = firstPeriodIndex;
        this.ptsOffsetUs = ptsOffsetUs;
        // A window filled through set is never a placeholder, even if the caller passes the
        // placeholder uid.
        this.isPlaceholder = false;
        return this;
    }

    public final long getDurationMs() {
        return TimeConverter.usToMs(this.durationUs);
    }

    public final long getPositionInWindowMs() {
        return TimeConverter.usToMs(this.positionInWindowUs);
    }

    public final boolean hasManifestData() {
        // The state check fails if hasManifest and manifest were changed directly so that they
        // disagree; the returned value looks only at manifest.
        Checks.checkState(this.hasManifest == (this.manifest != null));
        return this.manifest != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals this. mediaTag and
        // hasManifest are not compared, because set derives both from the compared mediaItem and
        // manifest arguments.
        if (obj != null && Timeline2.class.equals(obj.getClass())) {
            Timeline2 instance = (Timeline2) obj;
            return AndroidUtil.areEqual(this.windowUid, instance.windowUid)
                    && AndroidUtil.areEqual(this.mediaItem, instance.mediaItem)
                    && AndroidUtil.areEqual(this.tag, instance.tag)
                    && AndroidUtil.areEqual(this.manifest, instance.manifest)
                    && this.windowStartTimeMs == instance.windowStartTimeMs
                    && this.defaultPositionUs == instance.defaultPositionUs
                    && this.positionInFirstPeriodUs == instance.positionInFirstPeriodUs
                    && this.isSeekable == instance.isSeekable
                    && this.isDynamic == instance.isDynamic
                    && this.isPlaceholder == instance.isPlaceholder
                    && this.durationUs == instance.durationUs
                    && this.positionInWindowUs == instance.positionInWindowUs
                    && this.windowIndex == instance.windowIndex
                    && this.firstPeriodIndex == instance.firstPeriodIndex
                    && this.ptsOffsetUs == instance.ptsOffsetUs;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain seeded so that the first step is (uid hash + 7 * 31) * 31;
        // a null tag or manifest contributes 0.
        int uidHash = (this.windowUid.hashCode() + 217) * 31;
        int mediaItemHash = (this.mediaItem.hashCode() + uidHash) * 31;
        Object obj = this.tag;
        int tagHash = (mediaItemHash + (obj == null ? 0 : obj.hashCode())) * 31;
        ViewMetrics2 manifest = this.manifest;
        int manifestHash = (tagHash + (manifest != null ? manifest.hashCode() : 0)) * 31;
        long windowStartTimeMs = this.windowStartTimeMs;
        long defaultPositionUs = this.defaultPositionUs;
        long positionInFirstPeriodUs = this.positionInFirstPeriodUs;
        // Each long is folded to an int as value ^ (value >>> 32), e.g. 0x100000002 becomes
        // 0x100000003 and then 3; each boolean adds 1 or 0.
        int positionsHash = ((((((manifestHash + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32))) * 31
                + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32))) * 31
                + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32))) * 31
                + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
        long durationUs = this.durationUs;
        long positionInWindowUs = this.positionInWindowUs;
        int durationsHash = ((((positionsHash + (int) (durationUs ^ (durationUs >>> 32))) * 31
                + (int) (positionInWindowUs ^ (positionInWindowUs >>> 32))) * 31 + this.windowIndex) * 31
                + this.firstPeriodIndex) * 31;
        long ptsOffsetUs = this.ptsOffsetUs;
        return durationsHash + (int) (ptsOffsetUs ^ (ptsOffsetUs >>> 32));
    }
}
