/*
 * A group of track formats compared by content. equals checks the arrays element by element, and
 * hashCode is computed on first use and cached.
 */
package app.core;

import java.util.Arrays;

public final class TrackGroup2 {

    public final TrackFormat[] formats;
    public int hashCodeCache;
    public final int length;

    public TrackGroup2(TrackFormat... formats) {
        // The varargs array is kept as given, while getFormats hands out a clone each time.
        this.formats = formats;
        length = formats.length;
    }

    public TrackFormat[] getFormats() {
        return formats.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroup2.class != obj.getClass()) {
            return false;
        }
        TrackGroup2 trackGroup = (TrackGroup2) obj;
        return Arrays.equals(formats, trackGroup.formats);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a group whose hash works out to 0 recomputes it on every
        // call.
        if (hashCodeCache == 0) {
            // Computed lazily and cached.
            hashCodeCache = 527 + Arrays.hashCode(formats);
        }
        return hashCodeCache;
    }
}
