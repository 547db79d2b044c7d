/*
 * A stateless singleton: isAllowed judges each notification on its own and needs no setup.
 */
package app.core;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

/**
 * Which posted notifications the island shows: not this app's own and not group summaries (their
 * children arrive on their own).
 */
public final class NotificationFilter {
    public static final NotificationFilter INSTANCE = new NotificationFilter();

    private NotificationFilter() {
    }

    public boolean isAllowed(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        // All three tests must pass, and a null notification fails first, so the later tests never
        // see null. The group-summary test is a bit check on the flags.
        return notification != null
                && !"com.welnoren.dynamic.smart".equals(sbn.getPackageName())
                && (notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0;
    }
}
