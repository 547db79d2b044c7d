/*
 * Fills the island view from a posted notification: its icon, title, text and action buttons. It
 * may also expand the island at once, then records the notification's content intent and key on
 * the service. Icon loading runs on Dispatchers.Default, and the view updates run in the caller's
 * context.
 */
package app.core

import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import android.widget.RelativeLayout
import com.welnoren.dynamic.smart.service.MyIslandService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyIslandService.updateIslandForNotification(sbn: StatusBarNotification, islandActive: Boolean) {
    val imageContainer = AdSource<Drawable?>()
    imageContainer.value = withContext(Dispatchers.Default) {
        IconLoader(this@updateIslandForNotification, sbn).load()
    }
    val extras = sbn.notification?.extras

    val newTitle = extras?.get("android.title")?.toString()?.trim()
    val newMessage = extras?.get("android.text")?.toString()?.trim()
    // A blank or missing title falls back to the text. A notification with neither returns before
    // any view or key is changed.
    val title = if (newTitle != null && !newTitle.isBlank()) newTitle else newMessage;

    if (title == null || title.isBlank()) {
        return
    }
    // The second loader runs only when the first found no icon, and it writes into the same
    // container.
    if (imageContainer.value == null) {
        withContext(Dispatchers.Default) {
            NotificationIconLoader(this@updateIslandForNotification, sbn, imageContainer, null).invoke(this, null)
        }
    }

    binding?.messageTitle?.text = title
    binding?.messageDescription?.text = newMessage
    binding?.notificationValue?.text = title


    if (null != imageContainer.value) {
        binding?.messageIcon?.setImageDrawable(imageContainer.value as Drawable)
        binding?.notificationIcon?.setImageDrawable(imageContainer.value as Drawable)
    }
    updateLayoutPosition()

    binding?.island?.let {
        val params = it.layoutParams as RelativeLayout.LayoutParams
        // Half the service's top offset becomes the top margin; an offset of 80 gives 40.
        params.setMargins(0, topOffset / 2, 0, 0)
        it.layoutParams = params
    }
    binding?.island?.requestLayout()

    // Hiển thị các action (nút) của notification
    val actions = sbn.notification?.actions
    if (actions != null) {
        var index = 0
        // Only the first three actions map to buttons. The index advances even when an action is
        // skipped, so an action without an intent leaves its own slot untouched rather than
        // shifting later actions.
        for (action in actions) {
            val btn = when (index) {
                0 -> binding?.messageActionFirst
                1 -> binding?.messageActionSecond
                2 -> binding?.messageActionEnd
                else -> null
            }
            if (action?.actionIntent != null && btn != null) {
                btn.show()
                btn.text = action.title
                btn.onClick {
                    try {
                        // Failures from sending the action's intent are swallowed, so a tap never
                        // throws.
                        action.actionIntent?.send()
                    } catch (_: Exception) {
                    }
                }
            }
            index++
        }
    }

    // Hiện ngay nếu được yêu cầu
    val shouldShowImmediately = islandActive

    if (shouldShowImmediately) {
        expandFullWidthTop()
    }
    // The intent and keys are stored only after a non-blank title has passed the early return.
    pendingIntent = sbn.notification.contentIntent
    currentKey = sbn.key
    lastNotificationKey = sbn.key
}
