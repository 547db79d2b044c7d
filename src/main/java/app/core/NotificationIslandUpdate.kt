/*
 * Fills the island view from a status-bar notification: loads an icon off the main thread, picks
 * title and text from the extras and sets them on the service's views. It then repositions and
 * widens the island and records the notification's first two action intents, content intent and
 * key on the service. Notifications with neither a title nor text are dropped before anything on
 * screen changes, although the icon load has already run.
 */
package app.core

import android.app.Notification
import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import android.widget.RelativeLayout
import com.welnoren.dynamic.smart.service.MyIslandService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun notificationIslandUpdate(sbn: StatusBarNotification, service: MyIslandService) {
    var icon: Drawable? = withContext(Dispatchers.Default) {
        IconLoader(service, sbn).load()
    }

    val extras = sbn.notification?.extras
    val title = extras?.get(Notification.EXTRA_TITLE)?.toString()?.trim()
    val text = extras?.get(Notification.EXTRA_TEXT)?.toString()?.trim()

    // A blank title falls back to the text, so a text-only notification still shows a heading; the
    // text line then repeats it.
    val displayTitle = if (!title.isNullOrBlank()) title else text
    val displayText = text

    if (displayTitle.isNullOrBlank()) return

    // Second icon source, used only when IconLoader returned nothing; its result is read back from
    // the AdSource holder.
    if (icon == null) {
        withContext(Dispatchers.Default) {
            icon = AdSource<Drawable?>().also { NotificationIconLoader(service, sbn, it, null).invoke(this, null) }.value
        }
    }


    service.binding?.callTitle?.text = displayTitle
    service.binding?.callDescription?.text = displayText

    icon?.let { drable ->
        service.binding?.callIcon?.setImageDrawable(drable)
    }


    service.updateLayoutPosition()
    service.binding?.island?.apply {
        val params = layoutParams as RelativeLayout.LayoutParams
        // The top margin is half the service's topOffset, set after updateLayoutPosition so it
        // holds for the new position.
        params.setMargins(0, (service.topOffset / 2), 0, 0)
        layoutParams = params
    }


    service.binding?.island?.requestLayout()
    service.expandFullWidth()


    // Action 0 becomes secondaryIntent and action 1 becomes actionIntent; a missing action or one
    // without an intent leaves the earlier value on the service.
    sbn.notification?.actions?.getOrNull(0)?.let { action ->
        if (action.actionIntent != null) {
            service.secondaryIntent = action.actionIntent
        }
    }
    sbn.notification?.actions?.getOrNull(1)?.let { action ->
        if (action.actionIntent != null) {
            service.actionIntent = action.actionIntent
        }
    }
    // Unlike the action intents, these are always overwritten, even when the content intent is
    // null.
    service.pendingIntent = sbn.notification.contentIntent
    service.currentKey = sbn.key
    service.lastNotificationKey = sbn.key

}
