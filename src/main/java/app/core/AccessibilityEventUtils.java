/*
 * Static pass-throughs that read and write an AccessibilityEvent's content-change-type bit flags,
 * each delegating directly to the event's own getter or setter.
 */
package app.core;

import android.view.accessibility.AccessibilityEvent;

/**
 * Utils for AccessibilityEvent related operations.
 */
public abstract class AccessibilityEventUtils {
    public static void setContentChangeTypes(AccessibilityEvent accessibilityEvent, int i) {
        accessibilityEvent.setContentChangeTypes(i);
    }

    public static int getContentChangeTypes(AccessibilityEvent accessibilityEvent) {
        return accessibilityEvent.getContentChangeTypes();
    }
}
