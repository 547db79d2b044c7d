/*
 * Provides one Comparator class whose behaviour is picked by the mode passed to the constructor.
 * Each of the twenty static instances fixes one mode from 0 to 19, and compare switches on it,
 * casts both arguments to the matching type and orders them. The modes cover byte arrays, sort
 * keys, nullable timestamps, media segments and formats, ranked, keyed, sequenced and weighted
 * items, integers with a -1 marker, track scores, crash files, messages and strings.
 */
package app.core;

import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.common.collect.ComparisonChain;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class MultiComparator2 implements Comparator {
    public static final MultiComparator2 BYTE_ARRAYS = new MultiComparator2(0);
    public static final MultiComparator2 SAFE_SORT_KEY = new MultiComparator2(1);
    public static final MultiComparator2 SORT_KEY = new MultiComparator2(2);
    public static final MultiComparator2 LONG_OPTIONAL = new MultiComparator2(3);
    public static final MultiComparator2 SLOW_MOTION_SEGMENT = new MultiComparator2(4);
    public static final MultiComparator2 RANKED_ITEM_DESC = new MultiComparator2(5);
    public static final MultiComparator2 KEYED_ENTRY_BY_ID = new MultiComparator2(6);
    public static final MultiComparator2 SEQUENCED_ITEM = new MultiComparator2(7);
    public static final MultiComparator2 FORMAT_ORDER = new MultiComparator2(8);
    public static final MultiComparator2 NULLABLE_INT = new MultiComparator2(9);
    public static final MultiComparator2 ZERO_INT = new MultiComparator2(10);
    public static final MultiComparator2 TRACK_BY_PRIMARY_SCORE = new MultiComparator2(11);
    public static final MultiComparator2 TRACK_BY_SECONDARY_SCORE = new MultiComparator2(12);
    public static final MultiComparator2 WEIGHTED_BY_INDEX = new MultiComparator2(13);
    public static final MultiComparator2 WEIGHTED_BY_WEIGHT = new MultiComparator2(14);
    public static final MultiComparator2 FILE_CRASH_NAME = new MultiComparator2(15);
    public static final MultiComparator2 FILE_CRASH_TIME = new MultiComparator2(16);
    public static final MultiComparator2 MESSAGE_ITEMS = new MultiComparator2(17);
    public static final MultiComparator2 STRING_PREFIX4 = new MultiComparator2(18);
    public static final MultiComparator2 STRING_NATURAL = new MultiComparator2(19);
    /**
     * Picks the branch in compare; values outside 0 to 18, including negatives, fall to natural
     * String order.
     */
    public final int mode;

    public MultiComparator2(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                byte[] firstBytes = (byte[]) obj;
                byte[] secondBytes = (byte[]) obj2;
                // Length decides before content, so a shorter array always sorts first: {9}
                // against {1, 2} gives 1 - 2 = -1.
                if (firstBytes.length != secondBytes.length) {
                    return firstBytes.length - secondBytes.length;
                }
                for (int i = 0; i < firstBytes.length; i++) {
                    if (firstBytes[i] != secondBytes[i]) {
                        // Bytes compare as signed values, so (byte) 0x80, which is -128, sorts
                        // before 0x01: -128 - 1 = -129.
                        return firstBytes[i] - secondBytes[i];
                    }
                }
                return 0;
            case 1:
                SortKey sortKey = (SortKey) obj;
                SortKey sortKey2 = (SortKey) obj2;
                AnrReporter reporter = AnrReporter.INSTANCE;
                // When the guard reports the reporter class disabled, every pair compares equal.
                if (CrashGuard.isDisabled(AnrReporter.class)) {
                    return 0;
                }
                // Whatever checkNotNull or compareKeys throws is reported and the pair treated as
                // equal instead of propagating to the sort.
                try {
                    Checks2.checkNotNull(sortKey2, "o2");
                    return sortKey.compareKeys(sortKey2);
                } catch (Throwable th) {
                    CrashGuard.report(th, AnrReporter.class);
                    return 0;
                }
            // Same comparison as mode 1 but with no guard, so exceptions reach the caller.
            case 2:
                SortKey sortKey3 = (SortKey) obj;
                SortKey sortKey4 = (SortKey) obj2;
                Checks2.checkNotNull(sortKey4, "o2");
                return sortKey3.compareKeys(sortKey4);
            case 3:
                TimedEntry entry = (TimedEntry) obj;
                TimedEntry otherEntry = (TimedEntry) obj2;
                Checks2.checkNotNull(otherEntry, "o2");
                Objects.requireNonNull(entry);
                Long timestamp = entry.timestamp;
                // A null timestamp on the first entry returns -1 unless the second entry's
                // timestamp is also null, which returns 0. A null on the second entry only returns
                // 1.
                if (timestamp == null) {
                    return otherEntry.timestamp == null ? 0 : -1;
                }
                long longValue = timestamp.longValue();
                Long otherTimestamp = otherEntry.timestamp;
                if (otherTimestamp == null) {
                    return 1;
                }
                // Both timestamps are non-null here; the second entry's value is passed as the
                // first argument.
                return Checks2.compareLongs(otherTimestamp, longValue);
            case 4:
                SlowMotionData.Segment segment = (SlowMotionData.Segment) obj;
                SlowMotionData.Segment segment2 = (SlowMotionData.Segment) obj2;
                Parcelable.Creator<SlowMotionData.Segment> creator = SlowMotionData.Segment.CREATOR;
                // Orders by a, then b, then a_4; a later field is consulted only when all earlier
                // ones tie.
                return ComparisonChain.start().compare(segment.a, segment2.a).compare(segment.b, segment2.b).compare(segment.a_4, segment2.a_4).result();
            case 5:
                RankedItem rankedItem = (RankedItem) obj;
                // Arguments are swapped so higher rank sorts first: ranks 5 and 2 give compare(2,
                // 5) = -1, placing 5 ahead.
                return Integer.compare(((RankedItem) obj2).rank, rankedItem.rank);
            case 6:
                return Integer.compare(((KeyedEntry) obj).key.id, ((KeyedEntry) obj2).key.id);
            case 7:
                return Long.compare(((SequencedItem) obj).sequence, ((SequencedItem) obj2).sequence);
            case 8:
                Format format = (Format) obj;
                // Subtracting the first format's e from the second's gives descending order: e
                // values 3 and 7 yield 7 - 3 = 4, so the 7 sorts first.
                return ((Format) obj2).e - format.e;
            case 9:
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                int[] values = IntArrays.values;
                // -1 works as a marker that sorts before every other value, negatives included,
                // and two markers tie; other values compare by subtraction, so 2 against 5 gives
                // -3.
                if (intValue == -1) {
                    if (intValue2 == -1) {
                        return 0;
                    }
                    return -1;
                }
                if (intValue2 == -1) {
                    return 1;
                }
                return intValue - intValue2;
            case 10:
                // Treats all values as equal.
                Integer unusedFirst = (Integer) obj;
                Integer unusedSecond = (Integer) obj2;
                int[] unusedValues = IntArrays.values;
                return 0;
            case 11:
                TrackItem track = (TrackItem) obj;
                TrackItem otherTrack = (TrackItem) obj2;
                // Higher primaryScore first because the arguments are swapped, then name
                // ascending, then label ascending.
                int compare2 = Integer.compare(otherTrack.primaryScore, track.primaryScore);
                if (compare2 != 0) {
                    return compare2;
                }
                int compareTo = track.name.compareTo(otherTrack.name);
                if (compareTo != 0) {
                    return compareTo;
                }
                return track.label.compareTo(otherTrack.label);
            case 12:
                TrackItem track3 = (TrackItem) obj;
                TrackItem track4 = (TrackItem) obj2;
                // All three keys are read second-object first, so secondaryScore, name and label
                // all sort descending.
                int compare3 = Integer.compare(track4.secondaryScore, track3.secondaryScore);
                if (compare3 != 0) {
                    return compare3;
                }
                int compareTo2 = track4.name.compareTo(track3.name);
                if (compareTo2 != 0) {
                    return compareTo2;
                }
                return track4.label.compareTo(track3.label);
            case 13:
                WeightedItem weightedItem = (WeightedItem) obj;
                WeightedItem otherWeightedItem = (WeightedItem) obj2;
                Comparator sorter = WeightedItemSorter.comparator;
                // Ascending by index: 3 against 8 gives -5.
                return weightedItem.index - otherWeightedItem.index;
            case 14:
                WeightedItem weightedItem2 = (WeightedItem) obj;
                WeightedItem otherWeightedItem2 = (WeightedItem) obj2;
                Comparator sorter2 = WeightedItemSorter.comparator;
                // Float.compare places NaN after every other value and -0.0 before 0.0, unlike the
                // < operator.
                return Float.compare(weightedItem2.weight, otherWeightedItem2.weight);
            case 15:
                return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
            case 16:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            case 17:
                return InAppMessageStreamManager.q((MessageItem) obj, (MessageItem) obj2);
            case 18:
                String str = (String) obj;
                String str2 = (String) obj2;
                Map map = PrefixTable.table;
                // Only the shared length is scanned from index 4: "abcdX" against "wxyzA" is
                // decided at index 4, where 'X' is greater than 'A', giving 1.
                int min = Math.min(str.length(), str2.length());
                // The first four characters are skipped.
                for (int i2 = 4; i2 < min; i2++) {
                    char charAt = str.charAt(i2);
                    char charAt2 = str2.charAt(i2);
                    if (charAt == charAt2) {
                        continue;
                    }
                    if (charAt < charAt2) {
                        return -1;
                    }
                    return 1;
                }
                // When the scanned span matches, the shorter string comes first, so "abcd" sorts
                // before "zzzzz" even though the skipped prefixes differ.
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                if (length < length2) {
                    return -1;
                }
                return 1;
            default:
                // Natural, case-sensitive String order, used by mode 19 and any mode not listed
                // above.
                return ((String) obj).compareTo((String) obj2);
        }
    }
}
