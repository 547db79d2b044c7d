/*
 * Static helpers that read and write an accessibility record's maximum horizontal and vertical
 * scroll offsets, each passing straight through to the matching platform AccessibilityRecord
 * method.
 */
package app.core;

import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityScrollHelper {
    public static int getMaxScrollX(AccessibilityRecord accessibilityRecord) {
        return accessibilityRecord.getMaxScrollX();
    }

    public static int getMaxScrollY(AccessibilityRecord accessibilityRecord) {
        return accessibilityRecord.getMaxScrollY();
    }

    /**
     * The record is dereferenced directly, so a null record throws NullPointerException.
     */
    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int maxScroll) {
        accessibilityRecord.setMaxScrollX(maxScroll);
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int maxScroll) {
        accessibilityRecord.setMaxScrollY(maxScroll);
    }
}
