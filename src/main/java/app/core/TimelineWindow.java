/*
 * Immutable description of a playback window: manifest, start, end, content duration, default
 * position and four flags. The constructor checks the flag combinations. withStartUs and withEndUs
 * return this when the value is unchanged, or otherwise a new window that goes through the same
 * checks. equals and hashCode cover all nine fields.
 */
package app.core;

public final class TimelineWindow {
    public final ValueHolder manifest;
    public final long startUs;
    public final long endUs;
    public final long contentDurationUs;
    public final long defaultPositionUs;
    public final boolean isDynamic;
    public final boolean isSeekable;
    public final boolean isPlaceholder;
    public final boolean isLive;

    public TimelineWindow(final ValueHolder manifest, final long startUs, final long endUs, final long contentDurationUs, final long defaultPositionUs, final boolean isDynamic, final boolean isSeekable, final boolean isPlaceholder, final boolean isLive) {
        // The three conditions allow only these combinations: live and placeholder each need
        // seekable, and dynamic needs seekable, placeholder and live all false. So (dynamic,
        // seekable, placeholder, live) = (false, true, false, true) passes, while (true, true,
        // false, false) fails the third condition.
        NetworkUtils.checkArgument(!isLive || isSeekable);
        NetworkUtils.checkArgument(!isPlaceholder || isSeekable);
        NetworkUtils.checkArgument(!isDynamic || (!isSeekable && !isPlaceholder && !isLive));
        this.manifest = manifest;
        this.startUs = startUs;
        this.endUs = endUs;
        this.contentDurationUs = contentDurationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.isDynamic = isDynamic;
        this.isSeekable = isSeekable;
        this.isPlaceholder = isPlaceholder;
        this.isLive = isLive;
    }

    /**
     * When the value is equal, this is returned, so callers must not rely on getting a distinct
     * object.
     */
    public TimelineWindow withEndUs(final long n) {
        if (n == this.endUs) {
            return this;
        }
        return new TimelineWindow(this.manifest, this.startUs, n, this.contentDurationUs, this.defaultPositionUs, this.isDynamic, this.isSeekable, this.isPlaceholder, this.isLive);
    }

    public TimelineWindow withStartUs(final long n) {
        if (n == this.startUs) {
            return this;
        }
        return new TimelineWindow(this.manifest, n, this.endUs, this.contentDurationUs, this.defaultPositionUs, this.isDynamic, this.isSeekable, this.isPlaceholder, this.isLive);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (TimelineWindow.class == o.getClass()) {
                final TimelineWindow timelineWindow = (TimelineWindow) o;
                // Primitive fields are compared before the manifest, which goes through
                // AndroidUtil.areEqual.
                return this.startUs == timelineWindow.startUs && this.endUs == timelineWindow.endUs && this.contentDurationUs == timelineWindow.contentDurationUs && this.defaultPositionUs == timelineWindow.defaultPositionUs && this.isDynamic == timelineWindow.isDynamic && this.isSeekable == timelineWindow.isSeekable && this.isPlaceholder == timelineWindow.isPlaceholder && this.isLive == timelineWindow.isLive && AndroidUtil.areEqual(this.manifest, timelineWindow.manifest);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int hashCode = this.manifest == null ? 0 : this.manifest.hashCode();
        final long startUs = this.startUs;
        final long endUs = this.endUs;
        final long contentDurationUs = this.contentDurationUs;
        final long defaultPositionUs = this.defaultPositionUs;
        int n;
        if (this.isDynamic) {
            n = 1;
        } else {
            n = 0;
        }
        int n2;
        if (this.isSeekable) {
            n2 = 1;
        } else {
            n2 = 0;
        }
        int n3;
        if (this.isPlaceholder) {
            n3 = 1;
        } else {
            n3 = 0;
        }
        int n4;
        if (this.isLive) {
            n4 = 1;
        } else {
            n4 = 0;
        }
        // Starts from 17*31 = 527 plus the manifest hash (0 when the manifest is null), then folds
        // in each field with multiplier 31. The (int) casts keep only the low 32 bits of each
        // long, so a startUs of 1L<<32 hashes the same as 0, while equals still tells them apart.
        return ((((((((hashCode + 527) * 31 + (int) startUs) * 31 + (int) endUs) * 31 + (int) contentDurationUs) * 31 + (int) defaultPositionUs) * 31 + n) * 31 + n2) * 31 + n3) * 31 + n4;
    }
}
