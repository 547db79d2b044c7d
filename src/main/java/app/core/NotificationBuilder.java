/*
 * Collects notification settings in mutable fields and a backing Notification. build then hands
 * them to NotificationBuilderImpl, lets any attached style apply itself, and returns the platform
 * notification with the style's compat extras added. Setters return this so calls can be chained.
 * Text setters cap length at 5120 characters, and below API 27 large icons are scaled down to the
 * dimension limits.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import com.appsflyer.R;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationBuilder {
    public Bundle extras;
    public int priority;
    public int visibility;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public int groupAlertMode;
    public boolean localOnly;
    public ArrayList sortKeys;
    public Notification notification;
    public ArrayList actions;
    public ArrayList people;
    public ArrayList invisibleActions;
    public Context context;
    public String channelId;
    public int color;
    public boolean showTimestamp;
    public boolean showWhen;
    public NotificationStyle style;
    public CharSequence contentTitle;
    public CharSequence subText;

    /**
     * The backing notification starts with when set to the current time and audioStreamType -1,
     * and every list starts empty rather than null.
     */
    public NotificationBuilder(Context context, String channelId) {
        super();
        this.actions = new ArrayList<>();
        this.people = new ArrayList<>();
        this.invisibleActions = new ArrayList<>();
        this.showWhen = true;
        this.localOnly = false;
        this.color = 0;
        this.visibility = 0;
        this.notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.groupAlertMode = 0;
        this.sortKeys = new ArrayList<>();
        this.showTimestamp = true;
    }

    /**
     * Keeps only the first 5120 characters; null and shorter text pass through unchanged. For
     * example, a 6000-character title keeps characters 0 to 5119.
     */
    public static CharSequence limitLength(CharSequence text) {
        if(text != null && text.length() > 5120) {
            text = text.subSequence(0, 5120);
        }

        return text;
    }

    public Notification build() {
        Notification result;
        NotificationBuilderImpl impl = new NotificationBuilderImpl(this);
        NotificationStyle currentStyle = impl.builder.style;
        // The style is applied to the impl before platformBuilder.build so that its changes reach
        // the built notification.
        if(currentStyle != null) {
            currentStyle.apply(impl);
        }

        if(Build.VERSION.SDK_INT >= 26) {
            result = impl.platformBuilder.build();
        }
        else {
            result = impl.platformBuilder.build();
        }

        Objects.requireNonNull(impl.builder);
        if(currentStyle != null) {
            Objects.requireNonNull(impl.builder.style);
        }

        // Compat extras are written only when a style is set and the built notification has an
        // extras bundle.
        if(currentStyle != null) {
            Bundle resultExtras = result.extras;
            if(resultExtras != null) {
                currentStyle.addCompatExtras(resultExtras);
            }
        }

        return result;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        if(autoCancel) {
            // 16 is Notification.FLAG_AUTO_CANCEL, and -17 is its bitwise complement, so clearing
            // that flag leaves the other flag bits as they were.
            this.notification.flags |= 16;
        }
        else {
            this.notification.flags &= -17;
        }

        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.contentTitle = NotificationBuilder.limitLength(title);
        return this;
    }

    public NotificationBuilder setSubText(CharSequence text) {
        this.subText = NotificationBuilder.limitLength(text);
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        // A null icon, or any icon on API 27 and above, is stored as given without scaling.
        if(icon != null && Build.VERSION.SDK_INT < 27) {
            Resources resources = this.context.getResources();
            int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if(icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                // The smaller of the two ratios keeps the aspect ratio while fitting both limits.
                // With 64x64 limits, a 256x128 icon gives ratios 0.25 and 0.5, so scale is 0.25
                // and the result is 64x32. Math.max(1, ...) keeps a zero side from dividing by
                // zero.
                double scale = Math.min(((double)maxWidth) / ((double)Math.max(1, icon.getWidth())), ((double)maxHeight) / ((double)Math.max(1, icon.getHeight())));
                icon = Bitmap.createScaledBitmap(icon, ((int)Math.ceil(((double)icon.getWidth()) * scale)), ((int)Math.ceil(scale * ((double)icon.getHeight()))), true);
            }
        }

        this.largeIcon = icon;
        return this;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        NotificationStyle current;
        // Passing the current style again does nothing; a different style must be non-null,
        // because its builder field is read next.
        if(this.style != style) {
            this.style = style;
            current = style;
            // Links the style back to this builder. The recursive setStyle then finds this.style
            // already equal and returns at once, so the recursion goes only one level deep.
            if(current.builder != this) {
                current.builder = this;
                this.setStyle(current);
            }
        }

        return this;
    }
}
