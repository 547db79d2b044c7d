/*
 * Static helper that sets the large icon on a big-picture notification style.
 */
package app.core;

import android.app.Notification;
import android.graphics.Bitmap;

public abstract class NotificationStyleHelper {

    public static void setLargeIcon(Notification.BigPictureStyle style, Bitmap icon) {
        style.bigLargeIcon(icon);
    }
}
