/*
 * Holds one notification action: an icon, a length-limited title, the PendingIntent to fire and an
 * extras Bundle, with both flags set to true. getIcon can rebuild the icon from its resource id.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class NotificationAction {
    public boolean enabled;
    public IconCompat icon;
    public int iconResId;
    public boolean allowGeneratedReplies;
    public PendingIntent actionIntent;
    public final Bundle extras;
    public CharSequence title;

    public NotificationAction(int iconResId, CharSequence title, PendingIntent actionIntent) {
        IconCompat iconCompat = null;
        // A zero resource id leaves icon null, so getIcon also returns null unless icon is
        // assigned later.
        if (iconResId != 0) iconCompat = IconCompat.g( null, "", iconResId);
        Bundle bundle = new Bundle();
        enabled = true;
        this.icon = iconCompat;
        // iconResId stays 0 unless i() returns 2, in which case it takes h().
        if (iconCompat != null && iconCompat.i() == 2) {
            this.iconResId = iconCompat.h();
        }
        this.title = NotificationBuilder.limitLength(title);
        this.actionIntent = actionIntent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.enabled = true;
    }
    public IconCompat getIcon() {
        if (this.icon == null) {
            int i = this.iconResId;
            if (i != 0) {
                // Stores the rebuilt icon so later calls skip rebuilding.
                this.icon = IconCompat.g( null, "", i);
            }
        }
        return this.icon;
    }
}
