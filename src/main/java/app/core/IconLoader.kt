/*
 * The icon is read only when load is called.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification

/**
 * Loads a notification's large icon (a sender's picture, an album cover), or null when it has none.
 */
class IconLoader(private val context: Context, private val sbn: StatusBarNotification) {
    /**
     * A null notification, no large icon, or any exception while loading all give null.
     */
    fun load(): Drawable? = try {
        sbn.notification?.getLargeIcon()?.loadDrawable(context)
    } catch (e: Exception) {
        null
    }
}
