/*
 * Serves as a Comparator for several element types and picks the ordering by mode on each call.
 * Modes 0, 4 and 5 compare views through compareViews, which switches on the same mode; the other
 * modes compare formats, color boxes, ordered entries, comparables or files directly. The mode
 * field is public and not final, so changing it changes the ordering of a comparator already in
 * use.
 */
package app.core;

import android.view.View;

import androidx.media2.exoplayer.external.Format;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

public class ViewComparator implements Comparator {
    public int mode;

    public ViewComparator(int mode) {
        this.mode = mode;
    }

    /**
     * Always selects mode 1, the format ordering.
     */
    public ViewComparator(SortOwner fragment) {
        this.mode = 1;
        this.mode = 1;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        int a, b;
        int i;
        switch (this.mode) {
            case 0:
                return compareViews((View) obj1, View.class.cast(obj2));
            case 1:
                a = ((Format) obj2).c;
                b = ((Format) obj1).c;
                // Subtracting the first value from the second gives descending order: values 5 and
                // 3, in that order, return -2, so 5 sorts first.
                i = a - b;
                break;
            case 2:
                ColorVBox med = (ColorVBox) obj1;
                a = ((ColorVBox) obj2).getVolume();
                b = med.getVolume();
                // Larger volume sorts first, reversed in the same way as mode 1.
                i = a - b;
                break;
            case 3:
                OrderedEntry lv = (OrderedEntry) obj1;
                OrderedEntry lv2 = (OrderedEntry) obj2;
                // Ascending by order.
                return lv.order - lv2.order;
            case 4:
                return compareViews((View) obj1, View.class.cast(obj2));
            case 5:
                return compareViews((View) obj1, View.class.cast(obj2));
            case 6:
                // Modes 6 and 7 use natural ordering, so obj1 must be Comparable.
                return ((Comparable) obj1).compareTo((Comparable) obj2);
            case 7:
                return ((Comparable) obj1).compareTo(obj2);
            case 8:
                // Both file modes order by lastModified through Checks.compareLongs; the default
                // mode reads it from each FileEntry's wrapped file.
                return Checks.compareLongs(((File) obj1).lastModified(), ((File) obj2).lastModified());
            default:
                return Checks.compareLongs(((FileEntry) obj1).file.lastModified(), ((FileEntry) obj2).file.lastModified());
        }
        return i;
    }

    public int compareViews(View view1, View view2) {
        switch (mode) {
            case 0:
                WeakHashMap map = ViewCompat.a_4;
                float m1 = ViewDepthHelper.getZ(view1);
                float m2 = ViewDepthHelper.getZ(view2);

                // Higher Z sorts first, so the topmost view leads; equal Z gives 0.
                if (m1 > m2) {
                    return -1;
                } else if (m1 < m2) {
                    return 1;
                }
                return 0;

            case 4:
                final OrderedLayoutParams lp1 = (OrderedLayoutParams) view1.getLayoutParams();
                final OrderedLayoutParams lp2 = (OrderedLayoutParams) view2.getLayoutParams();

                // Pinned entries sort after unpinned ones whatever their order; order decides only
                // between entries that are both pinned or both unpinned.
                if (lp1.pinned != lp2.pinned) {
                    return lp1.pinned ? 1 : -1;
                }

                return lp1.order - lp2.order;
            default:
                // Mode 5, and any other mode that reaches here, sorts by top edge, so a view
                // nearer the top of its parent comes first.
                return view1.getTop() - view2.getTop();
        }
    }
}
