/*
 * Holds ad group times in microseconds with one AdGroup per time, and compares and hashes
 * instances by value. The group count comes from the varargs length, so NONE, built with no
 * arguments, has zero groups and empty arrays. equals and hashCode read the same four fields, so
 * equal instances hash alike.
 */
package app.core;

import java.util.Arrays;

public final class AdPlaybackState2 {
    public static final AdPlaybackState2 NONE = new AdPlaybackState2();
    public final int adGroupCount;
    public final AdGroup[] adGroups;
    public final long contentDurationUs;
    public final long[] adGroupTimesUs;
    public AdPlaybackState2(long... adGroupTimesUs) {
        this.adGroupCount = adGroupTimesUs.length;
        // Copies the caller's array, so later writes to it do not reach this state.
        this.adGroupTimesUs = Arrays.copyOf(adGroupTimesUs, this.adGroupCount);
        this.adGroups = new AdGroup[this.adGroupCount];
        for (int adGroupIndex = 0; adGroupIndex < this.adGroupCount; adGroupIndex++) {
            this.adGroups[adGroupIndex] = new AdGroup();
        }
        this.contentDurationUs = -9223372036854775807L;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState2.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState2 other = (AdPlaybackState2) obj;
        if (this.adGroupCount != other.adGroupCount || this.contentDurationUs != other.contentDurationUs
                || !Arrays.equals(this.adGroupTimesUs, other.adGroupTimesUs)
                || !Arrays.equals(this.adGroups, other.adGroups)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.adGroupCount;
        int i = result * 31 + ((int) 0);
        // The cast keeps only the low 32 bits of the duration.
        result = (i * 31) + ((int) this.contentDurationUs);
        i = (result * 31) + Arrays.hashCode(this.adGroupTimesUs);
        return (i * 31) + Arrays.hashCode(this.adGroups);
    }
}
